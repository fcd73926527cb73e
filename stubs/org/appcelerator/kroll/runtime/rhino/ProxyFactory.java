/*
 * Stand-in for Titanium's Rhino ProxyFactory (the Titanium SDK is not served by any registry): a
 * new bound object of a Java proxy class, through the binding named after it ("...Prototype").
 */
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class ProxyFactory
{
	public static Scriptable createRhinoProxy(Context cx, Scriptable scope, String proxyClassName, Object[] args)
	{
		Class<? extends Proxy> prototypeClass;
		try {
			prototypeClass = Class.forName(proxyClassName + "Prototype").asSubclass(Proxy.class);
		} catch (ClassNotFoundException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
		return KrollBindings.getProxyBinding(cx, scope, proxyClassName, prototypeClass).construct(cx, scope, args);
	}
}
