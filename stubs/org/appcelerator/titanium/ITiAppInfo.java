/*
 * Stand-in for Titanium's ITiAppInfo (the Titanium SDK is not served by any registry): the app
 * info members that the host reads.
 */
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getDeployType();

	String getId();

	String getName();

	String getVersion();
}
