/*
 * Stand-in for Titanium's Kroll annotations (the Titanium SDK is not served by any registry):
 * only the two this source uses. They mark the script-facing module and its methods.
 */
package org.appcelerator.kroll.annotations;

public @interface Kroll
{
	public @interface module
	{
		String name() default "";
		String id() default "";
	}

	public @interface method
	{
	}
}
