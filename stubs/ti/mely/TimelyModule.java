/*
 * Stand-in for the ti.mely module, whose code is not in this source: only the hook the application
 * calls, with nothing to do.
 */
package ti.mely;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class TimelyModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
