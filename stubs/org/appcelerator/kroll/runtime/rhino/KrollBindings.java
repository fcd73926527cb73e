/*
 * Stand-in for Titanium's Rhino KrollBindings (the Titanium SDK is not served by any registry), on
 * the real Rhino package: the script constructor of a Java proxy class, one per class name.
 */
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class KrollBindings
{
	private static final Map<String, Function> bindings = new HashMap<String, Function>();

	/**
	 * The constructor is the shared prototype's "constructor" method; calling it, with or without
	 * new, makes a new bound object.
	 */
	public static Function getProxyBinding(Context cx, Scriptable scope, String name, Class<? extends Proxy> prototypeClass)
	{
		Function binding = bindings.get(name);
		if (binding == null) {
			Proxy prototype;
			try {
				// The first instance of a binding class makes itself the shared prototype.
				prototypeClass.getDeclaredConstructor().newInstance();
				prototype = (Proxy) prototypeClass.getMethod("getProxyPrototype").invoke(null);
			} catch (ReflectiveOperationException e) {
				throw Context.throwAsScriptRuntimeEx(e);
			}
			binding = prototype.exportAsJSClass(prototype.getMaxPrototypeId(), scope, false);
			bindings.put(name, binding);
		}
		return binding;
	}
}
