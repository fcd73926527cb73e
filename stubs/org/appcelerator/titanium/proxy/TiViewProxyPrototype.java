/*
 * Stand-in for Titanium's TiViewProxyPrototype (the Titanium SDK is not served by any registry):
 * the shared prototype that every view binding chains to.
 */
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.runtime.rhino.Proxy;

public class TiViewProxyPrototype extends Proxy
{
	private static TiViewProxyPrototype tiViewProxyPrototype;

	public static TiViewProxyPrototype getProxyPrototype()
	{
		if (tiViewProxyPrototype == null) {
			tiViewProxyPrototype = new TiViewProxyPrototype();
		}
		return tiViewProxyPrototype;
	}

	@Override
	public String getClassName()
	{
		return "TiViewProxy";
	}
}
