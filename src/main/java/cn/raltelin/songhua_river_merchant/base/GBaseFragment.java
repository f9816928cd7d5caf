/*
 * Gives fragments no-op model callbacks, so subclasses such as BaseOrderFragment override only
 * those they need.
 */
package cn.raltelin.songhua_river_merchant.base;

import android.view.View;

import cn.raltelin.songhua_river_merchant.ui.listener.IModelChangeListener;

import com.example.library.base.BaseFragment;

public abstract class GBaseFragment extends BaseFragment implements IModelChangeListener {
    @Override
    public void onSuccess(int action, Object bean) {

    }

    @Override
    public void onSuccess(int action, Object bean, View tv, int position) {

    }

    @Override
    public void onFailure(int action, Exception e) {

    }
}
