/*
 * Background service that runs the gpsservice.js script through TiJSService.
 */
package com.zalratix.actiontracker;

import ti.modules.titanium.android.TiJSService;

public final class GpsserviceService extends TiJSService
{
    public GpsserviceService()
    {
        super("gpsservice.js");
    }
}
