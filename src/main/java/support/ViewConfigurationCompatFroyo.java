/*
 * Passes through the scaled paging touch slop of a given ViewConfiguration.
 */
package support;

import android.view.ViewConfiguration;

class ViewConfigurationCompatFroyo
{
	public static int getScaledPagingTouchSlop(ViewConfiguration config)
	{
		return config.getScaledPagingTouchSlop();
	}
}
