/*
 * Wraps an AlertDialog whose content is an inflated message-and-two-buttons layout. Taps on the
 * buttons are routed through onClick to the supplied listener's cancel or confirm. show and
 * dismiss check the current visibility first, so calling either one twice does nothing extra.
 */
package cn.raltelin.songhua_river_merchant.ui.views;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.ui.listener.IConfirmDialogListener;

public class ConfirmDialog implements View.OnClickListener {

    private Context mContext;
    private AlertDialog mAlertDialog;
    private final TextView mConfirmBtn;
    private final TextView mMessageTv;
    private final TextView mCancelBtn;
    private IConfirmDialogListener mListener;

    public ConfirmDialog(Context context, IConfirmDialogListener listener, String message) {
        mContext = context;
        mListener = listener;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        mAlertDialog = builder.create();

        // With a null root, the attach flag has no effect, and the view is handed to the dialog
        // later through setView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_layout, null, true);

        mMessageTv = (TextView) inflate.findViewById(R.id.dialog_message_tv);
        mCancelBtn = (TextView) inflate.findViewById(R.id.dialog_cancel_btn);
        mConfirmBtn = (TextView) inflate.findViewById(R.id.dialog_confirm_btn);

        mMessageTv.setText(message);

        mCancelBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);

        // The four zeros remove the spacing the dialog would otherwise add around the custom view.
        mAlertDialog.setView(inflate, 0, 0, 0, 0);
    }

    /**
     * Neither branch closes the dialog, so the listener must call dismiss() if it should close. A
     * null listener makes both buttons do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel_btn:
                if (mListener != null) {
                    mListener.cancel();
                }
                break;
            case R.id.dialog_confirm_btn:
                if (mListener != null) {
                    mListener.confirm();
                }
                break;
        }
    }

    public void show() {
        if (mAlertDialog != null) {
            if (!mAlertDialog.isShowing()) {
                mAlertDialog.show();
            }
        }
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            if (mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
        }
    }
}
