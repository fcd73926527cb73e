/*
 * Application entry point that sets up the Titanium runtime. onCreate posts the fixed app metadata
 * and installs the asset helper's crypt object. It then registers each native module's bootstrap
 * class on a V8 runtime under its module id, starts the runtime and sets the stylesheet. Last, it
 * records module metadata and calls the static onAppCreate hooks through which some modules keep
 * the application context.
 */
package com.zalratix.actiontracker;

import com.zenrelio.analytics.TitaniumAnalyticsBootstrap;
import com.dordefen.helpers.CmchelpersBootstrap;
import com.dordefen.helpers.CmchelpersModule;
import com.tts.cmc.TtscmcBootstrap;

import facebook.FacebookBootstrap;

import net.bravera.pager.ViewpagerBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.draggable.DraggableBootstrap;
import ti.draggable.DraggableModule;
import ti.map.MapBootstrap;
import ti.mely.TimelyBootstrap;
import ti.mely.TimelyModule;

public final class ZalratixApplication extends TiApplication
{
	private static final String TAG = "ZalratixApplication";
	
    @Override
	public void onCreate() {
    	
        super.onCreate();

        // Assigned right before postAppInfo, so that call runs with this metadata in place.
        appInfo = new ZalratixAppInfo(this); 
        postAppInfo();

        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        
        // Each module id maps to a bootstrap class whose bootstrap() hands off to native code. The
        // ids match the second argument of the KrollModuleInfo entries added below, for example
        // "com.dordefen.helpers" for cmchelpers.
        V8Runtime runtime = new V8Runtime();
        runtime.addExternalModule("com.zenrelio.analytics", TitaniumAnalyticsBootstrap.class);
        runtime.addExternalModule("facebook", FacebookBootstrap.class);
        runtime.addExternalModule("ti.mely", TimelyBootstrap.class);
        runtime.addExternalModule("ti.draggable", DraggableBootstrap.class);
        runtime.addExternalModule("ti.map", MapBootstrap.class);
        runtime.addExternalModule("com.tts.cmc", TtscmcBootstrap.class);
        runtime.addExternalModule("com.dordefen.helpers", CmchelpersBootstrap.class);
        runtime.addExternalModule("net.bravera.pager", ViewpagerBootstrap.class);
        // All eight modules are registered before this call hands the configured runtime to Kroll
        // together with this application.
        KrollRuntime.init(this, runtime);
        
        stylesheet = new ApplicationStylesheet();

        postOnCreate();

        // Each entry records one module's name, id and descriptive metadata. These run after
        // postOnCreate, and each of the eight runtime ids above gets exactly one entry.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("TitaniumAnalytics", "com.zenrelio.analytics", "FB046FA8-A8D8-4E3C-AB68-89E1C3B90978", "1.0", "Google Analytics 2.0 SDK for Titanium", "Dana Morrow", "MIT", "Copyright (c) 2013 Dana Morrow <dana.morrow@mail.example>"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "3.0.2", "Allows facebook integration for Titanium apps", "Lee Carver", "Apache Public License v2", "Copyright (c) 2009-2013 by Appcelerator, Inc."));
		// Timely, Draggable and Cmchelpers each get onAppCreate with this application just before
		// their metadata entry.
		TimelyModule.onAppCreate(this);
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("timely", "ti.mely", "558aead6-52b5-4562-91fa-dbf879d57c65", "0.1", "Ti.mely a Titanium Native Timer module", "Rory Finch", "MIT See license file", "Copyright (c) 2013 by Rory Finch (rfinch)"));
		DraggableModule.onAppCreate(this);
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("draggable", "ti.draggable", "b548a1e9-dbc1-48e9-ab85-caaa914fc0ea", "1.2.3", "Ti.Draggable", "Sam Okoro", "Apache 2", "Copyright (c) 2012 by Sam Okoro"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.1.4", "External version of Map module to support new Google Map v2 sdk", "Kim Vale", "Apache Public License v2", "Copyright (c) 2013 by Appcelerator, Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("ttscmc", "com.tts.cmc", "67136780-b216-4267-b615-f81d04495668", "0.1", "My module", "Jamie Holt", "Specify your license", "Copyright (c) 2013 by Your Company"));
		// This stores the context that every CmchelpersModule method reads. Without it, those
		// methods would dereference a null field.
		CmchelpersModule.onAppCreate(this);
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("cmchelpers", "com.dordefen.helpers", "c00b1965-4917-4f51-89e5-224e1d353b79", "0.2", "My module", "Jamie", "Specify your license", "Copyright (c) 2013 by Your Company"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("viewpager", "net.bravera.pager", "9bd7e8dd-1b64-4f54-a67d-225bd74eb7f8", "1.2.3", "ViewPager module", "Noel Brandt", "Buy it and get love my love, share it and DIE!", "Copyright (c) 2012 Noel Brandt, All rights reserved"));
	}

	/**
	 * The override has an empty body, so nothing is verified for the given activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity activity) {
		
	}
}
