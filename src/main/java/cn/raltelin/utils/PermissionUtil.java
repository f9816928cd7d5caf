package cn.raltelin.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import cn.raltelin.songhua_river_merchant.ui.listener.IPermissionListenerListener;

/**
 * Runtime permissions. The listener gets onNext(true) at once when every permission is already
 * granted. Otherwise the permissions are requested, and the activity's onRequestPermissionsResult
 * must pass the answer to {@link #onRequestPermissionsResult}, which reports it to the listener of
 * the pending request.
 */
public class PermissionUtil {

    private static final int REQUEST_CODE = 100;

    private static PermissionUtil mPending;

    private IPermissionListenerListener mListener;

    public PermissionUtil(IPermissionListenerListener listener) {
        mListener = listener;
    }

    public void permission(Activity activity, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            mListener.onNext(true);
            return;
        }
        mPending = this;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mPending == null) {
            return;
        }
        PermissionUtil pending = mPending;
        mPending = null;
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        pending.mListener.onNext(granted);
    }
}
