/*
 * Callbacks that ConfirmDialog calls when its cancel or confirm button is tapped.
 */
package cn.raltelin.songhua_river_merchant.ui.listener;

public interface IConfirmDialogListener {

    void cancel();

    void confirm();
}
