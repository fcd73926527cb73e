/*
 * Stand-in for Titanium's KrollExternalModule (the Titanium SDK is not served by any registry): a
 * module's bootstrap, which the runtime creates and calls on init.
 */
package org.appcelerator.kroll;

public interface KrollExternalModule
{
	void bootstrap();
}
