/*
 * Stand-in for Titanium's TiViewProxy (the Titanium SDK is not served by any registry): a view's
 * Java proxy. Its view is made on first use in the current activity; left and top (pixels) place
 * it and width and height size it, when made and when they change.
 */
package org.appcelerator.titanium.proxy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.view.TiUIView;

public abstract class TiViewProxy extends KrollProxy
{
	protected TiUIView view;

	/**
	 * A plain native view; subclasses make their own.
	 */
	public TiUIView createView(Activity activity)
	{
		TiUIView view = new TiUIView(this);
		view.setNativeView(new View(activity));
		return view;
	}

	public TiUIView getOrCreateView()
	{
		if (view == null) {
			view = createView(TiApplication.getAppCurrentActivity());
			applyLayout();
		}
		return view;
	}

	@Override
	public void onPropertyChanged(String name, Object value)
	{
		if (view != null && (name.equals("left") || name.equals("top") || name.equals("width") || name.equals("height"))) {
			applyLayout();
		}
	}

	private void applyLayout()
	{
		View nativeView = view.getNativeView();
		nativeView.setX(toPixels(getProperty("left"), 0));
		nativeView.setY(toPixels(getProperty("top"), 0));
		ViewGroup.LayoutParams params = nativeView.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(0, 0);
		}
		params.width = toPixels(getProperty("width"), ViewGroup.LayoutParams.WRAP_CONTENT);
		params.height = toPixels(getProperty("height"), ViewGroup.LayoutParams.WRAP_CONTENT);
		nativeView.setLayoutParams(params);
	}

	/**
	 * A string such as "10dp" or "50%" counts as unset here, unlike Titanium, which parses
	 * dimension strings.
	 */
	private static int toPixels(Object value, int unset)
	{
		return value instanceof Number ? ((Number) value).intValue() : unset;
	}
}
