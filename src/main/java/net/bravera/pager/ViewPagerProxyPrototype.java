/*
 * Binds a ViewPagerProxy to Rhino JavaScript as a prototype object. Method names and property
 * names are first mapped to small integer ids. Method ids are registered with their arity and run
 * through execIdCall, whose wrappers convert the script arguments with TypeConverter and forward
 * them to the ViewPagerProxy behind the receiver. Property ids are routed by getInstanceIdValue
 * and setInstanceIdValue to getProperty, the getter_ methods or the setter_ methods. The first
 * instance of exactly this class is kept in a static field as the shared prototype until dispose
 * clears it. Method ids outside this class's list go to TiViewProxyPrototype.
 */
package net.bravera.pager;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.appcelerator.titanium.proxy.TiViewProxyPrototype;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * Scripted view-pager objects inherit from the shared instance of this class, and that instance in
 * turn inherits from the view proxy's prototype.
 */
public class ViewPagerProxyPrototype extends TiViewProxyPrototype
{
	private static final String TAG = "ViewPagerProxyPrototype";
	/**
	 * The tag under which initPrototypeMethod registers every method of this class. execIdCall
	 * checks it with hasTag, and getClassName returns it as the script class name.
	 */
	private static final String CLASS_TAG = "ViewPagerProxy";
	/**
	 * The shared prototype instance. The constructor sets it, dispose clears it, and
	 * getProxyPrototype and getPrototype read it.
	 */
	private static ViewPagerProxyPrototype viewPagerProxyPrototype;
	/**
	 * Static final, so it is read once when the class is initialised. All the Log.d calls below
	 * are skipped when it is false.
	 */
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Returns null before any instance of exactly this class has been constructed, and again after
	 * dispose.
	 */
	public static ViewPagerProxyPrototype getProxyPrototype() {
		return viewPagerProxyPrototype;
	}

	/**
	 * Clearing the field lets the next instance of exactly this class become the shared prototype
	 * again, because the constructor only fills an empty field.
	 */
	public static void dispose() {
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		viewPagerProxyPrototype = null;
	}	
	
	/**
	 * Method ids run from 1 to 25 without gaps, in no meaningful order. A new method needs the
	 * next free number, and MAX_PROTOTYPE_ID must move to it.
	 */
	private static final int Id_constructor = 1;
	private static final int Id_setPaddingLeft = 2;
	private static final int Id_setLineHeightSelected = 3;
	private static final int Id_nextPage = 4;
	private static final int Id_setPaddingTop = 5;
	private static final int Id_setFontBold = 6;
	private static final int Id_setFontColorSelected = 7;
	private static final int Id_setFontSize = 8;
	private static final int Id_setLineColorSelected = 9;
	private static final int Id_setLineHeight = 10;
	private static final int Id_setBackgroundColor = 11;
	private static final int Id_scrollTo = 12;
	private static final int Id_setData = 13;
	private static final int Id_setIndicatorColor = 14;
	private static final int Id_setLineColor = 15;
	private static final int Id_setPaddingBottom = 16;
	private static final int Id_setPaddingRight = 17;
	private static final int Id_setFontColor = 18;
	private static final int Id_setBackgroundColorSelected = 19;
	private static final int Id_setIndicatorFadingDuration = 20;
	private static final int Id_setPaddingTitle = 21;
	private static final int Id_setIndicatorHeight = 22;
	private static final int Id_setIndicatorFadeOutTime = 23;
	private static final int Id_setClipPadding = 24;
	private static final int Id_previousPage = 25;
	/**
	 * Returned by getMaxPrototypeId, so it must stay equal to the highest method id; today that is
	 * 25.
	 */
	public static final int MAX_PROTOTYPE_ID = Id_previousPage;

