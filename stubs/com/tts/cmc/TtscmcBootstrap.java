/*
 * Stand-in for the bootstrap of the com.tts.cmc module, whose code is not in this source: a plain
 * bootstrap with nothing to set up.
 */
package com.tts.cmc;

import org.appcelerator.kroll.KrollExternalModule;

public class TtscmcBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}
