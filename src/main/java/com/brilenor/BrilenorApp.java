package com.brilenor;

import android.app.Application;

/**
 * The app's start. It opens the user's preferences once, before any screen reads them.
 */
public class BrilenorApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPref.getInstance().init(this);
    }
}
