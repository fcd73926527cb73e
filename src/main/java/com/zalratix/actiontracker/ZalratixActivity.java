/*
 * Root launch activity, inheriting all behaviour from TiRootActivity.
 */
package com.zalratix.actiontracker;

import org.appcelerator.titanium.TiRootActivity;

public final class ZalratixActivity extends TiRootActivity
{
	
}
