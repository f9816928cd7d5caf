/*
 * A callback that delivers a single boolean result, named granted, through onNext.
 */
package cn.raltelin.songhua_river_merchant.ui.listener;

public interface IPermissionListenerListener {

    void onNext(boolean granted);
}
