/*
 * Robolectric tests for the module's helpers: colour parsing, lenient integer conversion, and
 * dip/sp scaling at a fixed screen density.
 */
package net.bravera.pager.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class UtilsTest
{
	@Test
	public void parseColorTakesColoursWithOrWithoutTheHash()
	{
		assertEquals(Color.RED, ModuleUtils.parseColor("ff0000"));
		assertEquals(Color.RED, ModuleUtils.parseColor("#ff0000"));
		// Eight hex digits carry alpha first, here 0x80 over pure red.
		assertEquals(0x80ff0000, ModuleUtils.parseColor("80ff0000"));
		assertThrows(IllegalArgumentException.class, () -> ModuleUtils.parseColor("red!"));
		assertThrows(NullPointerException.class, () -> ModuleUtils.parseColor(null));
	}

	@Test
	public void toIntConvertsNumbersAndWholeNumberTextElseGivesTheDefault()
	{
		assertEquals(7, ModuleUtils.toInt(7, -1));
		// A fractional number truncates toward zero (2.9 gives 2) rather than rounding.
		assertEquals(2, ModuleUtils.toInt(2.9, -1));
		assertEquals(12, ModuleUtils.toInt("12", -1));
		// Text must be a whole number; "12.5" gives the default instead of being truncated like
		// 2.9.
		assertEquals(-1, ModuleUtils.toInt("12.5", -1));
		assertEquals(-1, ModuleUtils.toInt(null, -1));
		assertEquals(-1, ModuleUtils.toInt(true, -1));
	}

	@Test
	public void dipAndSpScaleWithTheDisplayAndTruncate()
	{
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(15, UIUtils.toDip(context, 10));
		assertEquals(4, UIUtils.toDip(context, 3));
		assertEquals(15, UIUtils.toSp(context, 10));
		assertEquals(4, UIUtils.toSp(context, 3));
	}
}
