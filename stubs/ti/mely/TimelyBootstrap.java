/*
 * Stand-in for the bootstrap of the ti.mely module, whose code is not in this source: a plain
 * bootstrap with nothing to set up.
 */
package ti.mely;

import org.appcelerator.kroll.KrollExternalModule;

public class TimelyBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}
