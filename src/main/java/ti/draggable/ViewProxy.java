package ti.draggable;

import android.app.Activity;

import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

/**
 * A view that follows the finger: axis "x" or "y" keeps it to that axis, the min and max bounds
 * (NaN when not set) hold its left and top, and isDraggable turns dragging off and on.
 */
public class ViewProxy extends TiViewProxy
{
	/**
	 * Any axis other than "x" or "y" leaves both false, so the view moves on both axes.
	 */
	private boolean axisX, axisY;
	/**
	 * NaN means the bound is not set.
	 */
	private float minTop = Float.NaN, maxTop = Float.NaN, minLeft = Float.NaN, maxLeft = Float.NaN;
	private boolean isDraggable = true;

	@Override
	public TiUIView createView(Activity activity)
	{
		TiUIView view = super.createView(activity);
		// Every view of this kind drags from creation, without makeDraggable.
		DraggableModule.follow(this, view.getNativeView());
		return view;
	}

	@Override
	public void onPropertyChanged(String name, Object value)
	{
		switch (name) {
		case "axis":
			setAxis(value);
			break;
		case "minTop":
			setMinTop(value);
			break;
		case "maxTop":
			setMaxTop(value);
			break;
		case "minLeft":
			setMinLeft(value);
			break;
		case "maxLeft":
			setMaxLeft(value);
			break;
		case "isDraggable":
			setIsDraggable(value);
			break;
		default:
			super.onPropertyChanged(name, value);
		}
	}

	public void setAxis(Object axis)
	{
		setProperty("axis", axis);
		axisX = "x".equals(axis);
		axisY = "y".equals(axis);
	}

	public boolean getAxisX()
	{
		return axisX;
	}

	public boolean getAxisY()
	{
		return axisY;
	}

	public void setIsDraggable(Object draggable)
	{
		// Other values go through parseBoolean: only "true", in any case, turns dragging on, so 1,
		// null or "yes" turns it off.
		isDraggable = draggable instanceof Boolean ? (Boolean) draggable : Boolean.parseBoolean(String.valueOf(draggable));
	}

	public boolean getIsDraggable()
	{
		return isDraggable;
	}

	public void setMinTop(Object value)
	{
		minTop = toBound(value);
	}

	public void setMaxTop(Object value)
	{
		maxTop = toBound(value);
	}

	public void setMinLeft(Object value)
	{
		minLeft = toBound(value);
	}

	public void setMaxLeft(Object value)
	{
		maxLeft = toBound(value);
	}

	public float getMinTop()
	{
		return minTop;
	}

	public float getMaxTop()
	{
		return maxTop;
	}

	public float getMinLeft()
	{
		return minLeft;
	}

	public float getMaxLeft()
	{
		return maxLeft;
	}

	/**
	 * A view held to the y axis keeps its left; otherwise the bounds that are set hold.
	 */
	float limitLeft(float left, float current)
	{
		return axisY ? current : limit(left, minLeft, maxLeft);
	}

	float limitTop(float top, float current)
	{
		// A view held to the x axis keeps its top; otherwise the top bounds that are set hold.
		return axisX ? current : limit(top, minTop, maxTop);
	}

	/**
	 * For example, limit(250, 0, 200) gives 200, and limit(-5, NaN, 200) gives -5.
	 */
	private static float limit(float value, float min, float max)
	{
		// Comparisons with NaN are false, so a bound that is not set holds nothing.
		if (value < min) {
			return min;
		}
		return value > max ? max : value;
	}

	/**
	 * A number or numeric string sets a bound; null clears it.
	 */
	private static float toBound(Object value)
	{
		// For example, "12.5" gives 12.5; a non-numeric string throws NumberFormatException.
		return value == null ? Float.NaN : Float.parseFloat(value.toString());
	}
}
