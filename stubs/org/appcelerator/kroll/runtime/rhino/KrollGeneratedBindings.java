/*
 * Stand-in for Titanium's KrollGeneratedBindings (the Titanium SDK is not served by any registry):
 * the runtime is never torn down here, so the binding classes whose shared prototype has been made
 * need not be kept for disposal.
 */
package org.appcelerator.kroll.runtime.rhino;

public class KrollGeneratedBindings
{
	public static void registerUsedPrototypeClass(Class<?> prototypeClass)
	{
	}
}
