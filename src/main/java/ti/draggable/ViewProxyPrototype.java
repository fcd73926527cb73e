/*
 * Exposes the draggable view's settings to the Rhino JavaScript engine as a prototype object.
 * Method names and property names are resolved to numeric ids and then dispatched to the native
 * ViewProxy. Method calls flow from findPrototypeId to initPrototypeId, which builds functions
 * tagged with CLASS_TAG, and then to execIdCall, which routes each call to a get/set wrapper.
 * Property access flows from findInstanceIdInfo to getInstanceIdValue or setInstanceIdValue, which
 * call the getter_ and setter_ methods. The first plain instance built is kept in a static field
 * and becomes the prototype that later instances inherit from, until dispose clears it.
 */
package ti.draggable;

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
import org.mozilla.javascript.Undefined;

@SuppressWarnings("all")
public class ViewProxyPrototype extends TiViewProxyPrototype
{
	/**
	 * Shared prototype instance: set by the first constructor call on this exact class and cleared
	 * by dispose; getPrototype uses it to decide where the prototype chain goes.
	 */
	private static ViewProxyPrototype viewProxyPrototype;
	private static final String TAG = "ViewProxyPrototype";
	/**
	 * Read once at class load, so every debug log call in this class is switched on or off
	 * together.
	 */
	private static final boolean DBG = TiConfig.LOGD;
	/**
	 * Serves both as the tag stamped on the functions built in initPrototypeId and as the
	 * JavaScript class name, so execIdCall can recognise the functions this class owns.
	 */
	private static final String CLASS_TAG = "ViewProxy";

	public static ViewProxyPrototype getProxyPrototype()
	{
		return viewProxyPrototype;
	}

	/**
	 * After this runs the next constructor call of this exact class claims the shared slot again
	 * and registers the class again.
	 */
	public static void dispose()
	{
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		viewProxyPrototype = null;
	}

	public ViewProxyPrototype()
	{
		// Subclass instances never take the shared slot because getClass() must equal this class
		// exactly; later instances leave the slot holding the first one.
		if (viewProxyPrototype == null && getClass().equals(ViewProxyPrototype.class)) {
			viewProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
	}

	@Override
	public Scriptable getPrototype()
	{
		// Builds a two-step chain: an ordinary instance points to the shared prototype, and the
		// shared prototype points to the parent view prototype, so names not found here are looked
		// up on the parent.
		return this == viewProxyPrototype ? TiViewProxyPrototype.getProxyPrototype() : viewProxyPrototype;
	}

	@Override
	protected Class<? extends Proxy> getParent()
	{
		return TiViewProxyPrototype.class;
	}

	protected KrollProxySupport createProxy(String creationUrl, Object[] creationArguments)
	{
		// Creates the native ViewProxy bound to this object's Rhino wrapper, passing the
		// JavaScript creation arguments and the URL of the creating script.
		return KrollProxy.createDeprecatedProxy(ViewProxy.class, getRhinoObject(), creationArguments, creationUrl);
	}

	/**
	 * Every get wrapper works the same way: it unwraps the ViewProxy from thisObj, returns its
	 * value, and turns any Java exception into a script error. Extra arguments are ignored.
	 */
	public Object getMaxTop(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getMaxTop()");
		}
		try {
			// thisObj must be a Proxy that wraps a ViewProxy; anything else raises a
			// ClassCastException, which the catch below passes back to the script.
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();
			return proxy.getMaxTop();
		} catch (Throwable t) {
			// throwAsScriptRuntimeEx always throws, so the return below exists only so the method
			// compiles.
			Context.throwAsScriptRuntimeEx(t);
		}
		return Undefined.instance;
	}

