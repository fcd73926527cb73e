/*
 * Supplies the stylesheet that the application installs during onCreate.
 */
package com.zalratix.actiontracker;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet
{
    
}
