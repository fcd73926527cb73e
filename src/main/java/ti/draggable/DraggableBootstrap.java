/*
 * Kroll's bootstrap hook for the draggable module, passed straight to native code.
 */
package ti.draggable;

import org.appcelerator.kroll.KrollExternalModule;

public class DraggableBootstrap implements KrollExternalModule
{

	@Override
	public void bootstrap() {
		nativeBootstrap();
	}
	
	private native void nativeBootstrap();

}
