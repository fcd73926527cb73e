/*
 * Stand-in for Titanium's KrollAssetHelper (the Titanium SDK is not served by any registry): the
 * app's scripts are read through the AssetCrypt the application installs.
 */
package org.appcelerator.kroll.util;

public class KrollAssetHelper
{
	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt)
	{
		assetCrypt = crypt;
	}

	/**
	 * Null when no AssetCrypt is installed or it does not list the path.
	 */
	public static String readAsset(String path)
	{
		return assetCrypt == null ? null : assetCrypt.readAsset(path);
	}
}
