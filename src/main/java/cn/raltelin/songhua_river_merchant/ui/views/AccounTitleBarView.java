/*
 * A header bar that inflates its layout and sizes a spacer view to the system status bar height.
 * It fills a title and a save label from two XML attributes. Only the XML-inflation constructor
 * builds the layout.
 */
package cn.raltelin.songhua_river_merchant.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;

/** 我的账户头部布局*/
public class AccounTitleBarView extends LinearLayout {
    /**
     * Inflates nothing, so a bar created from code has no child views.
     */
    public AccounTitleBarView(Context context) {
        super(context);
    }

    public AccounTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.account_title_bar_layout, this);

        View mView = findViewById(R.id.account_title_v);

        ViewGroup.LayoutParams mLayoutParams = mView.getLayoutParams();
        // The height is changed on the params object the spacer already holds.
        mLayoutParams.height = getStatusBarHeight();

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.AccountTitleBarView);

        // Attribute index 1 feeds the title and index 0 feeds the save label.
        String titleStr = mTypedArray.getString(1);
        String savestr = mTypedArray.getString(0);
        mTypedArray.recycle();

        TextView title = (TextView) findViewById(R.id.account_title_tv);
        TextView save = (TextView) findViewById(R.id.account_title_save_tv);

        title.setText(titleStr);
        save.setText(savestr);
    }

    /**
     * 获取头部状态栏的高度
     *
     * @return mStatusBarHeight
     */
    public int getStatusBarHeight() {

        int mStatusBarHeight = 0;

        // getIdentifier returns 0 when the dimension is absent, which leaves the height at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            mStatusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return mStatusBarHeight;
    }
}
