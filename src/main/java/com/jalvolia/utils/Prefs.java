/*
 * Wraps one private SharedPreferences file in static getters and putters, which work only after
 * init has stored the instance.
 */
package com.jalvolia.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's SharedPreferences. App.onCreate calls init before any screen runs.
 */
public class Prefs {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The file is opened through the application context, so no activity is kept alive, and
        // its name is the package name plus "_prefs".
        preferences = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        // Until init runs, preferences is null and every call here throws NullPointerException.
        return preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes in the background, but the in-memory value is visible to the next read at
        // once.
        preferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
