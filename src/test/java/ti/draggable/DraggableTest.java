/*
 * Robolectric tests that drive the Draggable module through scripts run by ScriptHost and then
 * check where views land. Before each test the activity is built and set up; a test creates views
 * by script, sends a down, move and lift sequence to a view's native view, and compares the native
 * position with the script's left and top. The cases cover three ways of getting a draggable view,
 * locking to one axis, min and max bounds, switching dragging off, argument checks and near-miss
 * names.
 */
package ti.draggable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.zalratix.actiontracker.ScriptHost;
import com.zalratix.actiontracker.ZalratixActivity;

import org.appcelerator.titanium.proxy.TiViewProxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.RhinoException;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DraggableTest
{
	@Before
	public void openActivity()
	{
		// Runs the activity through its setup lifecycle before every test, so each test's script
		// runs after it is up.
		Robolectric.buildActivity(ZalratixActivity.class).setup();
	}

	/**
	 * Drags the script variable's view by (dx, dy) with a finger down, a move and a lift.
	 */
	private static void drag(String name, float dx, float dy)
	{
		View view = ((TiViewProxy) ScriptHost.proxy(name)).getOrCreateView().getNativeView();
		// The finger starts at (200, 200) with event times 0, 10 and 20, so only the offset
		// matters; the move and the lift report the same point.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200 + dx, 200 + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200 + dx, 200 + dy, 0));
	}

	private static String place(String name)
	{
		View view = ((TiViewProxy) ScriptHost.proxy(name)).getOrCreateView().getNativeView();
		// Native x and y print as floats ("40.0") and the script's left and top as whole numbers,
		// so one string checks that the view moved and that its properties followed.
		return view.getX() + "," + view.getY() + " " + ScriptHost.eval(name + ".left + ',' + " + name + ".top");
	}

	@Test
	public void viewsFromTheModuleFollowTheFinger()
	{
		// Views come from the factory, from the constructor and from makeDraggable on a view of
		// another kind.
		ScriptHost.eval("var made = Draggable.createView({left: 10, top: 20});"
			+ "var built = new Draggable.View({left: 10, top: 20});"
			+ "var other = new ViewPager({left: 0, top: 0}); Draggable.makeDraggable(other);");
		assertTrue(ScriptHost.proxy("made") instanceof ViewProxy);
		assertTrue(ScriptHost.proxy("built") instanceof ViewProxy);
		drag("made", 30, 40);
		drag("built", -5, 5);
		drag("other", 15, 25);
		// made goes from 10,20 by 30,40 to 40,60; built from 10,20 by -5,5 to 5,25; other from 0,0
		// by 15,25.
		assertEquals("40.0,60.0 40,60", place("made"));
		assertEquals("5.0,25.0 5,25", place("built"));
		assertEquals("15.0,25.0 15,25", place("other"));
	}

	@Test
	public void axisXMovesOnlySidewaysWithinItsBounds()
	{
		ScriptHost.eval("var box = Draggable.createView({axis: 'x', minLeft: 10, maxLeft: 100, left: 20, top: 40});");
		// The axis reads the same through a property and through a getter.
		assertEquals("x true false", ScriptHost.eval("box.axis + ' ' + box.axisX + ' ' + box.getAxisY()"));
		// Left moves 20 + 50 = 70, while top stays at 40 despite the 30 down.
		drag("box", 50, 30);
		assertEquals("70.0,40.0 70,40", place("box"));
		// 70 + 200 = 270 is clamped to maxLeft 100, then 100 - 300 = -200 is clamped to minLeft
		// 10.
		drag("box", 200, 0);
		assertEquals("100.0,40.0 100,40", place("box"));
		drag("box", -300, 0);
		assertEquals("10.0,40.0 10,40", place("box"));
	}

	@Test
	public void axisYMovesOnlyUpAndDown()
	{
		ScriptHost.eval("var column = Draggable.createView({left: 20, top: 40}); column.setAxis('y');");
		assertEquals("y false true", ScriptHost.eval("column.axis + ' ' + column.getAxisX() + ' ' + column.axisY"));
		// Top moves 40 + 30 = 70, while left stays at 20.
		drag("column", 50, 30);
		assertEquals("20.0,70.0 20,70", place("column"));
	}

	@Test
	public void boundsHoldFromNumbersOrNumericStringsUntilCleared()
	{
		ScriptHost.eval("var bounded = Draggable.createView({left: 0, top: 50});"
			+ "bounded.minTop = '40'; bounded.setMaxTop(80);");
		// The string '40' set on minTop reads back as the number 40.
		assertEquals("40 80", ScriptHost.eval("bounded.minTop + ' ' + bounded.getMaxTop()"));
		// 50 + 100 = 150 is clamped to 80, then 80 - 100 = -20 is clamped to 40.
		drag("bounded", 0, 100);
		assertEquals("0.0,80.0 0,80", place("bounded"));
		drag("bounded", 0, -100);
		assertEquals("0.0,40.0 0,40", place("bounded"));
		// Setting null or undefined clears a bound, which then reads as NaN; unbounded, top goes
		// 40 + 200 - 300 = -60.
		ScriptHost.eval("bounded.maxTop = null; bounded.setMinTop(undefined);");
		assertEquals("NaN NaN", ScriptHost.eval("bounded.getMinTop() + ' ' + bounded.maxTop"));
		drag("bounded", 0, 200);
		drag("bounded", 0, -300);
		assertEquals("0.0,-60.0 0,-60", place("bounded"));
	}

	@Test
	public void aViewThatIsNotDraggableStaysPut()
	{
		ScriptHost.eval("var fixed = Draggable.createView({isDraggable: false, left: 5, top: 5});");
		assertEquals(false, ScriptHost.eval("fixed.isDraggable"));
		// While isDraggable is false the drag is ignored; after it is turned on, the same drag
		// moves the view from 5,5 to 55,55.
		drag("fixed", 50, 50);
		assertEquals("5.0,5.0 5,5", place("fixed"));
		ScriptHost.eval("fixed.setIsDraggable(true);");
		assertEquals(true, ScriptHost.eval("fixed.getIsDraggable()"));
		drag("fixed", 50, 50);
		assertEquals("55.0,55.0 55,55", place("fixed"));
	}

	@Test
	public void makeDraggableNeedsAViewProxy()
	{
		// Both a missing argument and a plain object, rather than a view proxy, raise a script
		// error.
		assertThrows(RhinoException.class, () -> ScriptHost.eval("Draggable.makeDraggable();"));
		assertThrows(RhinoException.class, () -> ScriptHost.eval("Draggable.makeDraggable({left: 1});"));
	}

	@Test
	public void namesWithTheRightLengthButWrongLettersDoNotResolve()
	{
		// Each probe is one letter off a real name of the same length, and each resolves to
		// undefined.
		assertEquals("undefined undefined undefined undefined", ScriptHost.eval("var probe = Draggable.createView({});"
			+ "typeof probe.setAxiz + ' ' + typeof probe.maxTip + ' ' + typeof Draggable.createview + ' ' + typeof Draggable.Viex"));
	}
}
