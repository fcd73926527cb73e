package com.zalratix.actiontracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import net.bravera.pager.ViewPagerProxyPrototype;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import ti.draggable.DraggableModulePrototype;

/**
 * Runs a script as the app's runtime would: interpreted Rhino in the runtime's global scope, with
 * the ti.draggable module as Draggable and the ViewPager binding at hand.
 */
public final class ScriptHost
{
	public static Object eval(String source)
	{
		// Each enter is paired with the exit in finally, even when the script throws.
		Context cx = Context.enter();
		try {
			cx.setOptimizationLevel(-1);
			Scriptable scope = RhinoRuntime.getGlobalScope();
			// Bound once per global scope, so later calls reuse Draggable and ViewPager and keep
			// earlier script variables valid.
			if (!ScriptableObject.hasProperty(scope, "Draggable")) {
				Scriptable module = KrollBindings.getProxyBinding(cx, scope, "ti.draggable.DraggableModule",
					DraggableModulePrototype.class).construct(cx, scope, new Object[0]);
				ScriptableObject.putProperty(scope, "Draggable", module);
				// ViewPager is the binding itself, not an instance, so scripts write new
				// ViewPager(...).
				ScriptableObject.putProperty(scope, "ViewPager", KrollBindings.getProxyBinding(cx, scope,
					"net.bravera.pager.ViewPagerProxy", ViewPagerProxyPrototype.class));
			}
			return cx.evaluateString(scope, source, "script", 1, null);
		} finally {
			Context.exit();
		}
	}

	/**
	 * The Java proxy behind a global script variable.
	 */
	public static Object proxy(String name)
	{
		// Throws ClassCastException when the variable holds no Proxy.
		return ((Proxy) ScriptableObject.getProperty(RhinoRuntime.getGlobalScope(), name)).getProxy();
	}

	/**
	 * Shows the views held in global script variables, and not placed yet, in the activity.
	 */
	public static void show(Activity activity)
	{
		ViewGroup content = activity.findViewById(android.R.id.content);
		Scriptable scope = RhinoRuntime.getGlobalScope();
		for (Object id : scope.getIds()) {
			Object value = scope.get(id.toString(), scope);
			if (value instanceof Proxy && ((Proxy) value).getProxy() instanceof TiViewProxy) {
				View view = ((TiViewProxy) ((Proxy) value).getProxy()).getOrCreateView().getNativeView();
				// A view that already has a parent, such as a page inside a pager, is skipped,
				// since adding it again would throw.
				if (view.getParent() == null) {
					content.addView(view);
				}
			}
		}
		// Runs the queued main-looper work, layout included, so sizes and positions are set before
		// anything reads them.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
