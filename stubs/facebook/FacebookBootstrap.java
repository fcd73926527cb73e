/*
 * Stand-in for the bootstrap of the facebook module, whose code is not in this source: a plain
 * bootstrap with nothing to set up.
 */
package facebook;

import org.appcelerator.kroll.KrollExternalModule;

public class FacebookBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}
