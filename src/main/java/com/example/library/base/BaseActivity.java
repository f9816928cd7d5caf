/*
 * Base for the app's screens. Each instance stays listed in ActivityControl from onCreate to
 * onDestroy, and subclasses supply the layout id and three setup hooks. The class adds title-bar
 * setters, navigation helpers and forwarding of permission results to PermissionUtil. The setters
 * look up views of the shared title layout, so they only work on screens that show it.
 */
package com.example.library.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.utils.PermissionUtil;

import com.example.library.control.ActivityControl;

/**
 * Builds the screen from initRootLayout(), under the shared title bar when isUseTitleBar(), then
 * calls initViews(), initDatas() and initOthers() in that order.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected Activity mActivitySelf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any hook runs, so subclasses can use it from initViews on.
        mActivitySelf = this;
        // Must stay paired with removeActivity in onDestroy, or the static list would keep
        // activities that are gone.
        ActivityControl.addActivity(this);
        if (isUseTitleBar()) {
            // A vertical LinearLayout stacks the title bar above the screen layout; attachToRoot
            // true adds both to root in that order. TitleBarConfig.titleBarResID must be set
            // before the first screen opens; left at its default 0 it names no layout and
            // inflation fails.
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater inflater = LayoutInflater.from(this);
            inflater.inflate(TitleBarConfig.titleBarResID, root, true);
            inflater.inflate(initRootLayout(), root, true);
            setContentView(root);
        } else {
            setContentView(initRootLayout());
        }
        // The hooks run after setContentView, so findViewById in initViews already sees both the
        // title bar and the screen layout.
        initViews();
        initDatas();
        initOthers();
    }

    public abstract int initRootLayout();

    public abstract void initViews();

    public abstract void initDatas();

    public abstract void initOthers();

    public boolean isUseTitleBar() {
        return TitleBarConfig.isUseTitleBar;
    }

    /**
     * Searches the whole content; on a screen without the title bar findViewById returns null and
     * the call throws.
     */
    public void setTitleCenter(String title) {
        ((TextView) findViewById(R.id.title_center)).setText(title);
    }

    /**
     * Makes the icon visible whatever its layout visibility was, then attaches the given image and
     * click handler.
     */
    public void setTitleLeft(int resId, View.OnClickListener listener) {
        ImageView left = (ImageView) findViewById(R.id.title_left);
        left.setImageResource(resId);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(listener);
    }

    public void setTitleRight(int resId, View.OnClickListener listener) {
        ImageView right = (ImageView) findViewById(R.id.title_right);
        right.setImageResource(resId);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    /**
     * Uses title_right_tv, a different view from the icon overload's title_right, so a screen can
     * set either one or both.
     */
    public void setTitleRight(String text, View.OnClickListener listener) {
        TextView right = (TextView) findViewById(R.id.title_right_tv);
        right.setText(text);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    public void goToActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * The whole Bundle travels as one extra under key; the started activity reads it back with
     * getBundleExtra(key).
     */
    public void goToActivity(Class<?> clazz, String key, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(key, bundle);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after the normal dispatch and receives the same three arguments unchanged.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy(), so ActivityControl.getActivity no longer returns a
        // screen that is being destroyed.
        ActivityControl.removeActivity(this);
        super.onDestroy();
    }
}
