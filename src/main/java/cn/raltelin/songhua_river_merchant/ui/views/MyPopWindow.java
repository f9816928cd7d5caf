/*
 * A full-screen, transparent popup that lists String[][] entries through ItemPopAdapter. Tapping
 * an entry copies the first string in its tag into the anchor view, stores the second as value,
 * and closes the popup. Tapping the background layout also closes it. The anchor view must be a
 * TextView, and each clicked view must carry a String[] tag with at least two items.
 */
package cn.raltelin.songhua_river_merchant.ui.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.ui.adapter.ItemPopAdapter;

import com.example.library.utils.DisplayUtils;

public class MyPopWindow extends PopupWindow implements View.OnClickListener {


    private RelativeLayout mRlPop;
    private View mView;
    private Context mContext;
    private ListView mLvPop;
    private LayoutInflater mLayoutInflater;
    private String value;
    private  String[][]mEntities;

    /**
     * The view passed in serves two roles: it locates the window's root for show(), and it
     * receives the chosen entry's text.
     */
    public MyPopWindow(Context context, String[][] entities, View view) {
        super(context);
        mView=view;
        this.mContext = context;
        this.mEntities=entities;
        DisplayUtils.init(mContext);

        mLayoutInflater = LayoutInflater.from(mContext);

        View mInflate = mLayoutInflater.inflate(R.layout.layout_pop, null, false);
        mLvPop = (ListView) mInflate.findViewById(R.id.lv_pop);
        mRlPop = (RelativeLayout) mInflate.findViewById(R.id.rl_pop);
        // Because the window fills the screen, this background click is how a tap outside the list
        // closes it.
        mRlPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(mInflate);



        initView();
    }


    /**
     * Returns null until an entry has been picked.
     */
    public String getValue(){
        return  value;
    }
    private void initView() {
        ItemPopAdapter mItemPopAdapter = new ItemPopAdapter(mContext,mEntities);

        mLvPop.setAdapter(mItemPopAdapter);

        // Routes item clicks from the adapter to this class's onClick.
        mItemPopAdapter.setOnClickListener(this);

        setFocusable(true);
        setOutsideTouchable(true);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
    }

    public void show() {
        // The window is MATCH_PARENT on both axes, so centering it on the root view covers the
        // whole screen.
        showAtLocation(mView.getRootView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public void onClick(View view) {
        // A wrong view type or a short tag array is only logged. In that case the popup stays open
        // and value is left unchanged.
        try {
            TextView tv = (TextView) view;
            String[] mTag = (String[]) tv.getTag();
            TextView targetTv = (TextView) mView;
            targetTv.setText(mTag[0]);
            value=mTag[1];

            dismiss();
        } catch (Exception e) {
            Log.e("xx","点击报错:"+e.toString());
        }
    }
}
