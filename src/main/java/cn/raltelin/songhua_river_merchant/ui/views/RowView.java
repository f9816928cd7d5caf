/*
 * A row that inflates row_layout and fills its text and left image from two XML attributes. Only
 * the constructor that takes attributes alone does this; the other two constructors leave the row
 * empty.
 */
package cn.raltelin.songhua_river_merchant.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;

/** 公共View*/
public class RowView extends RelativeLayout {
    public RowView(Context context) {
        super(context);
    }

    public RowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.row_layout, this);


        // Index 0 holds the row text and index 1 holds the left drawable.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RowView);


        //获取文字内容属性
        String contentStr = mTypedArray.getString(0);

        TextView content = (TextView) findViewById(R.id.row_content_tv);

        content.setText(contentStr);

        //获取左侧图片属性
        Drawable mLeft_picId = mTypedArray.getDrawable(1);
        // Recycled only after both attributes have been read.
        mTypedArray.recycle();
        ImageView leftPicIv = (ImageView) findViewById(R.id.left_pic_iv);

        leftPicIv.setImageDrawable(mLeft_picId);

    }

    /**
     * Calls only super, so a row built with a style argument inflates no layout.
     */
    public RowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


}
