/*
 * Robolectric tests that drive ViewPagerProxy from script through ScriptHost and then inspect the
 * native views it built. The helpers walk that tree by index: the root's child 0 is the tab strip
 * and child 1 the ViewPager, and each tab holds its title, line and indicator at 0, 1 and 2. Each
 * test names its pager differently and finds it again through that global name. Because root
 * creates the view on first use, styles set in script before the first check are applied when the
 * tabs are built.
 */
package net.bravera.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratix.actiontracker.ScriptHost;
import com.zalratix.actiontracker.ZalratixActivity;

import org.appcelerator.titanium.proxy.TiViewProxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.RhinoException;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerTest
{
	/**
	 * Two Map pages and one plain view whose title comes from its own property, all three made
	 * with Draggable.createView.
	 */
	private static final String THREE_PAGES = "[{title: 'One', view: Draggable.createView({})}, "
		+ "{title: 'Two', view: Draggable.createView({})}, Draggable.createView({title: 'Three'})]";
	private Activity activity;

	@Before
	public void openActivity()
	{
		// A fresh launch activity per test, whose content view show fills.
		activity = Robolectric.buildActivity(ZalratixActivity.class).setup().get();
	}

	/**
	 * getOrCreateView builds the pager's views on the first call, so any helper here may create
	 * them.
	 */
	private static ViewGroup root(String pager)
	{
		return (ViewGroup) ((TiViewProxy) ScriptHost.proxy(pager)).getOrCreateView().getNativeView();
	}

	private static LinearLayout tab(String pager, int i)
	{
		// The strip is the root's first child.
		return (LinearLayout) ((ViewGroup) root(pager).getChildAt(0)).getChildAt(i);
	}

	private static TextView title(String pager, int i)
	{
		return (TextView) tab(pager, i).getChildAt(0);
	}

	private static int colour(View view)
	{
		// Colours are read back from the ColorDrawable that setBackgroundColor leaves on a view.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	@Test
	public void pagerMovesBetweenItsPagesAndStylesItsTabs()
	{
		ScriptHost.eval("var pager = new ViewPager({data: " + THREE_PAGES + ", fontColor: '888888', fontColorSelected: '#ff0000',"
			+ " fontSize: 20, lineColor: '00ff00', lineColorSelected: '0000ff', lineHeight: 1, lineHeightSelected: 4,"
			+ " backgroundColor: 'ffffff', backgroundColorSelected: '000000', indicatorColor: 'ffff00', indicatorHeight: 6});");
		ScriptHost.show(activity);
		assertEquals(3, ScriptHost.eval("pager.length"));
		// Page 0 goes to 1 and then 2; the third nextPage clamps at 2.
		assertEquals(2, ScriptHost.eval("pager.nextPage(); pager.nextPage(true); pager.nextPage(); pager.currentPage"));
		assertEquals(1, ScriptHost.eval("pager.previousPage(); pager.currentPage"));
		// The ViewPager itself follows scrollTo to page 1.
		assertEquals(1, ((ViewPager) root("pager").getChildAt(1)).getCurrentItem());

		assertEquals("One Two Three", title("pager", 0).getText() + " " + title("pager", 1).getText() + " " + title("pager", 2).getText());
		assertEquals(Color.RED, title("pager", 1).getCurrentTextColor());
		// The unselected tab takes fontColor, expected as opaque 0xff888888 from '888888'.
		assertEquals(0xff888888, title("pager", 2).getCurrentTextColor());
		assertEquals(20f, title("pager", 0).getTextSize(), 0);
		assertEquals(Color.BLACK, colour(tab("pager", 1)));
		assertEquals(Color.WHITE, colour(tab("pager", 0)));
		assertEquals(Color.BLUE, colour(tab("pager", 1).getChildAt(1)));
		// The selected tab's line takes lineHeightSelected, 4; the others take lineHeight, 1.
		assertEquals(4, tab("pager", 1).getChildAt(1).getLayoutParams().height);
		assertEquals(Color.GREEN, colour(tab("pager", 0).getChildAt(1)));
		assertEquals(1, tab("pager", 0).getChildAt(1).getLayoutParams().height);
		View indicator = tab("pager", 1).getChildAt(2);
		assertEquals(Color.YELLOW, colour(indicator));
		assertEquals(6, indicator.getLayoutParams().height);
		assertEquals(View.VISIBLE, indicator.getVisibility());
		assertEquals(View.INVISIBLE, tab("pager", 0).getChildAt(2).getVisibility());
	}

	@Test
	public void scrollToStaysWithinThePages()
	{
		// setData runs before any view exists, so paging below works on currentPage alone.
		ScriptHost.eval("var scrolled = new ViewPager({}); scrolled.setData(" + THREE_PAGES + ");");
		// previousPage at page 0 clamps to 0.
		assertEquals(0, ScriptHost.eval("scrolled.previousPage(); scrolled.currentPage"));
		// 9 clamps to the last page, 2, and -3 below to 0.
		assertEquals(2, ScriptHost.eval("scrolled.scrollTo(9); scrolled.currentPage"));
		assertEquals(0, ScriptHost.eval("scrolled.scrollTo(-3, true); scrolled.currentPage"));
		assertEquals(1, ScriptHost.eval("scrolled.scrollTo(1); scrolled.currentPage"));
	}

	@Test
	public void currentStylesFollowThePageShownAlsoAfterASwipe()
	{
		ScriptHost.eval("var swiped = new ViewPager({data: " + THREE_PAGES + "});"
			+ "swiped.setFontColorSelected('ff0000'); swiped.setFontColor('00ff00');");
		// Before any swipe, tab 0 is current and takes the selected colour; the next step calls
		// setCurrentItem on the ViewPager itself, as a swipe would, so only the page-change
		// listener can move currentPage.
		assertEquals(Color.RED, title("swiped", 0).getCurrentTextColor());
		((ViewPager) root("swiped").getChildAt(1)).setCurrentItem(2);
		assertEquals(2, ScriptHost.eval("swiped.currentPage"));
		assertEquals(Color.GREEN, title("swiped", 0).getCurrentTextColor());
		assertEquals(Color.RED, title("swiped", 2).getCurrentTextColor());
	}

	@Test
	public void paddingsApplyWhetherSetBeforeOrAfterTheViewExists()
	{
		// Property assignments and setter calls are mixed; both end in the same setters, here
		// before the view exists.
		ScriptHost.eval("var padded = new ViewPager({data: " + THREE_PAGES + "});"
			+ "padded.paddingLeft = 3; padded.setPaddingTop(4); padded.setPaddingRight(5); padded.paddingBottom = 6;");
		TextView first = title("padded", 0);
		assertEquals("3 4 5 6", first.getPaddingLeft() + " " + first.getPaddingTop() + " " + first.getPaddingRight() + " " + first.getPaddingBottom());
		// Set after the view exists, so restyle applies them at once.
		ScriptHost.eval("padded.setPaddingTitle(7); padded.clipPadding = 8;");
		// The first tab gets no margin; each later tab gets paddingTitle.
		assertEquals(0, ((LinearLayout.LayoutParams) tab("padded", 0).getLayoutParams()).leftMargin);
		assertEquals(7, ((LinearLayout.LayoutParams) tab("padded", 2).getLayoutParams()).leftMargin);
		assertEquals(8, root("padded").getChildAt(0).getPaddingLeft());
		assertEquals(8, root("padded").getChildAt(0).getPaddingRight());
		// Reading the property back gives the stored value.
		assertEquals(3, ScriptHost.eval("padded.paddingLeft"));
	}

	@Test
	public void indicatorFadesOutAfterAPageChange()
	{
		ScriptHost.eval("var fading = new ViewPager({data: " + THREE_PAGES + "});"
			+ "fading.setIndicatorFadeOutTime(500); fading.indicatorFadingDuration = 200;");
		// Attached to the activity, so the fade can run when the main looper is idled.
		ScriptHost.show(activity);
		ScriptHost.eval("fading.nextPage();");
		View indicator = tab("fading", 1).getChildAt(2);
		assertEquals(1f, indicator.getAlpha(), 0);
		// The start delay and duration come from the two settings made in script.
		assertEquals(500, indicator.animate().getStartDelay());
		assertEquals(200, indicator.animate().getDuration());
		// One second covers the 500 ms delay plus the 200 ms fade.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0f, indicator.getAlpha(), 0);
	}

	@Test
	public void fontBoldTakesOnlyABooleanAsAMethodButLogsAndAppliesOtherValuesAsAProperty()
	{
		ScriptHost.eval("var bold = new ViewPager({data: " + THREE_PAGES + "});");
		// The failed call leaves the style as it was, so the title stays normal.
		assertThrows(RhinoException.class, () -> ScriptHost.eval("bold.setFontBold(1);"));
		assertEquals(Typeface.NORMAL, title("bold", 0).getTypeface().getStyle());
		ScriptHost.eval("bold.fontBold = 1;");
		assertTrue(ShadowLog.getLogsForTag("ViewPagerProxyPrototype").get(0).msg.startsWith("Invalid value, expected type Boolean"));
		assertEquals(Typeface.BOLD, title("bold", 0).getTypeface().getStyle());
		// Reading back gives true after the assignment of 1.
		assertEquals(true, ScriptHost.eval("bold.fontBold"));
	}

	@Test
	public void methodsNeedTheirArguments()
	{
		ScriptHost.eval("var strict = new ViewPager({});");
		// Calls that leave out a required argument throw instead of running with a default.
		assertThrows(RhinoException.class, () -> ScriptHost.eval("strict.setFontSize();"));
		assertThrows(RhinoException.class, () -> ScriptHost.eval("strict.scrollTo();"));
	}
}
