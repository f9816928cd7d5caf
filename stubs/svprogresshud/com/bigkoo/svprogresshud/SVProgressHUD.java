// Stands in for com.bigkoo.svprogresshud.SVProgressHUD (com.bigkoo:svprogresshud), which no registry serves.
package com.bigkoo.svprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Status appears in a ProgressDialog, not a HUD.
 */
public class SVProgressHUD {
    private ProgressDialog mDialog;

    public SVProgressHUD(Context context) {
        mDialog = new ProgressDialog(context);
    }

    public void showWithStatus(String status) {
        mDialog.setMessage(status);
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
