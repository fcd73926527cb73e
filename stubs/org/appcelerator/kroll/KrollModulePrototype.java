/*
 * Stand-in for Titanium's KrollModulePrototype (the Titanium SDK is not served by any registry):
 * the shared prototype that every module binding chains to.
 */
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;

public class KrollModulePrototype extends Proxy
{
	private static KrollModulePrototype krollModulePrototype;

	public static KrollModulePrototype getProxyPrototype()
	{
		if (krollModulePrototype == null) {
			krollModulePrototype = new KrollModulePrototype();
		}
		return krollModulePrototype;
	}

	@Override
	public String getClassName()
	{
		return "KrollModule";
	}
}
