/*
 * Robolectric tests of CmchelpersModule that set shadow system state and check the module's
 * answers. They drive the GPS provider flag, wake locks held through the power manager, the
 * installed packages and the last known GPS location. The wake lock is a static field shared
 * between tests, so a test that depends on its start reset it first.
 */
package com.dordefen.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class CmchelpersModuleTest
{
	private final CmchelpersModule module = new CmchelpersModule();

	/**
	 * Fetched each time from the application, so the shadow the tests change is the one for the
	 * same location service the module asks.
	 */
	private static LocationManager locations()
	{
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	@Test
	public void checkGpsFollowsTheGpsProvider()
	{
		shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		assertEquals("enabled", module.CheckGPS());
		shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		assertEquals("disabled", module.CheckGPS());
	}

	@Test
	public void wakeLockIsHeldUntilReleasedAndLostWhenNoneWasAcquired()
	{
		// Cleared so releasing before any acquire answers "lost" whatever earlier tests left
		// behind.
		CmchelpersModule.wakeLock = null;
		assertEquals("lost", module.ReleaseScreenWake());
		assertEquals("1", module.AcquireScreenWake());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals("released", module.ReleaseScreenWake());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Releasing again after a release gives a third answer, distinct from both "lost" and
		// "released".
		assertEquals("released in else", module.ReleaseScreenWake());
	}

	@Test
	public void aSecondAcquireLeavesNoEarlierLockHeld()
	{
		module.AcquireScreenWake();
		PowerManager.WakeLock first = ShadowPowerManager.getLatestWakeLock();
		module.AcquireScreenWake();
		// Acquiring a second time must leave the first lock no longer held.
		assertFalse(first.isHeld());
		assertEquals("released", module.ReleaseScreenWake());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void googleMapsInstalledFollowsThePackageManager()
	{
		// Robolectric's package manager starts without the maps package, so the check is false
		// until it is installed below.
		assertFalse(module.isGoogleMapsInstalled());
		PackageInfo maps = new PackageInfo();
		maps.packageName = "com.google.android.apps.maps";
		maps.applicationInfo = new ApplicationInfo();
		maps.applicationInfo.packageName = maps.packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
		assertTrue(module.isGoogleMapsInstalled());
	}

	@Test
	public void gpsIsConnectedOnlyWithALastKnownFix()
	{
		shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		assertEquals("disconnected", module.isGpsConnectedToSat());
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(51.5);
		fix.setLongitude(-0.1);
		fix.setTime(System.currentTimeMillis());
		shadowOf(locations()).simulateLocation(fix);
		assertEquals("connected", module.isGpsConnectedToSat());
		// The same fix dated three hours back, 10,800,000 ms, must count as disconnected, while
		// the fresh one counted as connected.
		fix.setTime(System.currentTimeMillis() - 3 * 60 * 60 * 1000);
		shadowOf(locations()).simulateLocation(fix);
		assertEquals("disconnected", module.isGpsConnectedToSat());
	}
}
