package cn.raltelin.songhua_river_merchant.base;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * Holds the rows in mDatas. Subclasses supply getView and getItem.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    protected List<T> mDatas;

    public MyBaseAdapter(List<T> datas) {
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
