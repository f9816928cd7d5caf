/*
 * Base for fragments. It builds the view, keeps it in mRootView and runs the hooks. findViewById,
 * setTitleCenter and the navigation helpers all rely on that view and on the activity captured in
 * onCreateView, so none of them may be called before it.
 */
package com.example.library.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;

/**
 * Inflates initRootLayout(), under the shared title bar when isUseTitleBar(), then calls
 * initViews() and initDatas().
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivitySelf;
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null until onCreateView runs, so goToActivity must not be called earlier.
        mActivitySelf = getActivity();
        if (isUseTitleBar()) {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            // The root built in code has no params from a parent, so it gets MATCH_PARENT both
            // ways. The other branch inflates with container and attach false, which keeps the
            // layout's own params without adding it to container.
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            inflater.inflate(TitleBarConfig.titleBarResID, root, true);
            inflater.inflate(initRootLayout(), root, true);
            mRootView = root;
        } else {
            mRootView = inflater.inflate(initRootLayout(), container, false);
        }
        // mRootView is assigned first because initViews finds its views through findViewById
        // below.
        initViews();
        initDatas();
        return mRootView;
    }

    public abstract int initRootLayout();

    public abstract void initViews();

    public abstract void initDatas();

    public boolean isUseTitleBar() {
        return TitleBarConfig.isUseTitleBar;
    }

    /**
     * Searches only this fragment's view; before onCreateView assigns mRootView this call throws.
     */
    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public void setTitleCenter(String title) {
        ((TextView) findViewById(R.id.title_center)).setText(title);
    }

    public void goToActivity(Class<?> clazz) {
        startActivity(new Intent(mActivitySelf, clazz));
    }

    public void goToActivity(Class<?> clazz, String key, Bundle bundle) {
        Intent intent = new Intent(mActivitySelf, clazz);
        intent.putExtra(key, bundle);
        startActivity(intent);
    }
}
