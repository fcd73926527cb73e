/*
 * Stand-in for Titanium's KrollRuntime (the Titanium SDK is not served by any registry): holds the
 * one runtime of the app and starts it.
 */
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
		runtime.initRuntime();
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public abstract void initRuntime();

	/**
	 * Runs a script read from the app's assets; null when nothing could be read.
	 */
	public abstract void runModule(String source, String filename);
}
