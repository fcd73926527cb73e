/*
 * Exposes device helpers to Titanium scripts: GPS enablement, a recent-fix test, a Google Maps
 * install check, and a partial wake lock. Each method reads the static context set by onAppCreate,
 * so that hook must run first, as ZalratixApplication's onCreate does. The wake lock is static
 * too, so acquire and release calls from any instance share one lock.
 */
package com.dordefen.helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name="Cmchelpers", id="com.dordefen.helpers")
public class CmchelpersModule extends KrollModule
{
	static TiApplication cmcAppContext;
	static PowerManager.WakeLock wakeLock;

	private static final String TAG = "CmchelpersModule";
	/**
	 * A last known GPS fix older than this no longer shows a satellite connection.
	 */
	private static final long GPS_FIX_MAX_AGE_MS = 30 * 1000;

	/**
	 * The argument is ignored; the context always comes from TiApplication.getInstance().
	 */
	static public void onAppCreate(TiApplication ctx) {
		cmcAppContext = TiApplication.getInstance();
	}
	
	@Kroll.method

	public String CheckGPS() {
		LocationManager locationManager = (LocationManager) cmcAppContext
				.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			return "enabled";
		} else {
			return "disabled";
		}
	}
	
	@Kroll.method
	public String AcquireScreenWake() {
		PowerManager pm = (PowerManager) cmcAppContext
				.getSystemService(Context.POWER_SERVICE);

		// Each call releases and replaces the stored lock, so only the most recent one is held;
		// it is not reference counted, so releasing it once it is no longer held does nothing.
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
		wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WakeLock Tag");
		wakeLock.setReferenceCounted(false);
		wakeLock.acquire();
		return "1";
	}
	
	@Kroll.method
	public String ReleaseScreenWake() {
		String WeReleased;
		// Returns "lost" when no lock has been acquired in this process, because AcquireScreenWake
		// is the only place the field is set.
		if (wakeLock == null) {
			WeReleased = "lost";
		} else if (wakeLock.isHeld()) {
			wakeLock.release();
			WeReleased = "released";
		} else {
			WeReleased = "released in else";
			wakeLock.release();
		}
		return WeReleased;
	}
	
	@Kroll.method
	public boolean isGoogleMapsInstalled() {
	    try
	    {
	        // Throws NameNotFoundException when the package is absent, and the catch turns that
	        // into false.
	        cmcAppContext.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0 );
	        return true;
	    } 
	    catch(PackageManager.NameNotFoundException e)
	    {
	        return false;
	    }
	}
	
	@Kroll.method 
	public String isGpsConnectedToSat() {
		 LocationManager locmanager = (LocationManager) cmcAppContext.getSystemService(Context.LOCATION_SERVICE);
		 String gpsStatus="disconnected";

		 // Only the cached fix is read and no location update is requested, so without a cached
		 // GPS fix the result stays "disconnected".
		 Location location = locmanager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		 
		  if (location!= null)
		  {
		   gpsStatus=gpsStatusOf(location);
		  }
		 return gpsStatus;
		}

		private String gpsStatusOf(Location location){
		 // The comparison is strict: a fix 12,000 ms old gives "connected", while one 30,000 ms or
		 // 45,000 ms old gives "disconnected".
		 return System.currentTimeMillis() - location.getTime() < GPS_FIX_MAX_AGE_MS ? "connected" : "disconnected";
		}
}
