/*
 * Stand-in for the bootstrap of the ti.map module, whose code is not in this source: a plain
 * bootstrap with nothing to set up.
 */
package ti.map;

import org.appcelerator.kroll.KrollExternalModule;

public class MapBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}
