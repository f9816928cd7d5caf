/*
 * Gives activities no-op model callbacks, so subclasses override only the results they handle.
 */
package cn.raltelin.songhua_river_merchant.base;

import android.content.pm.ActivityInfo;
import android.view.View;

import cn.raltelin.songhua_river_merchant.ui.listener.IModelChangeListener;

import com.example.library.base.BaseActivity;

public abstract class GBaseActivity extends BaseActivity implements IModelChangeListener {
    @Override
    public void onSuccess(int action, Object bean) {

    }

    @Override
    public void onFailure(int action, Exception e) {

    }

    @Override
    public void onSuccess(int action, Object bean, View tv, int position) {

    }

    @Override
    public boolean isUseTitleBar() {
        // Portrait is locked whenever the base asks this; an override that skips super loses the
        // lock.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return true;
    }
}
