/*
 * Reads device state through the global application context: Wi-Fi status, the installed version
 * code, and a helper to close the soft keyboard.
 */
package cn.raltelin.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.raltelin.songhua_river_merchant.base.GBaseApp;

/**
 * Device information read through the application context.
 */
public class TDevice {

    /**
     * True when the active network is Wi-Fi.
     */
    public static boolean isWifiOpen() {
        ConnectivityManager connectivityManager = (ConnectivityManager) GBaseApp.mContextGlobal.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, and the result is false.
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static int getVersionCode() {
        try {
            // Reads the version code of the app's own package, which can be compared with a
            // release's appId.
            return GBaseApp.mContextGlobal.getPackageManager().getPackageInfo(GBaseApp.mContextGlobal.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns 0 when the lookup fails.
            return 0;
        }
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard of the window the view belongs to, so the view must be attached to a
        // window.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
