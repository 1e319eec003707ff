package com.jalvolia.utils;

/**
 * Intent extra keys shared between screens.
 */
public class AppConstants {

    /**
     * Customer longitude and latitude sent from the ticket view to the map navigation screen.
     */
    public static final String APP_CAF_LONG = "app_caf_long";
    public static final String APP_CAF_LAT = "app_caf_lat";
}
