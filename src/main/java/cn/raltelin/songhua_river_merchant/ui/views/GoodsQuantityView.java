package cn.raltelin.songhua_river_merchant.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.raltelin.songhua_river_merchant.R;

/** 加减View*/
public class GoodsQuantityView extends LinearLayout implements View.OnClickListener {
    /**
     * This stays between 1 and 50; each tap moves it by one from the field's number and rewrites
     * the field.
     */
    private int mTotalNum = 0;
    private ImageView mPlusIv;
    private EditText mNumEt;
    private ImageView mLessIv;

    public GoodsQuantityView(Context context) {
        super(context);
    }

    /**
     * Only the XML constructor inflates children. The initial count is parsed from the field's
     * layout text.
     */
    public GoodsQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_goods_quantity, this);
        mPlusIv = (ImageView) findViewById(R.id.plus_iv);
        mLessIv = (ImageView) findViewById(R.id.less_iv);
        mNumEt = (EditText) findViewById(R.id.quantity_et);

        mPlusIv.setOnClickListener(this);
        mLessIv.setOnClickListener(this);

        mTotalNum = Integer.valueOf(mNumEt.getText().toString());
    }

    @Override
    public void onClick(View v) {
        // Steps from the number the field shows, as the user may have typed one.
        mTotalNum = getmTotalNum();
        switch (v.getId()) {
            case R.id.plus_iv:
                if (mTotalNum < 50) {
                    mTotalNum++;
                    mNumEt.setText(mTotalNum + "");
                }
                break;
            case R.id.less_iv:
                if (mTotalNum > 1) {
                    mTotalNum--;
                    mNumEt.setText(mTotalNum + "");
                }
                break;
        }
    }

    /**
     * This reads the field text rather than mTotalNum, so it returns the number the field
     * currently shows, held to 1 to 50. An empty or non-numeric field leaves the count at mTotalNum.
     */
    public int getmTotalNum() {
        Log.i("", "getmTotalNum: " + mNumEt.getText().toString() + "-------" + getId());
        try {
            return Math.max(1, Math.min(50, Integer.valueOf(mNumEt.getText().toString())));
        } catch (NumberFormatException e) {
            return mTotalNum;
        }
    }
}
