/*
 * Converts an integer size in dp or sp to pixels using the context's display metrics, truncating
 * the fractional pixel result toward zero.
 */
package net.bravera.pager.util;

import android.content.Context;
import android.util.TypedValue;

public class UIUtils
{
	
	public static int toDip(Context c, int d)
	{
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 
			d, c.getResources().getDisplayMetrics());
	}
	
	public static int toSp(Context c, int d)
	{
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 
			d, c.getResources().getDisplayMetrics());
	}
}
