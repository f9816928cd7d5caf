package com.example.library.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {
    private static DisplayMetrics sDisplayMetrics;

    /**
     * Keeps the screen metrics of the context.
     */
    public static void init(Context context) {
        sDisplayMetrics = context.getResources().getDisplayMetrics();
    }
}
