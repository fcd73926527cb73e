package net.bravera.pager.util;

import android.graphics.Color;

public class ModuleUtils
{
	
	public static int parseColor(String color)
	{
		// A missing leading hash is added, so "ff0000" and "#ff0000" parse alike; a null color
		// fails here.
		if(!color.startsWith("#"))
				color = "#" + color;
		
		return Color.parseColor(color);
	}
	
	/**
	 * 
	 * Converts an object to an int if possible, otherwise returns the provided default
	 * @param obj Object to convert
	 * @param defaultInt Returned if conversion not possible
	 * @return the converted value or the default
	 */
	public static int toInt(Object obj, int defaultInt)
	{
		int iRet = defaultInt;
		if (obj != null)
		{
			if (obj instanceof Integer)
			{
				iRet = ((Integer) obj).intValue();
			}
			else if (obj instanceof Double)
			{
				// Double values are truncated toward zero, so 2.9 becomes 2.
				iRet = ((Double) obj).intValue();
			}
			else if (obj instanceof String)
			{
				try
				{
					// Unparsable text such as "12.5" leaves the default in place.
					iRet = Integer.parseInt((String) obj);
				}
				catch (Exception e)
				{
					// Do nothing
				}
			}
		}
		return iRet;
	}
	
}
