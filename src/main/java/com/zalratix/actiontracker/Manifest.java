/*
 * Holds the MAPS_RECEIVE permission name as a string constant.
 */
package com.zalratix.actiontracker;

public final class Manifest {

    public final static class permission {
        public static final String MAPS_RECEIVE = "com.zalratix.app.permission.MAPS_RECEIVE";
    }

}
