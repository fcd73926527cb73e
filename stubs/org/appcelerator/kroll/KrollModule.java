/*
 * Stand-in for Titanium's KrollModule (the Titanium SDK is not served by any registry): the base of
 * a module's Java proxy, and the list of the app's custom module infos.
 */
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KrollModule extends KrollProxy
{
	private static final Map<String, KrollModuleInfo> customModuleInfos = new LinkedHashMap<String, KrollModuleInfo>();

	/**
	 * Keyed by module id, so the same module registered again replaces its info.
	 */
	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		customModuleInfos.put(info.getId(), info);
	}

	public static List<KrollModuleInfo> getCustomModuleInfoList()
	{
		return new ArrayList<KrollModuleInfo>(customModuleInfos.values());
	}
}