	/**
	 * Every set wrapper works the same way: it checks that at least one argument was given,
	 * converts the first argument from its JavaScript form to a Java object, and hands it to the
	 * matching ViewProxy setter. Extra arguments are ignored.
	 */
	public void setAxis(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setAxis()");
		}
		try {
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();

			// With zero arguments the exception is thrown inside the try, so the script sees it as
			// a script error. For example, view.setAxis() reports "got 0".
			if (args.length < 1) {
				// If the number of arguments passed in is less than we can handle, that's an exception.
				throw new IllegalArgumentException("setAxis: Invalid number of arguments. Expected 1 but got "
						+ args.length);
			}

			Object jsObject = args[0];
			// Converts JavaScript values such as numbers, strings and objects into Java values
			// before they reach the proxy, so ViewProxy never receives raw Rhino types.
			Object javaObject = TypeConverter.jsObjectToJavaObject(jsObject, thisObj);

			proxy.setAxis(javaObject);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public void setMinTop(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setMinTop()");
		}
		try {
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();

			if (args.length < 1) {
				// If the number of arguments passed in is less than we can handle, that's an exception.
				throw new IllegalArgumentException("setMinTop: Invalid number of arguments. Expected 1 but got "
						+ args.length);
			}

			Object jsObject = args[0];
			Object javaObject = TypeConverter.jsObjectToJavaObject(jsObject, thisObj);

			proxy.setMinTop(javaObject);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public void setMaxTop(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setMaxTop()");
		}
		try {
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();

			if (args.length < 1) {
				// If the number of arguments passed in is less than we can handle, that's an exception.
				throw new IllegalArgumentException("setMaxTop: Invalid number of arguments. Expected 1 but got "
						+ args.length);
			}

			Object jsObject = args[0];
			Object javaObject = TypeConverter.jsObjectToJavaObject(jsObject, thisObj);

			proxy.setMaxTop(javaObject);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	/**
	 * The value is passed on without checking its type; any coercion to a boolean is left to
	 * ViewProxy.
	 */
	public void setIsDraggable(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setIsDraggable()");
		}
		try {
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();

			if (args.length < 1) {
				// If the number of arguments passed in is less than we can handle, that's an exception.
				throw new IllegalArgumentException("setIsDraggable: Invalid number of arguments. Expected 1 but got "
						+ args.length);
			}

			Object jsObject = args[0];
			Object javaObject = TypeConverter.jsObjectToJavaObject(jsObject, thisObj);

			proxy.setIsDraggable(javaObject);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	/**
	 * Like the other get wrappers, the value is returned as-is and Rhino wraps it for the script.
	 */
	public Object getAxisY(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getAxisY()");
		}
		try {
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();
			return proxy.getAxisY();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return Undefined.instance;
	}

	public Object getMinTop(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getMinTop()");
		}
		try {
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();
			return proxy.getMinTop();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return Undefined.instance;
	}

	public Object getMinLeft(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getMinLeft()");
		}
		try {
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();
			return proxy.getMinLeft();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return Undefined.instance;
	}

	public Object getAxisX(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getAxisX()");
		}
		try {
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();
			return proxy.getAxisX();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return Undefined.instance;
	}

	public void setMinLeft(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setMinLeft()");
		}
		try {
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();

			if (args.length < 1) {
				// If the number of arguments passed in is less than we can handle, that's an exception.
				throw new IllegalArgumentException("setMinLeft: Invalid number of arguments. Expected 1 but got "
						+ args.length);
			}

			Object jsObject = args[0];
			Object javaObject = TypeConverter.jsObjectToJavaObject(jsObject, thisObj);

			proxy.setMinLeft(javaObject);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public void setMaxLeft(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setMaxLeft()");
		}
		try {
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();

			if (args.length < 1) {
				// If the number of arguments passed in is less than we can handle, that's an exception.
				throw new IllegalArgumentException("setMaxLeft: Invalid number of arguments. Expected 1 but got "
						+ args.length);
			}

			Object jsObject = args[0];
			Object javaObject = TypeConverter.jsObjectToJavaObject(jsObject, thisObj);

			proxy.setMaxLeft(javaObject);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public Object getMaxLeft(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getMaxLeft()");
		}
		try {
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();
			return proxy.getMaxLeft();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return Undefined.instance;
	}

	public Object getIsDraggable(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getIsDraggable()");
		}
		try {
			ViewProxy proxy = (ViewProxy) ((Proxy) thisObj).getProxy();
			return proxy.getIsDraggable();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return Undefined.instance;
	}

	/**
	 * The property setters do the same conversion as the method wrappers, but they use this
	 * object's own proxy, because setInstanceIdValue has already found the correct prototype
	 * object.
	 */
	public void setter_axis(Object axis)
	{
		if (DBG) {
			Log.d(TAG, "set axis");
		}
		ViewProxy proxy = (ViewProxy) getProxy();

		Object javaObject = TypeConverter.jsObjectToJavaObject(axis, this);

		proxy.setAxis(javaObject);
	}

	/**
	 * The property getters return the proxy's value directly with no conversion and no exception
	 * wrapping, so any failure reaches Rhino as a plain Java exception.
	 */
	public Boolean getter_axisX()
	{
		if (DBG) {
			Log.d(TAG, "get axisX");
		}
		ViewProxy proxy = (ViewProxy) getProxy();
		return proxy.getAxisX();
	}

	public Boolean getter_isDraggable()
	{
		if (DBG) {
			Log.d(TAG, "get isDraggable");
		}
		ViewProxy proxy = (ViewProxy) getProxy();
		return proxy.getIsDraggable();
	}

	public void setter_isDraggable(Object isDraggable)
	{
		if (DBG) {
			Log.d(TAG, "set isDraggable");
		}
		ViewProxy proxy = (ViewProxy) getProxy();

		Object javaObject = TypeConverter.jsObjectToJavaObject(isDraggable, this);

		proxy.setIsDraggable(javaObject);
	}

	/**
	 * The top and left limits are returned as Number, while the axis flags and isDraggable are
	 * returned as Boolean.
	 */
	public Number getter_maxTop()
	{
		if (DBG) {
			Log.d(TAG, "get maxTop");
		}
		ViewProxy proxy = (ViewProxy) getProxy();
		return proxy.getMaxTop();
	}

	public void setter_maxTop(Object maxTop)
	{
		if (DBG) {
			Log.d(TAG, "set maxTop");
		}
		ViewProxy proxy = (ViewProxy) getProxy();

		Object javaObject = TypeConverter.jsObjectToJavaObject(maxTop, this);

		proxy.setMaxTop(javaObject);
	}

	public Number getter_minTop()
	{
		if (DBG) {
			Log.d(TAG, "get minTop");
		}
		ViewProxy proxy = (ViewProxy) getProxy();
		return proxy.getMinTop();
	}

	public void setter_minTop(Object minTop)
	{
		if (DBG) {
			Log.d(TAG, "set minTop");
		}
		ViewProxy proxy = (ViewProxy) getProxy();

		Object javaObject = TypeConverter.jsObjectToJavaObject(minTop, this);

		proxy.setMinTop(javaObject);
	}

	public Number getter_minLeft()
	{
		if (DBG) {
			Log.d(TAG, "get minLeft");
		}
		ViewProxy proxy = (ViewProxy) getProxy();
		return proxy.getMinLeft();
	}

	public void setter_minLeft(Object minLeft)
	{
		if (DBG) {
			Log.d(TAG, "set minLeft");
		}
		ViewProxy proxy = (ViewProxy) getProxy();

		Object javaObject = TypeConverter.jsObjectToJavaObject(minLeft, this);

		proxy.setMinLeft(javaObject);
	}

	public Boolean getter_axisY()
	{
		if (DBG) {
			Log.d(TAG, "get axisY");
		}
		ViewProxy proxy = (ViewProxy) getProxy();
		return proxy.getAxisY();
	}

	public Number getter_maxLeft()
	{
		if (DBG) {
			Log.d(TAG, "get maxLeft");
		}
		ViewProxy proxy = (ViewProxy) getProxy();
		return proxy.getMaxLeft();
	}

	public void setter_maxLeft(Object maxLeft)
	{
		if (DBG) {
			Log.d(TAG, "set maxLeft");
		}
		ViewProxy proxy = (ViewProxy) getProxy();

		Object javaObject = TypeConverter.jsObjectToJavaObject(maxLeft, this);

		proxy.setMaxLeft(javaObject);
	}

	@Override
	protected int getMaxPrototypeId()
	{
		// Rhino uses this upper bound to size its table of method slots; it must be at least the
		// largest method id.
		return MAX_PROTOTYPE_ID;
	}

	@Override
	protected int findPrototypeId(String s)
	{
		// A result of 0 means "not a method of this class", and the caller then goes on looking up
		// the chain.
		int id = 0;
		String X = null;
		// Candidates are narrowed by length first and then by one distinguishing character. The
		// final equals check confirms the whole name.
		switch (s.length())
		{
			case 7: // setAxis
				X = "setAxis";
				id = Id_setAxis; // 3
				break;
			case 8: // getAxisX, getAxisY
				// Of the two 8-letter names, only the last letter differs: 'X' selects getAxisX
				// and 'Y' selects getAxisY. Any other last letter leaves X null and the id 0.
				switch (s.charAt(7))
				{
					case 88: // 'X'
						X = "getAxisX";
						id = Id_getAxisX; // 10
						break;
					case 89: // 'Y'
						X = "getAxisY";
						id = Id_getAxisY; // 7
						break;
				}
				break;
			case 9: // getMaxTop, getMinTop, setMaxTop, setMinTop
				// The first letter separates getters from setters, and the fifth letter separates
				// Max ('a') from Min ('i').
				switch (s.charAt(0))
				{
					case 103: // 'g'
						// Example: "getMinTop" has length 9, 'g' first and 'i' fifth, so the id is
						// 8. "gotMaxTop" would select getMaxTop here and then fail the equals
						// check, giving 0.
						switch (s.charAt(4))
						{
							case 97: // 'a'
								X = "getMaxTop";
								id = Id_getMaxTop; // 2
								break;
							case 105: // 'i'
								X = "getMinTop";
								id = Id_getMinTop; // 8
								break;
						}
						break;
					case 115: // 's'
						switch (s.charAt(4))
						{
							case 97: // 'a'
								X = "setMaxTop";
								id = Id_setMaxTop; // 5
								break;
							case 105: // 'i'
								X = "setMinTop";
								id = Id_setMinTop; // 4
								break;
						}
						break;
				}
				break;
			case 10: // getMaxLeft, getMinLeft, setMaxLeft, setMinLeft
				switch (s.charAt(0))
				{
					case 103: // 'g'
						switch (s.charAt(4))
						{
							case 97: // 'a'
								X = "getMaxLeft";
								id = Id_getMaxLeft; // 13
								break;
							case 105: // 'i'
								X = "getMinLeft";
								id = Id_getMinLeft; // 9
								break;
						}
						break;
					case 115: // 's'
						switch (s.charAt(4))
						{
							case 97: // 'a'
								X = "setMaxLeft";
								id = Id_setMaxLeft; // 12
								break;
							case 105: // 'i'
								X = "setMinLeft";
								id = Id_setMinLeft; // 11
								break;
						}
						break;
				}
				break;
			// Only one 11-letter method name exists, so no character test is needed; the equals
			// check alone rejects other 11-letter names.
			case 11: // constructor
				X = "constructor";
				id = Id_constructor;
				break;
			case 14: // getIsDraggable, setIsDraggable
				// For the 14-letter names only the first letter is tested; a name such as
				// "xetIsDraggable" falls through with X null and id 0.
				switch (s.charAt(0))
				{
					case 103: // 'g'
						X = "getIsDraggable";
						id = Id_getIsDraggable;
						break;
					case 115: // 's'
						X = "setIsDraggable";
						id = Id_setIsDraggable;
						break;
				}
				break;
		}
		// The reference test is a quick path for interned strings; the equals check rejects names
		// that merely share the tested characters.
		if (X != null && X != s && !X.equals(s)) id = 0;
		return id;
	}

	@Override
	protected void initPrototypeId(int id)
	{
		// Called once per method id that Rhino needs. It builds the function object with its
		// JavaScript name and its declared length (arity) and tags it with CLASS_TAG.
		String s;
		int arity;
		switch (id) {
			case Id_constructor:
				arity = 0;
				s = "constructor";
				break;
			default:
				// Ids this class does not list are built by the parent prototype instead, and
				// nothing is registered here.
				super.initPrototypeId(id);
				return;
			case Id_setAxis: {
				// Setters declare one parameter and getters none; this is the function's length in
				// JavaScript, and the wrappers themselves check the real argument count.
				arity = 1;
				s = "setAxis";
				break;
			}
			case Id_setMinTop: {
				arity = 1;
				s = "setMinTop";
				break;
			}
			case Id_setMaxTop: {
				arity = 1;
				s = "setMaxTop";
				break;
			}
			case Id_setIsDraggable: {
				arity = 1;
				s = "setIsDraggable";
				break;
			}
			case Id_getAxisY: {
				arity = 0;
				s = "getAxisY";
				break;
			}
			case Id_getMinTop: {
				arity = 0;
				s = "getMinTop";
				break;
			}
			case Id_getMinLeft: {
				arity = 0;
				s = "getMinLeft";
				break;
			}
			case Id_getAxisX: {
				arity = 0;
				s = "getAxisX";
				break;
			}
			case Id_setMinLeft: {
				arity = 1;
				s = "setMinLeft";
				break;
			}
			case Id_setMaxLeft: {
				arity = 1;
				s = "setMaxLeft";
				break;
			}
			case Id_getMaxTop: {
				arity = 0;
				s = "getMaxTop";
				break;
			}
			case Id_getMaxLeft: {
				arity = 0;
				s = "getMaxLeft";
				break;
			}
			case Id_getIsDraggable: {
				arity = 0;
				s = "getIsDraggable";
				break;
			}
		}
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Functions built by the parent prototype carry a different tag and are handed back to it
		// unchanged.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}

		// Find prototype
		while (thisObj != null && !(thisObj instanceof ViewProxyPrototype)) {
			// Walks up from the receiver until a ViewProxyPrototype is found, so a call on any
			// object whose chain includes one reaches that object's native proxy.
			thisObj = thisObj.getPrototype();
		}

		Object result;
		int id = f.methodId();
		switch (id) {
			case Id_constructor:
				result = jsConstructor(scope, args);
				break;
			case Id_getMaxTop:
				result = getMaxTop(cx, thisObj, args);
				break;
			case Id_setAxis:
				setAxis(cx, thisObj, args);
				// Setters give JavaScript undefined, because the wrappers themselves return
				// nothing.
				result = Undefined.instance;
				break;
			case Id_setMinTop:
				setMinTop(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_setMaxTop:
				setMaxTop(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_setIsDraggable:
				setIsDraggable(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_getAxisY:
				result = getAxisY(cx, thisObj, args);
				break;
			case Id_getMinTop:
				result = getMinTop(cx, thisObj, args);
				break;
			case Id_getMinLeft:
				result = getMinLeft(cx, thisObj, args);
				break;
			case Id_getAxisX:
				result = getAxisX(cx, thisObj, args);
				break;
			case Id_setMinLeft:
				setMinLeft(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_setMaxLeft:
				setMaxLeft(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_getMaxLeft:
				result = getMaxLeft(cx, thisObj, args);
				break;
			case Id_getIsDraggable:
				result = getIsDraggable(cx, thisObj, args);
				break;
			default:
				// Only reached if a function with this tag carries an id missing from the switch.
				throw new IllegalArgumentException(String.valueOf(id));
		}

		return result;
	}

	@Override
	protected int getMaxInstanceId()
	{
		// Rhino uses this bound to size its property slot table; it must equal the highest
		// property id, 8.
		return MAX_INSTANCE_ID;
	}

	@Override
	protected int findInstanceIdInfo(String s)
	{
		// Same scheme as findPrototypeId: narrow by length and one character, then confirm with
		// equals. Here 0 means "not a property of this class".
		int id = 0;
		String X = null;
		switch (s.length())
		{
			case 4: // axis
				X = "axis";
				id = Id_axis; // 1
				break;
			case 5: // axisX, axisY
				// "axisX" and "axisY" differ only in the fifth character.
				switch (s.charAt(4))
				{
					case 88: // 'X'
						X = "axisX";
						id = Id_axisX; // 2
						break;
					case 89: // 'Y'
						X = "axisY";
						id = Id_axisY; // 7
						break;
				}
				break;
			case 6: // maxTop, minTop
				// The second letter separates max ('a') from min ('i'). For example, "minTop" has
				// 'i' and gives id 5.
				switch (s.charAt(1))
				{
					case 97: // 'a'
						X = "maxTop";
						id = Id_maxTop; // 4
						break;
					case 105: // 'i'
						X = "minTop";
						id = Id_minTop; // 5
						break;
				}
				break;
			case 7: // maxLeft, minLeft
				switch (s.charAt(1))
				{
					case 97: // 'a'
						X = "maxLeft";
						id = Id_maxLeft; // 8
						break;
					case 105: // 'i'
						X = "minLeft";
						id = Id_minLeft; // 6
						break;
				}
				break;
			case 11: // isDraggable
				X = "isDraggable";
				id = Id_isDraggable; // 3
				break;
		}
		if (X != null && X != s && !X.equals(s)) id = 0;
		// instanceIdInfo packs the attribute flags together with the id in the returned int, so a
		// nonzero result is never the bare id.
		if (id != 0) {id = instanceIdInfo(4, id);}
		return id;
	}

	@Override
	protected String getInstanceIdName(int id)
	{
		String s;
		// Maps an id back to its property name, which is the reverse of findInstanceIdInfo. An id
		// without a name is rejected.
		switch (id) {
			default:
				throw new IllegalArgumentException(String.valueOf(id));
			case Id_axis:
				s = "axis";
				break;
			case Id_axisX:
				s = "axisX";
				break;
			case Id_axisY:
				s = "axisY";
				break;
			case Id_maxTop:
				s = "maxTop";
				break;
			case Id_minTop:
				s = "minTop";
				break;
			case Id_maxLeft:
				s = "maxLeft";
				break;
			case Id_minLeft:
				s = "minLeft";
				break;
			case Id_isDraggable:
				s = "isDraggable";
				break;
		}
		return s;
	}

	@Override
	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		// Find prototype
		ViewProxyPrototype proto = this;
		// As in execIdCall, the start object is walked up to the nearest ViewProxyPrototype. If
		// none is found, this object is used instead.
		while (start != null && !(start instanceof ViewProxyPrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof ViewProxyPrototype) {
			proto = (ViewProxyPrototype) start;
		}

		Object result;
		switch (id) {
			case Id_axis:
				// The axis value is read from the stored property map rather than through the
				// proxy.
				result = proto.getProperty("axis");
				break;
			case Id_axisX:
				// Every other property is read from the native proxy through its getter_ method.
				result = proto.getter_axisX();
				break;
			case Id_axisY:
				result = proto.getter_axisY();
				break;
			case Id_maxTop:
				result = proto.getter_maxTop();
				break;
			case Id_minTop:
				result = proto.getter_minTop();
				break;
			case Id_minLeft:
				result = proto.getter_minLeft();
				break;
			case Id_maxLeft:
				result = proto.getter_maxLeft();
				break;
			case Id_isDraggable:
				result = proto.getter_isDraggable();
				break;
			default:
				throw new IllegalArgumentException(String.valueOf(id));
		}

		return result;
	}

	@Override
	protected void setInstanceIdValue(int id, Scriptable start, Object arg)
	{
		// Find prototype
		ViewProxyPrototype proto = this;
		while (start != null && !(start instanceof ViewProxyPrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof ViewProxyPrototype) {
			proto = (ViewProxyPrototype) start;
		}

		switch (id) {
			case Id_axis:
				proto.setter_axis(arg);
				break;
			case Id_axisX:
				// axisX and axisY have no setter_ method, so the value is stored in the property
				// map and a change notice is sent. The notice follows the store, so any listener
				// reading the property sees the new value.
				proto.setProperty("axisX", arg);
				proto.onPropertyChanged("axisX", arg);
				break;
			case Id_axisY:
				proto.setProperty("axisY", arg);
				proto.onPropertyChanged("axisY", arg);
				break;
			case Id_maxTop:
				proto.setter_maxTop(arg);
				break;
			case Id_minTop:
				proto.setter_minTop(arg);
				break;
			case Id_minLeft:
				proto.setter_minLeft(arg);
				break;
			case Id_maxLeft:
				proto.setter_maxLeft(arg);
				break;
			case Id_isDraggable:
				proto.setter_isDraggable(arg);
				break;
			default:
				throw new IllegalArgumentException(String.valueOf(id));
		}

		// Ids outside the switch have already raised IllegalArgumentException above, so reaching
		// this point means the write was dispatched.
		return;
	}

	@Override
	public String getClassName()
	{
		// This is the name Rhino reports as the class of these objects; it is the same string used
		// as the function tag.
		return CLASS_TAG;
	}

	/**
	 * Must equal the highest method id, which is 14, held by getIsDraggable. Adding a method means
	 * raising this value together with the new id.
	 */
	public static final int MAX_PROTOTYPE_ID = 14;

	/**
	 * Property ids run from 1 to 8 with no gaps. The switches in findInstanceIdInfo,
	 * getInstanceIdName, getInstanceIdValue and setInstanceIdValue all have to list the same set
	 * of ids.
	 */
	private static final int
	// Instance properties
		Id_axis = 1,
		Id_axisX = 2,
		Id_isDraggable = 3,
		Id_maxTop = 4,
		Id_minTop = 5,
		Id_minLeft = 6,
		Id_axisY = 7,
		Id_maxLeft = 8;

	/**
	 * Must equal the highest instance property id. Property ids and method ids are separate
	 * numbering spaces that both start at 1.
	 */
	public static final int MAX_INSTANCE_ID = Id_maxLeft;

	// Prototype methods

	private static final int
		Id_constructor = 1,
		Id_getMaxTop = 2,
		Id_setAxis = 3,
		Id_setMinTop = 4,
		Id_setMaxTop = 5,
		Id_setIsDraggable = 6,
		Id_getAxisY = 7,
		Id_getMinTop = 8,
		Id_getMinLeft = 9,
		Id_getAxisX = 10,
		Id_setMinLeft = 11,
		Id_setMaxLeft = 12,
		Id_getMaxLeft = 13,
		Id_getIsDraggable = 14;
}
