package com.jalvolia.utils;

import android.app.Application;

/**
 * Application class named in the manifest. It only gives Prefs its context.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.init(this);
    }
}
