/*
 * Serves the app's script and property files to the Titanium runtime from one shared byte array.
 * At class load the blob is encoded to bytes, and a table maps each asset path to an offset and
 * length within it. readAsset looks a path up in that table and passes the slice to a runtime
 * class, found by reflection, whose returned bytes become the text; unknown paths and failed calls
 * are handled without throwing.
 */
package com.zalratix.actiontracker;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	private static final String ASSETS_CHARSET = "ISO-8859-1";
	/**
	 * ISO-8859-1 maps each char from U+0000 to U+00FF to exactly one byte, so char positions in
	 * the blob line up with the byte offsets in the table.
	 */
	private static final byte[] assetsBytes = Charset.forName(ASSETS_CHARSET).encode(initAssetsBytes()).array();

	/**
	 * Built once at class load and wrapped unmodifiable, so callers cannot add or change entries.
	 */
	private static final Map<String, Range> assets = initAssets();
	
	private static Map<String, Range> initAssets()
	{
		Map<String, Range> map = new HashMap<String,Range>();
		// Entries are packed back to back, each offset being the previous offset plus its length:
		// app.js ends at 0 + 10976, where cmcapi.js starts, and cmcapi.js ends at 10976 + 1168 =
		// 12144. Keeping this chain means resizing one entry shifts every later offset.
		map.put("app.js", new Range(0,10976));
		map.put("cmcapi.js", new Range(10976,1168));
		map.put("gpsservice.js", new Range(12144,6816));
		map.put("lib/actionbar.js", new Range(18960,7904));
		map.put("lib/birdhouse.js", new Range(26864,11376));
		map.put("lib/cachedImageView.js", new Range(38240,864));
		map.put("lib/dal.js", new Range(39104,464));
		map.put("lib/date.js", new Range(39568,23328));
		map.put("lib/dateFormat.js", new Range(62896,2176));
		map.put("lib/functions.js", new Range(65072,256));
		map.put("lib/genericListView.js", new Range(65328,4944));
		map.put("lib/getAppValues.js", new Range(70272,3296));
		map.put("lib/GoogleService.js", new Range(73568,6096));
		map.put("lib/GoogleService1.js", new Range(79664,5648));
		map.put("lib/groupRides.js", new Range(85312,10848));
		map.put("lib/history.js", new Range(96160,12192));
		map.put("lib/jsOAuth-1.3.1.js", new Range(108352,11136));
		map.put("lib/linkedin_authorize_dialog.js", new Range(119488,1328));
		map.put("lib/linkedin_module-min.js", new Range(120816,4128));
		map.put("lib/login.js", new Range(124944,6464));
		map.put("lib/login_26_04_2015.js", new Range(131408,7472));
		map.put("lib/login_bk_05122015.js", new Range(138880,5984));
		map.put("lib/login_bk_April_18_2015.js", new Range(144864,6896));
		map.put("lib/menuItems.js", new Range(151760,2768));
		map.put("lib/oauth.js", new Range(154528,6976));
		map.put("lib/OAuthSimple.js", new Range(161504,7136));
		map.put("lib/oauth_adapter.js", new Range(168640,6352));
		map.put("lib/oauth_linkedin.js", new Range(174992,2016));
		map.put("lib/oauth_twitter.js", new Range(177008,416));
		map.put("lib/ratingUi.js", new Range(177424,832));
		map.put("lib/recording.js", new Range(178256,52336));
		map.put("lib/recording_07_11_15.js", new Range(230592,52432));
		map.put("lib/register.js", new Range(283024,11344));
		map.put("lib/ridesInfo.js", new Range(294368,1792));
		map.put("lib/routeDetail.js", new Range(296160,4688));
		map.put("lib/routeDetailMap.js", new Range(300848,1184));
		map.put("lib/routes.js", new Range(302032,14000));
		map.put("lib/saveAppValues.js", new Range(316032,1936));
		map.put("lib/searchRides.js", new Range(317968,4672));
		map.put("lib/searchRoutes.js", new Range(322640,2496));
		map.put("lib/settings.js", new Range(325136,1456));
		map.put("lib/settingsAbout.js", new Range(326592,736));
		map.put("lib/settingsActivity.js", new Range(327328,6144));
		map.put("lib/settingsPrivacy.js", new Range(333472,5872));
		map.put("lib/settingsProfile.js", new Range(339344,11392));
		map.put("lib/sha1.js", new Range(350736,2384));
		map.put("lib/template.js", new Range(353120,16));
		map.put("lib/titanium_oauth.js", new Range(353136,5728));
		map.put("lib/tools.js", new Range(358864,19872));
		map.put("lib/twitter.js", new Range(378736,3024));
		map.put("lib/UiElements.js", new Range(381760,464));
		map.put("ui/common/FirstView.js", new Range(382224,272));
		map.put("ui/handheld/android/ApplicationWindow.js", new Range(382496,208));
		map.put("ui/handheld/ApplicationWindow.js", new Range(382704,176));
		map.put("ui/tablet/ApplicationWindow.js", new Range(382880,176));
		map.put("_app_props_.json", new Range(383056,560));
		return Collections.unmodifiableMap(map);
	}

	@Override
	public String readAsset(String path)
	{
		// Keys match exactly and case-sensitively, so "lib/dal.js" is found but "/lib/dal.js" or
		// "lib/Dal.js" give null.
		Range r = assets.get(path);
		if (r == null) return null;
		
		// Decoded with the platform default charset; when the filter call fails, the empty array
		// yields an empty string rather than null.
		return new String(filterDataInRange(assetsBytes, r.offset, r.length));
	}
	
	private static byte[] filterDataInRange(byte[] data,
		int offset, int length)
	{
		try
		{
			// Resolved by name at run time, so a missing class or method shows up only as an
			// exception caught below.
			Class<?> clazz = Class.forName("org.appcelerator.titanium.TiVerify");
			Method m = clazz.getMethod("filterDataInRange",
				new Class<?>[] { data.getClass(), Integer.TYPE, Integer.TYPE });
			// Reflection ignores the receiver for a static method; a result that is not a byte[]
			// fails the cast and is also caught below.
			return (byte[]) m.invoke(clazz, data, offset, length);
		}
		catch (Exception e)
		{
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		// Reached only after a logged failure, giving callers an empty result instead of an
		// exception.
		return new byte[0];
	}

	/**
	 * The encrypted blob of the app's scripts is not in this source: a blank placeholder of its
	 * length (383616 chars, the end of the table) stands in, so every listed range lies inside it.
	 */
	private static String initAssetsBytes()
	{
		return new String(new char[383616]);
	}

	/**
	 * Offset and length count bytes within assetsBytes.
	 */
	private static class Range {
		int offset, length;
		
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
}
