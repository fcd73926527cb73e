/*
 * Supplies fixed application metadata to Titanium. Every getter returns a constant, so deploy
 * type, id, name, version, publisher details, icon and display flags change only by editing this
 * class. ZalratixApplication creates it in onCreate and assigns it as the app info.
 */
package com.zalratix.actiontracker;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class ZalratixAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    /**
     * The application argument is not used, and no state is kept.
     */
    public ZalratixAppInfo(TiApplication app)
    {
    }

    public String getDeployType()
    {
        return "production";
    }
    public String getId()
    {
        return "com.zalratix.actiontracker";
    }
    public String getName()
    {
        return "ZalraTix";
    }
    public String getVersion()
    {
        return "1.0";
    }
    public String getPublisher()
    {
        return "Sample Publisher";
    }
    public String getUrl()
    {
        return "http://www.app-publisher.example";
    }
    public String getCopyright()
    {
        return "2015 by Sample Publisher";
    }
    public String getDescription()
    {
        return "Cycle My City is a social cycling mobile app built by cyclists for cyclists. Here is where you get the tools to create, share, find and participate in group rides and cycling events, and to track, record and share your cycling activity - all in one convenient location!";
    }
    public String getIcon()
    {
        return "appicon.png";
    }
    /**
     * Analytics is reported as on, and the display is windowed, not fullscreen, with the
     * navigation bar shown.
     */
    public boolean isAnalyticsEnabled()
    {
        return true;
    }
    public String getGUID()
    {
        return "00000000-0000-0000-0000-000000000000";
    }
    public boolean isFullscreen()
    {
        return false;
    }
    public boolean isNavBarHidden()
    {
        return false;
    }
}
