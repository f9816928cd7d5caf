/*
 * Lists upcoming matters, each row showing its text and its expiry day. The day reads as today,
 * tomorrow or the day after when it falls within the next two days, and otherwise as the plain
 * date. getView takes the date part of the expiry value, and calendarConversion compares it with
 * dates built from the device clock at bind time.
 */
package cn.raltelin.songhua_river_merchant.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.entity.MatterEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class UpcomingMatterAdapter extends BaseAdapter {

    private List<MatterEntity.UpcomingMatterEntityBean> mDataList;

    public UpcomingMatterAdapter(List<MatterEntity.UpcomingMatterEntityBean> upcomingMatterEntity) {
        mDataList = upcomingMatterEntity;
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.upcoming_matter_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MatterEntity.UpcomingMatterEntityBean upcomingMatterEntityBean = mDataList.get(position);
        holder.mMatterContentTv.setText(upcomingMatterEntityBean.getUpcomingMatter());

        String  expireTime = upcomingMatterEntityBean.getExpireTime();
        // Keeps the text before the first space, so a value in "yyyy-MM-dd HH:mm:ss" form leaves
        // just its "yyyy-MM-dd" part.
        int index = expireTime.indexOf(" ");

        String newExpireTime = expireTime.substring(0, index);

        calendarConversion(holder, newExpireTime);

        return convertView;
    }

    /**
     * Matches by string equality against dates formatted as yyyy-MM-dd, so the expiry part must
     * use that same form, with zero-padded month and day, to be recognized.
     */
    private void calendarConversion(ViewHolder holder, String newExpireTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        //明天
        Calendar cal = Calendar.getInstance();
        // Calendar.add carries over month and year ends, so on the last day of a month tomorrow
        // becomes the first of the next.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        // 后天
        Calendar calAcquired = Calendar.getInstance();
        calAcquired.add(Calendar.DAY_OF_MONTH, 2);

        String toDay = formatter.format(Calendar.getInstance().getTime());
        String tomorrowDay = formatter.format(cal.getTime());
        String acquiredDay = formatter.format(calAcquired.getTime());
        // 今天的时间
        if (newExpireTime.equals(toDay)) {
            holder.mMatterTimeTv.setText("今天");
        } else if (newExpireTime.equals(tomorrowDay)) {
            holder.mMatterTimeTv.setText("明天");
        } else if (newExpireTime.equals(acquiredDay)) {
            holder.mMatterTimeTv.setText("后天");
        }else {
            holder.mMatterTimeTv.setText(newExpireTime);
        }
    }

    public static class ViewHolder {

        public TextView mMatterTimeTv;
        public TextView mMatterContentTv;

        public View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;

            mMatterContentTv = (TextView) rootView.findViewById(R.id.matter_content_tv);
            mMatterTimeTv = (TextView) rootView.findViewById(R.id.matter_time_tv);
        }
    }
}