	/**
	 * Only the first instance whose runtime class is exactly ViewPagerProxyPrototype is stored and
	 * registered with KrollGeneratedBindings. Subclass instances, and every later instance, leave
	 * the static field unchanged.
	 */
	public ViewPagerProxyPrototype() {
		super();
		if (viewPagerProxyPrototype == null && this.getClass().equals(ViewPagerProxyPrototype.class)) {
			viewPagerProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
	}

	/**
	 * The shared instance chains up to TiViewProxyPrototype's shared prototype. Every other
	 * instance chains to the shared ViewPagerProxyPrototype, so per-object instances find this
	 * class's methods first and the view proxy's methods after them.
	 */
	@Override
	public Scriptable getPrototype() {
		if (this == viewPagerProxyPrototype) {
			return TiViewProxyPrototype.getProxyPrototype();
		} else {
			return viewPagerProxyPrototype;
		}
	}

	/**
	 * Names TiViewProxyPrototype as the parent prototype class, matching the chain that
	 * getPrototype builds.
	 */
	@Override
	protected Class<? extends Proxy> getParent() {
		return TiViewProxyPrototype.class;
	}

	/**
	 * Creates a ViewPagerProxy tied to this object's Rhino object, passing along the script
	 * constructor arguments and the creation URL unchanged.
	 */
	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {
		return KrollProxy.createProxy(ViewPagerProxy.class, getRhinoObject(), args, creationUrl);
	}
	
	
	@Override
	public String getClassName() {
		return CLASS_TAG;
	}
	
	
	/**
	 * Every method wrapper follows the same order: unwrap the ViewPagerProxy from thisObj, check
	 * the argument count, convert the argument, then forward it. For example, setPaddingLeft()
	 * with no arguments throws "Expected 1 but got 0", and the catch turns that into a script
	 * error. thisObj has already been moved up the prototype chain by execIdCall.
	 */
	public void setPaddingLeft(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setPaddingLeft()");
		}
		try {
			// The receiver is unwrapped before the count check, so a wrong receiver is reported
			// ahead of a missing argument.
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setPaddingLeft: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			// Conversion uses thisObj as the scope. Extra arguments beyond the first are ignored.
			int padding = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			proxy.setPaddingLeft(padding);

		} catch (Throwable t) {
			// Any failure, including a failed cast of thisObj to ViewPagerProxy, reaches script
			// as a runtime exception rather than escaping as a Java error.
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Same pattern as setPaddingLeft. The selected-line height is required and is converted to
	 * int.
	 */
	public void setLineHeightSelected(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setLineHeightSelected()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setLineHeightSelected: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			int lineHeightSelected = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			proxy.setLineHeightSelected(lineHeightSelected);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Unlike the other wrappers there is no argument-count check. nextPage() forwards false,
	 * nextPage(true) forwards true, and any further arguments are ignored.
	 */
	public void nextPage(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "nextPage()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			// The ternary guards the index, so an empty argument array never reaches values[0].
			boolean smooth = values.length > 0 ? TypeConverter.jsObjectToJavaBoolean(values[0], thisObj) : false;
			proxy.nextPage(smooth);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required int argument. For example, setPaddingTop(8) forwards 8 to the proxy.
	 */
	public void setPaddingTop(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setPaddingTop()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setPaddingTop: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			int padding = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			proxy.setPaddingTop(padding);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Stricter than the other wrappers: the argument must already be a Boolean. Calls such as
	 * setFontBold(1) or setFontBold("true") log an error and throw instead of being converted.
	 */
	public void setFontBold(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setFontBold()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setFontBold: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			// The type check runs after the count check, so setFontBold() reports the count and
			// not the type.
			if (values[0] instanceof Boolean == false) {
				String msg = "Invalid value, expected type Boolean, got: " + values[0];
				Log.e(TAG, msg);
				throw new IllegalArgumentException(msg);
			}
			// Reached only when values[0] is a Boolean, so this conversion does not have to coerce
			// another type.
			boolean bold = TypeConverter.jsObjectToJavaBoolean(values[0], thisObj);
			proxy.setFontBold(bold);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Color arguments are passed on as strings. This wrapper does not parse them; that is left to
	 * the proxy.
	 */
	public void setFontColorSelected(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setFontColorSelected()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setFontColorSelected: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			String color = TypeConverter.jsObjectToJavaString(values[0], thisObj);
			proxy.setFontColorSelected(color);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required int argument. For example, setFontSize(14) forwards 14.
	 */
	public void setFontSize(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setFontSize()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setFontSize: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			int size = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			proxy.setFontSize(size);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Same string-color pattern as setFontColorSelected, forwarded to the selected-line color.
	 */
	public void setLineColorSelected(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setLineColorSelected()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setLineColorSelected: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			String color = TypeConverter.jsObjectToJavaString(values[0], thisObj);
			proxy.setLineColorSelected(color);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required int argument, forwarded as the line height.
	 */
	public void setLineHeight(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setLineHeight()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setLineHeight: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			int lineHeight = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			proxy.setLineHeight(lineHeight);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * String color forwarded to the ViewPagerProxy's own setBackgroundColor, not to the inherited
	 * view property.
	 */
	public void setBackgroundColor(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setBackgroundColor()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setBackgroundColor: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			String bgColor = TypeConverter.jsObjectToJavaString(values[0], thisObj);
			proxy.setBackgroundColor(bgColor);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Takes an int offset, which is required, and a smooth flag, which is optional. scrollTo(2)
	 * forwards (2, false) and scrollTo(2, true) forwards (2, true). Calling scrollTo() throws the
	 * count error.
	 */
	public void scrollTo(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "scrollTo()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("scrollTo: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			int offset = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			// The flag is read only when a second argument exists, in the same way nextPage reads
			// its first.
			boolean smooth = values.length > 1 ? TypeConverter.jsObjectToJavaBoolean(values[1], thisObj) : false;
			proxy.scrollTo(offset, smooth);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * The only wrapper that passes every argument along, with no count check. setData(a, b, c)
	 * forwards a three-element array, each element converted separately.
	 */
	public void setData(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setData()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			// Every argument is taken. No arguments yield an empty array, which is still passed on
			// to setData.
			Object[] viewpagers = new Object[values.length];
			for (int i = 0; i < values.length; i++) {
				// Conversion uses this object as scope, while the other methods use thisObj.
				viewpagers[i] = TypeConverter.jsObjectToJavaObject(values[i], this);
			}
			// The array is built fresh on each call and handed over as is.
			proxy.setData(viewpagers);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required string color for the indicator.
	 */
	public void setIndicatorColor(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setIndicatorColor()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setIndicatorColor: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			String color = TypeConverter.jsObjectToJavaString(values[0], thisObj);
			proxy.setIndicatorColor(color);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required string color for the unselected line.
	 */
	public void setLineColor(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setLineColor()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setLineColor: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			String color = TypeConverter.jsObjectToJavaString(values[0], thisObj);
			proxy.setLineColor(color);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required int argument, forwarded as the bottom padding.
	 */
	public void setPaddingBottom(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setPaddingBottom()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setPaddingBottom: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			int padding = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			proxy.setPaddingBottom(padding);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required int argument, forwarded as the right padding.
	 */
	public void setPaddingRight(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setPaddingRight()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setPaddingRight: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			int padding = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			proxy.setPaddingRight(padding);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required string color for unselected text.
	 */
	public void setFontColor(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setFontColor()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setFontColor: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			String color = TypeConverter.jsObjectToJavaString(values[0], thisObj);
			proxy.setFontColor(color);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required string color for the selected background.
	 */
	public void setBackgroundColorSelected(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setBackgroundColorSelected()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setBackgroundColorSelected: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			String color = TypeConverter.jsObjectToJavaString(values[0], thisObj);
			proxy.setBackgroundColorSelected(color);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required int argument forwarded as the fading duration. No range check is made here, so zero
	 * or negative values reach the proxy.
	 */
	public void setIndicatorFadingDuration(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setIndicatorFadingDuration()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setIndicatorFadingDuration: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			int time = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			proxy.setIndicatorFadingDuration(time);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required int argument, forwarded as the title padding.
	 */
	public void setPaddingTitle(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setPaddingTitle()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setPaddingTitle: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			int padding = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			proxy.setPaddingTitle(padding);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required int argument, forwarded as the indicator height.
	 */
	public void setIndicatorHeight(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setIndicatorHeight()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setIndicatorHeight: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			int height = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			proxy.setIndicatorHeight(height);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required int argument forwarded as the fade-out time. Like the fading duration, it is not
	 * range-checked here.
	 */
	public void setIndicatorFadeOutTime(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setIndicatorFadeOutTime()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setIndicatorFadeOutTime: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			int time = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			proxy.setIndicatorFadeOutTime(time);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Required int argument, forwarded as the clip padding.
	 */
	public void setClipPadding(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "setClipPadding()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			if (values.length < 1) {
				throw new IllegalArgumentException("setClipPadding: Invalid number of arguments. Expected 1 but got " + values.length);
			}
			int padding = TypeConverter.jsObjectToJavaInt(values[0], thisObj);
			proxy.setClipPadding(padding);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}



	/**
	 * Mirrors nextPage. The smooth flag is optional and defaults to false, so previousPage()
	 * forwards false.
	 */
	public void previousPage(Context cx, Scriptable thisObj, Object[] values) {
		if (DBG) {
			Log.d(TAG, "previousPage()");
		}
		try {
			ViewPagerProxy proxy = (ViewPagerProxy) ((Proxy) thisObj).getProxy();
			
			boolean smooth = values.length > 0 ? TypeConverter.jsObjectToJavaBoolean(values[0], thisObj) : false;
			proxy.previousPage(smooth);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}


	
	/**
	 * The property setters are called only from setInstanceIdValue, on the prototype found in the
	 * receiver's chain. Unlike the method wrappers, they take the proxy from that object's own
	 * getProxy, convert with this object as scope, and have no try/catch, so failures are not
	 * wrapped by throwAsScriptRuntimeEx.
	 */
	public void setter_indicatorColor(Object indicatorColor) {
		if (DBG) {
			Log.d(TAG, "set indicatorColor");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		String indicatorColorJavaValue = TypeConverter.jsObjectToJavaString(indicatorColor, this);
		proxy.setIndicatorColor(indicatorColorJavaValue);
	}
	
	public void setter_fontColor(Object fontColor) {
		if (DBG) {
			Log.d(TAG, "set fontColor");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		String fontColorJavaValue = TypeConverter.jsObjectToJavaString(fontColor, this);
		proxy.setFontColor(fontColorJavaValue);
	}
	
	/**
	 * Assigning lineHeight converts the value to int and applies it at once through the same proxy
	 * setter that setLineHeight uses.
	 */
	public void setter_lineHeight(Object lineHeight) {
		if (DBG) {
			Log.d(TAG, "set lineHeight");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		int lineHeightJavaValue = TypeConverter.jsObjectToJavaInt(lineHeight, this);
		proxy.setLineHeight(lineHeightJavaValue);
	}
	
	public void setter_paddingTop(Object paddingTop) {
		if (DBG) {
			Log.d(TAG, "set paddingTop");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		int paddingTopJavaValue = TypeConverter.jsObjectToJavaInt(paddingTop, this);
		proxy.setPaddingTop(paddingTopJavaValue);
	}
	
	public void setter_lineColorSelected(Object lineColorSelected) {
		if (DBG) {
			Log.d(TAG, "set lineColorSelected");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		String lineColorSelectedJavaValue = TypeConverter.jsObjectToJavaString(lineColorSelected, this);
		proxy.setLineColorSelected(lineColorSelectedJavaValue);
	}
	
	public void setter_backgroundColor(Object backgroundColor) {
		if (DBG) {
			Log.d(TAG, "set backgroundColor");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		String backgroundColorJavaValue = TypeConverter.jsObjectToJavaString(backgroundColor, this);
		proxy.setBackgroundColor(backgroundColorJavaValue);
	}
	
	public void setter_backgroundColorSelected(Object backgroundColorSelected) {
		if (DBG) {
			Log.d(TAG, "set backgroundColorSelected");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		String backgroundColorSelectedJavaValue = TypeConverter.jsObjectToJavaString(backgroundColorSelected, this);
		proxy.setBackgroundColorSelected(backgroundColorSelectedJavaValue);
	}
	
	/**
	 * More lenient than setFontBold: a value that is not a Boolean is logged as an error, but it
	 * is still converted and applied.
	 */
	public void setter_fontBold(Object fontBold) {
		if (DBG) {
			Log.d(TAG, "set fontBold");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		if (fontBold instanceof Boolean == false) {
			String msg = "Invalid value, expected type Boolean, got: " + fontBold;
			Log.e(TAG, msg);
		}
		// Runs for any input, including one that was just logged as invalid.
		boolean fontBoldJavaValue = TypeConverter.jsObjectToJavaBoolean(fontBold, this);
		proxy.setFontBold(fontBoldJavaValue);
	}
	
	/**
	 * Converted to int before being forwarded. Rounding of fractional values is left to
	 * TypeConverter.
	 */
	public void setter_fontSize(Object fontSize) {
		if (DBG) {
			Log.d(TAG, "set fontSize");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		int fontSizeJavaValue = TypeConverter.jsObjectToJavaInt(fontSize, this);
		proxy.setFontSize(fontSizeJavaValue);
	}
	
	public void setter_clipPadding(Object clipPadding) {
		if (DBG) {
			Log.d(TAG, "set clipPadding");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		int clipPaddingJavaValue = TypeConverter.jsObjectToJavaInt(clipPadding, this);
		proxy.setClipPadding(clipPaddingJavaValue);
	}
	
	/**
	 * Each padding property maps one-to-one to the matching padding setter on the proxy.
	 */
	public void setter_paddingLeft(Object paddingLeft) {
		if (DBG) {
			Log.d(TAG, "set paddingLeft");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		int paddingLeftJavaValue = TypeConverter.jsObjectToJavaInt(paddingLeft, this);
		proxy.setPaddingLeft(paddingLeftJavaValue);
	}
	
	public void setter_paddingTitle(Object paddingTitle) {
		if (DBG) {
			Log.d(TAG, "set paddingTitle");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		int paddingTitleJavaValue = TypeConverter.jsObjectToJavaInt(paddingTitle, this);
		proxy.setPaddingTitle(paddingTitleJavaValue);
	}
	
	public void setter_indicatorHeight(Object indicatorHeight) {
		if (DBG) {
			Log.d(TAG, "set indicatorHeight");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		int indicatorHeightJavaValue = TypeConverter.jsObjectToJavaInt(indicatorHeight, this);
		proxy.setIndicatorHeight(indicatorHeightJavaValue);
	}
	
	public void setter_paddingRight(Object paddingRight) {
		if (DBG) {
			Log.d(TAG, "set paddingRight");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		int paddingRightJavaValue = TypeConverter.jsObjectToJavaInt(paddingRight, this);
		proxy.setPaddingRight(paddingRightJavaValue);
	}
	
	public void setter_indicatorFadeOutTime(Object indicatorFadeOutTime) {
		if (DBG) {
			Log.d(TAG, "set indicatorFadeOutTime");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		int indicatorFadeOutTimeJavaValue = TypeConverter.jsObjectToJavaInt(indicatorFadeOutTime, this);
		proxy.setIndicatorFadeOutTime(indicatorFadeOutTimeJavaValue);
	}
	
	/**
	 * String properties such as this one are converted with jsObjectToJavaString and forwarded
	 * unchanged.
	 */
	public void setter_lineColor(Object lineColor) {
		if (DBG) {
			Log.d(TAG, "set lineColor");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		String lineColorJavaValue = TypeConverter.jsObjectToJavaString(lineColor, this);
		proxy.setLineColor(lineColorJavaValue);
	}
	
	public void setter_lineHeightSelected(Object lineHeightSelected) {
		if (DBG) {
			Log.d(TAG, "set lineHeightSelected");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		int lineHeightSelectedJavaValue = TypeConverter.jsObjectToJavaInt(lineHeightSelected, this);
		proxy.setLineHeightSelected(lineHeightSelectedJavaValue);
	}
	
	/**
	 * Same int conversion and forwarding as the setIndicatorFadingDuration method wrapper.
	 */
	public void setter_indicatorFadingDuration(Object indicatorFadingDuration) {
		if (DBG) {
			Log.d(TAG, "set indicatorFadingDuration");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		int indicatorFadingDurationJavaValue = TypeConverter.jsObjectToJavaInt(indicatorFadingDuration, this);
		proxy.setIndicatorFadingDuration(indicatorFadingDurationJavaValue);
	}
	
	public void setter_fontColorSelected(Object fontColorSelected) {
		if (DBG) {
			Log.d(TAG, "set fontColorSelected");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		String fontColorSelectedJavaValue = TypeConverter.jsObjectToJavaString(fontColorSelected, this);
		proxy.setFontColorSelected(fontColorSelectedJavaValue);
	}
	
	/**
	 * The last of the twenty properties that setInstanceIdValue routes through setter_ methods.
	 */
	public void setter_paddingBottom(Object paddingBottom) {
		if (DBG) {
			Log.d(TAG, "set paddingBottom");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		int paddingBottomJavaValue = TypeConverter.jsObjectToJavaInt(paddingBottom, this);
		proxy.setPaddingBottom(paddingBottomJavaValue);
	}
	
		
	/**
	 * Read-through getter: getInstanceIdValue calls it for length on every read, so the value
	 * comes from the proxy and not from a stored property.
	 */
	public Number getter_length() {
		if (DBG) {
			Log.d(TAG, "get length");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		return proxy.getLength();
	}

	
	/**
	 * Also read-through: reading currentPage asks the proxy each time.
	 */
	public Number getter_currentPage() {
		if (DBG) {
			Log.d(TAG, "get currentPage");
		}
		ViewPagerProxy proxy = (ViewPagerProxy) getProxy();
		return proxy.getCurrentPage();
	}

	
	
	
	
	/**
	 * Tells the id machinery how many method ids this class owns; the value must match
	 * MAX_PROTOTYPE_ID.
	 */
	@Override
	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	// Narrows the method name by length and one distinguishing character, then confirms it.
	@Override
	protected int findPrototypeId(String s) {
		// Returns 0 when the name is not one of this class's methods. For example, "setFontSize"
		// has length 11 and 'S' at index 7, so it yields Id_setFontSize, which is 8.
		int id = 0;
L0: 
		{
			String X = null;
			// The length selects a small set of candidates. Lengths with a single method name skip
			// the inner switch.
			switch (s.length()) {
			case 7:
				X = "setData";
				id = Id_setData;
				break;
			case 8:
				switch (s.charAt(0)) {
				case 's':
					X = "scrollTo";
					id = Id_scrollTo;
					break;
				case 'n':
					X = "nextPage";
					id = Id_nextPage;
					break;
				}
				break;
			// Index 7 tells the three 11-letter names apart: 'c' in "constructor", 'S' in
			// "setFontSize" and 'B' in "setFontBold".
			case 11:
				switch (s.charAt(7)) {
				case 'c':
					X = "constructor";
					id = Id_constructor;
					break;
				case 'S':
					X = "setFontSize";
					id = Id_setFontSize;
					break;
				case 'B':
					X = "setFontBold";
					id = Id_setFontBold;
					break;
				}
				break;
			// Index 3 is the first letter after "set", or 'v' in "previousPage".
			case 12:
				switch (s.charAt(3)) {
				case 'v':
					X = "previousPage";
					id = Id_previousPage;
					break;
				case 'L':
					X = "setLineColor";
					id = Id_setLineColor;
					break;
				case 'F':
					X = "setFontColor";
					id = Id_setFontColor;
					break;
				}
				break;
			case 13:
				switch (s.charAt(3)) {
				case 'P':
					X = "setPaddingTop";
					id = Id_setPaddingTop;
					break;
				case 'L':
					X = "setLineHeight";
					id = Id_setLineHeight;
					break;
				}
				break;
			case 14:
				switch (s.charAt(3)) {
				case 'C':
					X = "setClipPadding";
					id = Id_setClipPadding;
					break;
				case 'P':
					X = "setPaddingLeft";
					id = Id_setPaddingLeft;
					break;
				}
				break;
			// Index 10 is the first letter after "setPadding", which separates Title from Right.
			case 15:
				switch (s.charAt(10)) {
				case 'T':
					X = "setPaddingTitle";
					id = Id_setPaddingTitle;
					break;
				case 'R':
					X = "setPaddingRight";
					id = Id_setPaddingRight;
					break;
				}
				break;
			case 16:
				X = "setPaddingBottom";
				id = Id_setPaddingBottom;
				break;
			case 17:
				X = "setIndicatorColor";
				id = Id_setIndicatorColor;
				break;
			case 18:
				switch (s.charAt(3)) {
				case 'I':
					X = "setIndicatorHeight";
					id = Id_setIndicatorHeight;
					break;
				case 'B':
					X = "setBackgroundColor";
					id = Id_setBackgroundColor;
					break;
				}
				break;
			case 20:
				switch (s.charAt(3)) {
				case 'L':
					X = "setLineColorSelected";
					id = Id_setLineColorSelected;
					break;
				case 'F':
					X = "setFontColorSelected";
					id = Id_setFontColorSelected;
					break;
				}
				break;
			case 21:
				X = "setLineHeightSelected";
				id = Id_setLineHeightSelected;
				break;
			case 23:
				X = "setIndicatorFadeOutTime";
				id = Id_setIndicatorFadeOutTime;
				break;
			case 26:
				switch (s.charAt(3)) {
				case 'I':
					X = "setIndicatorFadingDuration";
					id = Id_setIndicatorFadingDuration;
					break;
				case 'B':
					X = "setBackgroundColorSelected";
					id = Id_setBackgroundColorSelected;
					break;
				}
				break;
			}
			// When the inner switch matches no character, X stays null and id stays 0. For
			// example, "setFontSizes" has length 12 and 'F' at index 3, so it picks "setFontColor"
			// and then fails the comparison.
			if (X != null) {
				// The reference check lets an identical string instance skip equals; otherwise the
				// full comparison still guards against a name that only shares the length and key
				// character.
				if (X != s && !X.equals(s)) {
					id = 0;
					break L0;
				}
			}
		}
		// Zero signals no match, so the lookup can continue with the inherited methods.
		return id;
	}

	/**
	 * Registers each method with its name and declared arity under CLASS_TAG. The arity sets only
	 * the function's declared length: nextPage and previousPage declare 1 although the argument is
	 * optional, setData declares 1 but takes any number, and scrollTo declares 2 with the second
	 * argument optional.
	 */
	@Override
	protected void initPrototypeId(int id) {
		String s;
		int arity;
		switch (id) {
		case Id_constructor:
			arity = 0;
			s = "constructor";
			break;
		case Id_setPaddingLeft:
			arity = 1;
			s = "setPaddingLeft";
			break;
		case Id_setLineHeightSelected:
			arity = 1;
			s = "setLineHeightSelected";
			break;
		case Id_nextPage:
			arity = 1;
			s = "nextPage";
			break;
		case Id_setPaddingTop:
			arity = 1;
			s = "setPaddingTop";
			break;
		case Id_setFontBold:
			arity = 1;
			s = "setFontBold";
			break;
		case Id_setFontColorSelected:
			arity = 1;
			s = "setFontColorSelected";
			break;
		case Id_setFontSize:
			arity = 1;
			s = "setFontSize";
			break;
		case Id_setLineColorSelected:
			arity = 1;
			s = "setLineColorSelected";
			break;
		case Id_setLineHeight:
			arity = 1;
			s = "setLineHeight";
			break;
		case Id_setBackgroundColor:
			arity = 1;
			s = "setBackgroundColor";
			break;
		case Id_scrollTo:
			arity = 2;
			s = "scrollTo";
			break;
		case Id_setData:
			arity = 1;
			s = "setData";
			break;
		case Id_setIndicatorColor:
			arity = 1;
			s = "setIndicatorColor";
			break;
		case Id_setLineColor:
			arity = 1;
			s = "setLineColor";
			break;
		case Id_setPaddingBottom:
			arity = 1;
			s = "setPaddingBottom";
			break;
		case Id_setPaddingRight:
			arity = 1;
			s = "setPaddingRight";
			break;
		case Id_setFontColor:
			arity = 1;
			s = "setFontColor";
			break;
		case Id_setBackgroundColorSelected:
			arity = 1;
			s = "setBackgroundColorSelected";
			break;
		case Id_setIndicatorFadingDuration:
			arity = 1;
			s = "setIndicatorFadingDuration";
			break;
		case Id_setPaddingTitle:
			arity = 1;
			s = "setPaddingTitle";
			break;
		case Id_setIndicatorHeight:
			arity = 1;
			s = "setIndicatorHeight";
			break;
		case Id_setIndicatorFadeOutTime:
			arity = 1;
			s = "setIndicatorFadeOutTime";
			break;
		case Id_setClipPadding:
			arity = 1;
			s = "setClipPadding";
			break;
		case Id_previousPage:
			arity = 1;
			s = "previousPage";
			break;
		// Ids not listed here are passed to TiViewProxyPrototype instead of raising an error.
		default:
			super.initPrototypeId(id);
			return;
		}
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}

	/**
	 * Functions not tagged with CLASS_TAG belong to an ancestor and go to super. Each tagged
	 * method returns Undefined, except the constructor, which returns whatever jsConstructor
	 * produces.
	 */
	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		
		Object result;
		
		if (!f.hasTag(CLASS_TAG)) {
			result = super.execIdCall(f, cx, scope, thisObj, args);
		} else {
			
			// Walk up the prototype chain to the first ViewPagerProxyPrototype; the methods receive that object.
			while (thisObj != null) {
				if (thisObj instanceof ViewPagerProxyPrototype) {
					break;
				}
				thisObj = thisObj.getPrototype();
			}
			
			// Dispatches on the method id that initPrototypeId registered for this function.
			int id = f.methodId();
			switch (id) {
			
			// Uses scope and args, not the adjusted thisObj.
			case Id_constructor:
				result = jsConstructor(scope, args);
				break;
				
			case Id_setPaddingLeft:
				setPaddingLeft(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setLineHeightSelected:
				setLineHeightSelected(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_nextPage:
				nextPage(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setPaddingTop:
				setPaddingTop(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setFontBold:
				setFontBold(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setFontColorSelected:
				setFontColorSelected(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setFontSize:
				setFontSize(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setLineColorSelected:
				setLineColorSelected(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setLineHeight:
				setLineHeight(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setBackgroundColor:
				setBackgroundColor(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			// scrollTo is the one wrapper that reads two arguments, though it still returns
			// Undefined like the rest.
			case Id_scrollTo:
				scrollTo(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			// The whole argument array is passed through, so setData sees every script argument.
			case Id_setData:
				setData(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setIndicatorColor:
				setIndicatorColor(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setLineColor:
				setLineColor(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setPaddingBottom:
				setPaddingBottom(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setPaddingRight:
				setPaddingRight(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setFontColor:
				setFontColor(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setBackgroundColorSelected:
				setBackgroundColorSelected(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setIndicatorFadingDuration:
				setIndicatorFadingDuration(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setPaddingTitle:
				setPaddingTitle(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setIndicatorHeight:
				setIndicatorHeight(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setIndicatorFadeOutTime:
				setIndicatorFadeOutTime(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_setClipPadding:
				setClipPadding(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			case Id_previousPage:
				previousPage(cx, thisObj, args);
				result = Undefined.instance;
				break;
			
			// Only reachable if a function carries this class's tag with an id outside 1 to 25.
			default:
				throw new IllegalArgumentException(String.valueOf(id));
			}
		}
		return result;
	}
	
	
	
	/**
	 * Base of the property id numbering, which is kept separate from the method ids, so property
	 * ids start at ISTART + 1, which is 1.
	 */
	private static final int ISTART = 0;
	
	/**
	 * Property ids run from 1 to 22 without gaps. A new property needs the next number, and
	 * MAX_INSTANCE_ID must follow it.
	 */
	private static final int Id_indicatorColor = ISTART + 1;
	private static final int Id_fontColor = ISTART + 2;
	private static final int Id_lineHeight = ISTART + 3;
	private static final int Id_paddingTop = ISTART + 4;
	private static final int Id_lineColorSelected = ISTART + 5;
	private static final int Id_backgroundColor = ISTART + 6;
	private static final int Id_backgroundColorSelected = ISTART + 7;
	private static final int Id_fontBold = ISTART + 8;
	private static final int Id_fontSize = ISTART + 9;
	private static final int Id_clipPadding = ISTART + 10;
	private static final int Id_paddingLeft = ISTART + 11;
	private static final int Id_paddingTitle = ISTART + 12;
	private static final int Id_indicatorHeight = ISTART + 13;
	private static final int Id_paddingRight = ISTART + 14;
	private static final int Id_indicatorFadeOutTime = ISTART + 15;
	private static final int Id_lineColor = ISTART + 16;
	/**
	 * Together with currentPage, one of the two properties whose reads go to a getter_ method
	 * rather than to getProperty.
	 */
	private static final int Id_length = ISTART + 17;
	private static final int Id_lineHeightSelected = ISTART + 18;
	private static final int Id_indicatorFadingDuration = ISTART + 19;
	private static final int Id_currentPage = ISTART + 20;
	private static final int Id_fontColorSelected = ISTART + 21;
	private static final int Id_paddingBottom = ISTART + 22;
	
	/**
	 * Returned by getMaxInstanceId, so it must equal the highest property id; today that is 22.
	 */
	public static final int MAX_INSTANCE_ID = Id_paddingBottom;

	@Override
	protected int getMaxInstanceId() {
		return MAX_INSTANCE_ID;
	}

	// Narrows the property name by length and one distinguishing character, then confirms it.
	@Override
	protected int findInstanceIdInfo(String s) {
		// Returns 0 for unknown names. For example, "fontSize" has length 8 and 'S' at index 4, so
		// it selects Id_fontSize, which is 9, before being packed.
		int id = 0;
L0: 
		{
			String X = null;
			switch (s.length()) {
			case 8:
				switch (s.charAt(4)) {
				case 'S':
					X = "fontSize";
					id = Id_fontSize;
					break;
				case 'B':
					X = "fontBold";
					id = Id_fontBold;
					break;
				}
				break;
			case 9:
				switch (s.charAt(0)) {
				case 'l':
					X = "lineColor";
					id = Id_lineColor;
					break;
				case 'f':
					X = "fontColor";
					id = Id_fontColor;
					break;
				}
				break;
			case 10:
				switch (s.charAt(0)) {
				case 'l':
					X = "lineHeight";
					id = Id_lineHeight;
					break;
				case 'p':
					X = "paddingTop";
					id = Id_paddingTop;
					break;
				}
				break;
			// Index 1 tells the three 11-letter properties apart: 'l' in "clipPadding", 'u' in
			// "currentPage" and 'a' in "paddingLeft".
			case 11:
				switch (s.charAt(1)) {
				case 'l':
					X = "clipPadding";
					id = Id_clipPadding;
					break;
				case 'u':
					X = "currentPage";
					id = Id_currentPage;
					break;
				case 'a':
					X = "paddingLeft";
					id = Id_paddingLeft;
					break;
				}
				break;
			// Index 7 is the first letter after "padding", which separates Title from Right.
			case 12:
				switch (s.charAt(7)) {
				case 'T':
					X = "paddingTitle";
					id = Id_paddingTitle;
					break;
				case 'R':
					X = "paddingRight";
					id = Id_paddingRight;
					break;
				}
				break;
			case 13:
				X = "paddingBottom";
				id = Id_paddingBottom;
				break;
			case 14:
				X = "indicatorColor";
				id = Id_indicatorColor;
				break;
			case 15:
				switch (s.charAt(0)) {
				case 'b':
					X = "backgroundColor";
					id = Id_backgroundColor;
					break;
				case 'i':
					X = "indicatorHeight";
					id = Id_indicatorHeight;
					break;
				}
				break;
			case 17:
				switch (s.charAt(0)) {
				case 'l':
					X = "lineColorSelected";
					id = Id_lineColorSelected;
					break;
				case 'f':
					X = "fontColorSelected";
					id = Id_fontColorSelected;
					break;
				}
				break;
			case 18:
				X = "lineHeightSelected";
				id = Id_lineHeightSelected;
				break;
			case 20:
				X = "indicatorFadeOutTime";
				id = Id_indicatorFadeOutTime;
				break;
			case 23:
				switch (s.charAt(0)) {
				case 'b':
					X = "backgroundColorSelected";
					id = Id_backgroundColorSelected;
					break;
				case 'i':
					X = "indicatorFadingDuration";
					id = Id_indicatorFadingDuration;
					break;
				}
				break;
			// The case order does not matter: the switch selects the single 6-letter name whatever
			// its position.
			case 6:
				X = "length";
				id = Id_length;
				break;
			}
			if (X != null) {
				if (X != s && !X.equals(s)) {
					id = 0;
					break L0;
				}
			}
			// A miss leaves the method early, so 0 is returned unpacked.
			if (id == 0) {
				break L0;
			}
			// Matched ids are packed together with the PERMANENT attribute before being returned. A
			// raw id from this method is therefore never the bare Id_ constant.
			id = instanceIdInfo(ScriptableObject.PERMANENT, id);
		}
		return id;
	}

	/**
	 * Maps each bare id from 1 to 22 back to its property name. Any other id throws, with no
	 * fallback to the parent class.
	 */
	@Override
	protected String getInstanceIdName(int id) {
		String name;
		switch (id) {
		case Id_indicatorColor:
			name = "indicatorColor";
			break;
		case Id_fontColor:
			name = "fontColor";
			break;
		case Id_lineHeight:
			name = "lineHeight";
			break;
		case Id_paddingTop:
			name = "paddingTop";
			break;
		case Id_lineColorSelected:
			name = "lineColorSelected";
			break;
		case Id_backgroundColor:
			name = "backgroundColor";
			break;
		case Id_backgroundColorSelected:
			name = "backgroundColorSelected";
			break;
		case Id_fontBold:
			name = "fontBold";
			break;
		case Id_fontSize:
			name = "fontSize";
			break;
		case Id_clipPadding:
			name = "clipPadding";
			break;
		case Id_paddingLeft:
			name = "paddingLeft";
			break;
		case Id_paddingTitle:
			name = "paddingTitle";
			break;
		case Id_indicatorHeight:
			name = "indicatorHeight";
			break;
		case Id_paddingRight:
			name = "paddingRight";
			break;
		case Id_indicatorFadeOutTime:
			name = "indicatorFadeOutTime";
			break;
		case Id_lineColor:
			name = "lineColor";
			break;
		case Id_length:
			name = "length";
			break;
		case Id_lineHeightSelected:
			name = "lineHeightSelected";
			break;
		case Id_indicatorFadingDuration:
			name = "indicatorFadingDuration";
			break;
		case Id_currentPage:
			name = "currentPage";
			break;
		case Id_fontColorSelected:
			name = "fontColorSelected";
			break;
		case Id_paddingBottom:
			name = "paddingBottom";
			break;
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
		return name;
	}

	/**
	 * Finds the first ViewPagerProxyPrototype in start's prototype chain, falling back to this
	 * object if there is none. length and currentPage are then read live through their getters;
	 * every other property comes from the stored value via getProperty.
	 */
	@Override
	protected Object getInstanceIdValue(int id, Scriptable start) {

		ViewPagerProxyPrototype proto = this;
		Scriptable tmp = start;
		
		while (tmp != null) {
			if (tmp instanceof ViewPagerProxyPrototype) {
				proto = (ViewPagerProxyPrototype) tmp;
				break;
			}
			tmp = tmp.getPrototype();
		}
		
		Object result;
		// Styling properties return whatever getProperty holds, so a read reflects the stored
		// property map and does not query the proxy.
		switch (id) {
		
		case Id_indicatorColor:
			result = proto.getProperty("indicatorColor");
			break;
		case Id_fontColor:
			result = proto.getProperty("fontColor");
			break;
		case Id_lineHeight:
			result = proto.getProperty("lineHeight");
			break;
		case Id_paddingTop:
			result = proto.getProperty("paddingTop");
			break;
		case Id_lineColorSelected:
			result = proto.getProperty("lineColorSelected");
			break;
		case Id_backgroundColor:
			result = proto.getProperty("backgroundColor");
			break;
		case Id_backgroundColorSelected:
			result = proto.getProperty("backgroundColorSelected");
			break;
		case Id_fontBold:
			result = proto.getProperty("fontBold");
			break;
		case Id_fontSize:
			result = proto.getProperty("fontSize");
			break;
		case Id_clipPadding:
			result = proto.getProperty("clipPadding");
			break;
		case Id_paddingLeft:
			result = proto.getProperty("paddingLeft");
			break;
		case Id_paddingTitle:
			result = proto.getProperty("paddingTitle");
			break;
		case Id_indicatorHeight:
			result = proto.getProperty("indicatorHeight");
			break;
		case Id_paddingRight:
			result = proto.getProperty("paddingRight");
			break;
		case Id_indicatorFadeOutTime:
			result = proto.getProperty("indicatorFadeOutTime");
			break;
		case Id_lineColor:
			result = proto.getProperty("lineColor");
			break;
		// Goes to the proxy, not to getProperty, so a value written to length is not what a later
		// read returns.
		case Id_length:
			result = proto.getter_length();
			break;
		case Id_lineHeightSelected:
			result = proto.getProperty("lineHeightSelected");
			break;
		case Id_indicatorFadingDuration:
			result = proto.getProperty("indicatorFadingDuration");
			break;
		case Id_currentPage:
			result = proto.getter_currentPage();
			break;
		case Id_fontColorSelected:
			result = proto.getProperty("fontColorSelected");
			break;
		case Id_paddingBottom:
			result = proto.getProperty("paddingBottom");
			break;
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
		return result;
	}
	
	/**
	 * Resolves the target prototype the same way getInstanceIdValue does. The twenty styling
	 * properties go through their setter_ methods to the ViewPagerProxy. length and currentPage
	 * only store the value and fire onPropertyChanged.
	 */
	@Override
	protected void setInstanceIdValue(int id, Scriptable start, Object value) {
		ViewPagerProxyPrototype proto = this;
		Scriptable tmp = start;
		
		while (tmp != null) {
			if (tmp instanceof ViewPagerProxyPrototype) {
				proto = (ViewPagerProxyPrototype) tmp;
				break;
			}
			tmp = tmp.getPrototype();
		}
		
		switch (id) {
		
		case Id_indicatorColor:
			proto.setter_indicatorColor(value);
			break;
		case Id_fontColor:
			proto.setter_fontColor(value);
			break;
		case Id_lineHeight:
			proto.setter_lineHeight(value);
			break;
		case Id_paddingTop:
			proto.setter_paddingTop(value);
			break;
		case Id_lineColorSelected:
			proto.setter_lineColorSelected(value);
			break;
		case Id_backgroundColor:
			proto.setter_backgroundColor(value);
			break;
		case Id_backgroundColorSelected:
			proto.setter_backgroundColorSelected(value);
			break;
		case Id_fontBold:
			proto.setter_fontBold(value);
			break;
		case Id_fontSize:
			proto.setter_fontSize(value);
			break;
		case Id_clipPadding:
			proto.setter_clipPadding(value);
			break;
		case Id_paddingLeft:
			proto.setter_paddingLeft(value);
			break;
		case Id_paddingTitle:
			proto.setter_paddingTitle(value);
			break;
		case Id_indicatorHeight:
			proto.setter_indicatorHeight(value);
			break;
		case Id_paddingRight:
			proto.setter_paddingRight(value);
			break;
		case Id_indicatorFadeOutTime:
			proto.setter_indicatorFadeOutTime(value);
			break;
		case Id_lineColor:
			proto.setter_lineColor(value);
			break;
		// Stores the value and notifies listeners. Later reads of length still come from
		// getter_length.
		case Id_length:
			proto.setProperty("length", value);
			proto.onPropertyChanged("length", value);
			break;
		case Id_lineHeightSelected:
			proto.setter_lineHeightSelected(value);
			break;
		case Id_indicatorFadingDuration:
			proto.setter_indicatorFadingDuration(value);
			break;
		// Handled like length: stored, then reported through onPropertyChanged, while reads go to
		// getter_currentPage.
		case Id_currentPage:
			proto.setProperty("currentPage", value);
			proto.onPropertyChanged("currentPage", value);
			break;
		case Id_fontColorSelected:
			proto.setter_fontColorSelected(value);
			break;
		case Id_paddingBottom:
			proto.setter_paddingBottom(value);
			break;
		// Only reached for an id outside 1 to 22.
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
	}
	
}
