/*
 * Stand-in for Titanium's KrollProxy (the Titanium SDK is not served by any registry): a Java proxy
 * with its properties, made by a Rhino binding from the script's creation dict.
 */
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Scriptable;

public class KrollProxy implements KrollProxySupport
{
	private final Map<String, Object> properties = new HashMap<String, Object>();

	/**
	 * Makes the Java proxy of a binding; a dict as first argument is its creation dict.
	 */
	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject,
		Object[] args, String creationUrl)
	{
		KrollProxy proxy;
		try {
			proxy = proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create " + proxyClass.getName(), e);
		}
		Object dict = args.length > 0 ? TypeConverter.jsObjectToJavaObject(args[0], rhinoObject) : null;
		if (dict instanceof Map) {
			proxy.handleCreationDict((Map<String, Object>) dict);
		}
		return proxy;
	}

	/**
	 * Proxies of the older constructor form are made the same way.
	 */
	public static KrollProxy createDeprecatedProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject,
		Object[] args, String creationUrl)
	{
		return createProxy(proxyClass, rhinoObject, args, creationUrl);
	}

	/**
	 * Each value is set, then announced as changed, so that subclasses apply it.
	 */
	public void handleCreationDict(Map<String, Object> dict)
	{
		for (Map.Entry<String, Object> entry : dict.entrySet()) {
			setProperty(entry.getKey(), entry.getValue());
			onPropertyChanged(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public boolean hasProperty(String name)
	{
		return properties.containsKey(name);
	}

	@Override
	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	@Override
	public void setProperty(String name, Object value)
	{
		properties.put(name, value);
	}

	@Override
	public void onPropertyChanged(String name, Object value)
	{
	}
}
