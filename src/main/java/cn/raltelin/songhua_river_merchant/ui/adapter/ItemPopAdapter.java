/*
 * Drives a list of pop-up entries, each a String array whose first element is the visible text.
 * The whole array is stored as the text view's tag, so the shared click listener can read the
 * tapped entry with getTag. A listener set after rows are bound reaches only rows bound after
 * that.
 */
package cn.raltelin.songhua_river_merchant.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;

public class ItemPopAdapter extends BaseAdapter {


    /**
     * Shared by all rows; with none set, rows get no click handler from this adapter.
     */
    private View.OnClickListener mOnClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    private Context mContext;

    /**
     * One String array per row; index 0 holds the displayed label.
     */
    private String[][] mEntities;

    private LayoutInflater mLayoutInflater;

    public ItemPopAdapter(Context context, String[][] entities) {

        mContext = context;

        mLayoutInflater = LayoutInflater.from(mContext);

        mEntities = entities;
    }

    @Override
    public int getCount() {
        // The row count is the number of entry arrays.
        return mEntities.length;
    }

    @Override
    public String[] getItem(int position) {
        return mEntities[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates against the parent without attaching, so the layout parameters from
            // item_pop apply.
            convertView = mLayoutInflater.inflate(R.layout.item_pop, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        initializeViews(getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void initializeViews(String[] entity, ViewHolder holder) {
        holder.tvContent.setText(entity[0]);
        // The tag carries the full entry, so a tap can reach elements beyond the label.
        holder.tvContent.setTag(entity);
        if(mOnClickListener != null){
            holder.tvContent.setOnClickListener(mOnClickListener);
        }
    }




    /**
     * Holds the row's root layout and its text view.
     */
    protected class ViewHolder {
        private LinearLayout llRoot;
        private TextView tvContent;

        public ViewHolder(View view) {
            llRoot = (LinearLayout) view.findViewById(R.id.ll_root);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }

}
