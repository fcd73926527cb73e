/*
 * Stand-in for Titanium's TiConfig (the Titanium SDK is not served by any registry): debug logging
 * is off, as in a production build.
 */
package org.appcelerator.kroll.common;

public class TiConfig
{
	public static final boolean LOGD = false;
}
