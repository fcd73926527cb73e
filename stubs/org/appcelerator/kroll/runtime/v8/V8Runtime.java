/*
 * Stand-in for Titanium's V8Runtime (the Titanium SDK is not served by any registry). The V8 engine
 * cannot run here: on init it creates each registered bootstrap and calls it, and a native one
 * that cannot load is reported in the log while the start goes on; runModule only reports what it
 * was handed.
 */
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;

public final class V8Runtime extends KrollRuntime
{
	private static final String TAG = "V8Runtime";

	private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<String, Class<? extends KrollExternalModule>>();

	public void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass)
	{
		externalModules.put(libName, moduleClass);
	}

	@Override
	public void initRuntime()
	{
		for (Map.Entry<String, Class<? extends KrollExternalModule>> module : externalModules.entrySet()) {
			try {
				module.getValue().getDeclaredConstructor().newInstance().bootstrap();
				Log.i(TAG, "Bootstrapped " + module.getKey());
			} catch (ReflectiveOperationException | UnsatisfiedLinkError e) {
				Log.w(TAG, "Bootstrap of " + module.getKey() + " cannot load here: " + e);
			}
		}
	}

	@Override
	public void runModule(String source, String filename)
	{
		Log.i(TAG, "runModule " + filename + ": " + (source == null ? "nothing read" : source.length() + " chars read"));
	}
}
