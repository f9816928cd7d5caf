/*
 * Application base that runs title-bar setup, then other setup, at start; subclasses also report a
 * debug flag.
 */
package com.example.library.base;

import android.app.Application;

public abstract class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initTitleBar();
        initOthers();
    }

    public abstract void initTitleBar();

    public abstract void initOthers();

    public abstract boolean isDebugMode();
}
