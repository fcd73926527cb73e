/*
 * Stand-in for Titanium's KrollProxySupport (the Titanium SDK is not served by any registry): the
 * Java side of a script object, as its binding sees it.
 */
package org.appcelerator.kroll;

public interface KrollProxySupport
{
	boolean hasProperty(String name);

	Object getProperty(String name);

	void setProperty(String name, Object value);

	void onPropertyChanged(String name, Object value);
}
