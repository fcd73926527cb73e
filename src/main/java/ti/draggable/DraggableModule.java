package ti.draggable;

import android.view.MotionEvent;
import android.view.View;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.proxy.TiViewProxy;

@Kroll.module(name="Draggable", id="ti.draggable")
public class DraggableModule extends KrollModule
{
	private static final String TAG = "DraggableModule";

	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "onAppCreate");
	}

	/**
	 * The view's native view follows the finger from then on.
	 */
	@Kroll.method
	public void makeDraggable(TiViewProxy view)
	{
		// This replaces any touch listener already on the native view.
		follow(view, view.getOrCreateView().getNativeView());
	}

	/**
	 * A touch down keeps the finger's offset from the view; each move places the view at that
	 * offset again, within the rules of a draggable ViewProxy, and the proxy's left and top follow.
	 */
	static void follow(final TiViewProxy proxy, View nativeView)
	{
		nativeView.setOnTouchListener(new View.OnTouchListener()
		{
			private float offsetX, offsetY;

			@Override
			public boolean onTouch(View view, MotionEvent event)
			{
				// Only a ti.draggable ViewProxy carries axis, bounds and isDraggable; any other
				// proxy moves freely.
				ViewProxy rules = proxy instanceof ViewProxy ? (ViewProxy) proxy : null;
				if (rules != null && !rules.getIsDraggable()) {
					// Returning false leaves the touch to the view's own handling.
					return false;
				}
				if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
					// Raw screen coordinates, because coordinates relative to the view shift as it
					// moves. View x 100 with finger at 150 gives offset -50; the finger at 170
					// then places left at 120.
					offsetX = view.getX() - event.getRawX();
					offsetY = view.getY() - event.getRawY();
				} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
					float left = event.getRawX() + offsetX;
					float top = event.getRawY() + offsetY;
					if (rules != null) {
						left = rules.limitLeft(left, view.getX());
						top = rules.limitTop(top, view.getY());
					}
					view.setX(left);
					view.setY(top);
					proxy.setProperty("left", left);
					proxy.setProperty("top", top);
				}
				// Taking every action keeps the rest of the gesture coming to this listener.
				return true;
			}
		});
	}
}
