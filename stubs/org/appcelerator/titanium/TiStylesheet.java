/*
 * Stand-in for Titanium's TiStylesheet (the Titanium SDK is not served by any registry): the app's
 * stylesheet, which the application sets; this app's is empty.
 */
package org.appcelerator.titanium;

public class TiStylesheet
{
}
