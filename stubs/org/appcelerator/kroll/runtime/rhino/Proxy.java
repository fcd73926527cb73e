/*
 * Stand-in for Titanium's Rhino binding base (the Titanium SDK is not served by any registry), on
 * the real Rhino package. A binding instance holds its Java proxy; one shared instance of each
 * binding class is the prototype of the others and carries its methods. Instance ids are resolved
 * before plain slots and are handed the object the lookup started from; other properties are read
 * from and written to the Java proxy.
 */
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public abstract class Proxy extends IdScriptableObject
{
	protected KrollProxySupport proxy;
	protected boolean isModule;

	public KrollProxySupport getProxy()
	{
		return proxy;
	}

	public Scriptable getRhinoObject()
	{
		return this;
	}

	protected Class<? extends Proxy> getParent()
	{
		return null;
	}

	protected int getMaxPrototypeId()
	{
		return 0;
	}

	/**
	 * A base prototype makes no Java proxy of its own; each binding gives its own.
	 */
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return null;
	}

	/**
	 * Runs on the shared prototype for a script's constructor call: a new object of the same
	 * binding, with the Java proxy made from the arguments.
	 */
	public Object jsConstructor(Scriptable scope, Object[] args)
	{
		Proxy object;
		try {
			object = getClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
		object.setParentScope(ScriptableObject.getTopLevelScope(scope));
		object.proxy = object.createProxy(null, args);
		return object;
	}

	public Object getProperty(String name)
	{
		return proxy.getProperty(name);
	}

	public void setProperty(String name, Object value)
	{
		proxy.setProperty(name, TypeConverter.jsObjectToJavaObject(value, this));
	}

	public void onPropertyChanged(String name, Object value)
	{
		proxy.onPropertyChanged(name, TypeConverter.jsObjectToJavaObject(value, this));
	}

	@Override
	public Object get(String name, Scriptable start)
	{
		int info = findInstanceIdInfo(name);
		if (info != 0) {
			return getInstanceIdValue(info & 0xFFFF, start);
		}
		Object value = super.get(name, start);
		if (value == NOT_FOUND && proxy != null && proxy.hasProperty(name)) {
			value = proxy.getProperty(name);
		}
		return value;
	}

	@Override
	public void put(String name, Scriptable start, Object value)
	{
		if (proxy == null || start != this || findInstanceIdInfo(name) != 0) {
			super.put(name, start, value);
			return;
		}
		setProperty(name, value);
		onPropertyChanged(name, value);
	}

	@Override
	protected Object getInstanceIdValue(int id)
	{
		return getInstanceIdValue(id, this);
	}

	@Override
	protected void setInstanceIdValue(int id, Object value)
	{
		setInstanceIdValue(id, this, value);
	}

	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		return super.getInstanceIdValue(id);
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		super.setInstanceIdValue(id, value);
	}
}
