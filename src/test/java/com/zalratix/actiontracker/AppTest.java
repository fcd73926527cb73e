/*
 * Robolectric tests of the app's start-up and of what the host reports. They check the stylesheet
 * type, the custom module list in its order, bootstrap and script-loading messages found in the
 * captured logs, the app info, the script lookup and the start of the GPS service.
 */
package com.zalratix.actiontracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/**
	 * Prefix match: true when any log line under the tag begins with the given text.
	 */
	static boolean logged(String tag, String start)
	{
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(start)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startRegistersTheModulesAndOpensTheLaunchActivity()
	{
		ZalratixApplication app = (ZalratixApplication) RuntimeEnvironment.getApplication();
		assertTrue(app.getStylesheet() instanceof ApplicationStylesheet);
		List<String> modules = new ArrayList<String>();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
			modules.add(info.getId() + " " + info.getVersion());
		}
		// Compared as one list, so module registration order counts as much as ids and versions.
		assertEquals(Arrays.asList("com.zenrelio.analytics 1.0", "facebook 3.0.2", "ti.mely 0.1", "ti.draggable 1.2.3",
			"ti.map 2.1.4", "com.tts.cmc 0.1", "com.dordefen.helpers 0.2", "net.bravera.pager 1.2.3"), modules);
		assertTrue(logged("V8Runtime", "Bootstrapped facebook"));
		// The draggable module's bootstrap is expected to report that it cannot load here.
		assertTrue(logged("V8Runtime", "Bootstrap of ti.draggable cannot load here"));

		Robolectric.buildActivity(ZalratixActivity.class).setup();
		// Opening the launch activity runs app.js, read as empty here.
		assertTrue(logged("V8Runtime", "runModule app://app.js: 0 chars read"));
	}

	@Test
	public void appInfoIsWhatTheHostReports()
	{
		ITiAppInfo info = ((ZalratixApplication) RuntimeEnvironment.getApplication()).getAppInfo();
		assertEquals("ZalraTix com.zalratix.actiontracker 1.0 production",
			info.getName() + " " + info.getId() + " " + info.getVersion() + " " + info.getDeployType());
		assertTrue(logged("TiApplication", "App info: ZalraTix (com.zalratix.actiontracker) 1.0, production"));
	}

	@Test
	public void scriptLookupGivesBlankForListedPathsAndNullOtherwise()
	{
		// A listed path gives an empty string, while an unlisted path or null gives null.
		assertEquals("", KrollAssetHelper.readAsset("lib/tools.js"));
		assertNull(KrollAssetHelper.readAsset("lib/unknown.js"));
		assertNull(KrollAssetHelper.readAsset(null));
	}

	@Test
	public void gpsServiceLoadsItsScript()
	{
		// Starting the service runs its own script, read as empty here.
		Robolectric.buildService(GpsserviceService.class).create().startCommand(0, 1);
		assertTrue(logged("V8Runtime", "runModule app://gpsservice.js: 0 chars read"));
	}
}
