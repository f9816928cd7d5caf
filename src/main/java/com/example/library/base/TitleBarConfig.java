package com.example.library.base;

/**
 * Title bar settings the application sets once in BaseApp.initTitleBar().
 */
public class TitleBarConfig {
    public static int titleBarResID;
    public static boolean isUseTitleBar;
}
