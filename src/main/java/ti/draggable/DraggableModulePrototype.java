/*
 * Binds DraggableModule to Rhino JavaScript, exposing makeDraggable, createView and the
 * constructor as prototype methods and View as an instance property. The first direct instance
 * becomes the shared static prototype that other instances chain to, until dispose clears it.
 * Script calls reach execIdCall, which hands untagged methods to the parent, walks the receiver's
 * prototype chain to a DraggableModulePrototype, and dispatches by the id that findPrototypeId and
 * initPrototypeId assign. View resolves lazily to the ViewProxy binding and is cached on the
 * prototype object found.
 */
package ti.draggable;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class DraggableModulePrototype extends KrollModulePrototype 
{
	private static final String TAG = "DraggableModulePrototype";
	private static final String CLASS_TAG = "DraggableModule";
	private static final boolean DBG = TiConfig.LOGD;
	/**
	 * Set by the first constructor call on this exact class and reset to null by dispose;
	 * getPrototype reads it.
	 */
	private static DraggableModulePrototype draggableModulePrototype;

	public static DraggableModulePrototype getProxyPrototype()
	{
		return draggableModulePrototype;
	}

	public DraggableModulePrototype() 
	{
		super();
		// The exact-class check keeps subclass instances from becoming the shared prototype, so
		// registration happens once per class.
		if (draggableModulePrototype == null && this.getClass().equals(DraggableModulePrototype.class)) {
			draggableModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
		isModule = true;
	}
	
	public static void dispose()
	{
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		draggableModulePrototype = null;
	}

	@Override
	public Scriptable getPrototype() {
		// The shared instance chains to the generic module prototype, and every other instance
		// chains to the shared one, so lookups of makeDraggable or View reach it.
		return this == draggableModulePrototype ? KrollModulePrototype.getProxyPrototype() : draggableModulePrototype;	
	}

	@Override
	protected Class<? extends Proxy> getParent() {
		return KrollModulePrototype.class;
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return KrollProxy.createProxy(DraggableModule.class, getRhinoObject(), args, creationUrl);
	}

	@Override
	public String getClassName() {
		return CLASS_TAG;
	}

	public void makeDraggable(Context jsCx, Scriptable jsObj, Object[] jsArgs)
	{
		if (DBG) {
			Log.d(TAG, "makeDraggable()");
		}
	
		
		try {
			// Any failure here, including a failed cast, is caught below and surfaces in script as
			// a runtime error.
			DraggableModule self = (DraggableModule) ((Proxy)jsObj).getProxy();
			if (jsArgs.length < 1) {
				throw new IllegalArgumentException("makeDraggable: Invalid number of arguments. Expected 1 but got " + jsArgs.length);
			}
			TiViewProxy viewProxy = null;
			// A null argument is converted like a proxy; any other non-Proxy value, such as a
			// string or number, is rejected.
			if (jsArgs[0] instanceof Proxy || jsArgs[0] == null){
				viewProxy = (TiViewProxy)TypeConverter.jsObjectToJavaObject(jsArgs[0], jsObj);
			} else {
				String errMsg = "Invalid value, expected type Proxy, got: " + jsArgs[0]; 
				Log.e(TAG, errMsg);
				throw new IllegalArgumentException(errMsg);
			}
			self.makeDraggable(viewProxy);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	//*********** "constructor" ***********
	protected void initPrototypeId(int id)
	{
		String s;
		int arity;
		// Arity becomes the script function's declared length; ids not known here are defined by
		// the parent.
		switch (id) {
		case Id_constructor:
			arity=0;
			s="constructor";
			break;
		case Id_makeDraggable:
			arity=1;
			s="makeDraggable";
			break;
		case Id_createView:
			arity=1;
			s="createView";
			break;
		default:
			super.initPrototypeId(id);
			return;
		}
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}
	
	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	protected int findPrototypeId(String s)
	{
		int id = 0;
		String X = null;
		int s_length = s.length();
		// Length picks the single candidate name, and equality confirms it: "makeDraggable" has 13
		// characters and matches, giving 2, while "makeDraggablx" also has 13 but fails, giving 0.
		if (s_length==10) { X="createView";id=Id_createView; }
		else if (s_length==11) { X="constructor";id=Id_constructor; }
		else if (s_length==13) { X="makeDraggable";id=Id_makeDraggable; }
		// The reference comparison is a quick path for identical strings; equals settles the rest.
		if (X!=null && X!=s && !X.equals(s)) id = 0;
		return id;
	}

	@Override
	public  Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Object result = null;
		// Functions without this class's tag were defined by a parent prototype and are run there.
		if (!f.hasTag(CLASS_TAG)) {
			result = super.execIdCall(f, cx, scope, thisObj, args);
			return result;
		}
		// unbox thisObj
		while (thisObj != null && !(thisObj instanceof DraggableModulePrototype)) {
			thisObj = thisObj.getPrototype();
		}
	    // The id is the one set by initPrototypeId for the function being called.
	    int id = f.methodId();
		switch (id) {
		case Id_constructor:
			result = jsConstructor(scope, args);
			break;
		case Id_makeDraggable:
			makeDraggable(cx, thisObj, args);
			// makeDraggable yields nothing, so the script sees undefined.
			result = Undefined.instance;	
			break;
		case Id_createView:
			result = ProxyFactory.createRhinoProxy(cx, scope, "ti.draggable.ViewProxy", args);
			break;
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
	    return result;
	}
	
	/**
	 * Prototype ids run from 1 up to MAX_PROTOTYPE_ID; 0 means the name is not handled here.
	 */
	private static final int Id_constructor = 1,
		Id_makeDraggable = 2,
		Id_createView = 3;
	public static final int MAX_PROTOTYPE_ID = Id_createView;
	//*********** "constructor" end ***********
	
	//*********** "instance" ***********
	private static final int Id_View = 1;
	/**
	 * Instance property ids are numbered separately from prototype method ids.
	 */
	public static final int MAX_INSTANCE_ID = Id_View;

	@Override
	protected int findInstanceIdInfo(String s)
	{
		int id = 0;
		String X = null;
		int s_length = s.length();
		if(s_length == 4) { X="View";id=Id_View; }
		if (X!=null && X!=s && !X.equals(s)) id = 0;
		// PERMANENT stops scripts from deleting View; instanceIdInfo packs that attribute together
		// with the id.
		if (id != 0) id = instanceIdInfo(ScriptableObject.PERMANENT, id);
		return id;
	}

	protected int getMaxInstanceId() {
		return MAX_INSTANCE_ID;
	}

	@Override
	protected String getInstanceIdName(int id)
	{
		switch (id) {
		case Id_View:
			return "View";
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
	}
	
	/**
	 * Holds the View value once it is read for the first time or set to a Proxy.
	 */
	private Object API_View = null;

	@Override
	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		// The original receiver is kept so that a non-Proxy value can be defined directly on it.
		Scriptable old = start;
		DraggableModulePrototype o = this;
		
		// The cache lives on the first DraggableModulePrototype in the chain, falling back to this
		// one.
		while (start != null && !(start instanceof DraggableModulePrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof DraggableModulePrototype) {
			o = (DraggableModulePrototype) start;
		}
	
		switch (id) {
		case Id_View:
			if (value instanceof Proxy) {
				o.API_View = value;
			} else {
				// Non-Proxy values shadow View with an ordinary property on the receiver and leave
				// the cache untouched.
				defineProperty(old, "View", value, ScriptableObject.EMPTY);
			}
			return;
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	@Override
	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		DraggableModulePrototype proto = this;
		
		while (start != null && !(start instanceof DraggableModulePrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof DraggableModulePrototype) {
			proto = (DraggableModulePrototype) start;
		}
		
		switch (id) {
		case Id_View:
			// The first read binds ViewProxy in the global scope using ViewProxyPrototype; later
			// reads return that same cached object.
			if (proto.API_View == null) {
				Context cx = Context.getCurrentContext();
				Scriptable global = RhinoRuntime.getGlobalScope();
				proto.API_View = KrollBindings.getProxyBinding(cx, global, "ti.draggable.ViewProxy", ViewProxyPrototype.class);
			}
			return proto.API_View;
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
	}
	//*********** "instance" end ***********
	
}
