/*
 * Shows the goods of a single order's detail response in a list, with one row per entry of that
 * response's order list. Each row shows the goods name, price, count and picture, plus a status
 * label chosen from the status code given to the constructor. The return button follows a
 * different source: it is visible only when the response's own ORDER_STATUS is "A" and an activity
 * was supplied. That activity then receives the button's clicks as their listener. The row count
 * and row contents both read mResponse, which the constructor sets once.
 */
package cn.raltelin.songhua_river_merchant.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.entity.OrderDetailsEntity;
import cn.raltelin.songhua_river_merchant.ui.activity.OrderItemDetailsActivity;

import com.bumptech.glide.Glide;

public class OrderDetailsAdapter extends BaseAdapter {
    private String mOrderStatus;
    private OrderItemDetailsActivity mActivity;

    public OrderDetailsAdapter(OrderDetailsEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response, OrderItemDetailsActivity activity, String orderStatus) {
        mResponse = response;
        this.mActivity = activity;
        mOrderStatus = orderStatus;
    }

    @Override
    public int getCount() {
        // A null response gives zero rows, so getView is never asked to read mResponse in that
        // case.
        return mResponse != null ? mResponse.getORDER_LIST().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Rows are not fetched through getItem or getItemId; getView reads the order list directly
        // by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    OrderDetailsEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean mResponse;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only newly inflated rows get a ViewHolder, and recycled rows reuse the one stored in
        // their tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.work_transaction_commodity_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderDetailsEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean orderlistBean = mResponse.getORDER_LIST().get(position);
        // Both branches set the visibility because a recycled row keeps whatever visibility its
        // previous binding left.
        if (mResponse.getORDER_STATUS().equals("A") && mActivity != null) {
            holder.mReturnBtn.setVisibility(View.VISIBLE);
            // Every visible return button shares the activity as its listener and carries no tag,
            // so the activity's onClick receives only the button view.
            holder.mReturnBtn.setOnClickListener(mActivity);
        } else {
            holder.mReturnBtn.setVisibility(View.GONE);
        }
        holder.mCommodityNameTv.setText(orderlistBean.getGOODS_NAME());
        // Price is always shown with two decimals, e.g. 12.5 becomes "¥ 12.50".
        holder.mCommodityOriginalTv.setText("¥ " + String.format("%.2f", orderlistBean.getGOODS_PRICE()));
        holder.mGoodsNumTv.setText("x" + orderlistBean.getGOODS_NBR());
        // Glide loads the goods picture into the row image and falls back to the default_error
        // drawable if loading fails.
        Glide.with(parent.getContext())
                .load(orderlistBean.getGOODS_PICTURE())
                .error(R.drawable.default_error)
                .into(holder.mCommodityIv);

        // The label depends only on the constructor's status, not on the row, so every row of one
        // adapter shows the same text.
        if ("B".equals(mOrderStatus)) {
            holder.mOrderStatusTv.setText("审核中...");
        } else if ("R".equals(mOrderStatus)) {
            holder.mOrderStatusTv.setText("已驳回");
        } else if ("W".equals(mOrderStatus)) {
            holder.mOrderStatusTv.setText("已关闭");
        } else if ("I".equals(mOrderStatus)) {
            holder.mOrderStatusTv.setText("已签约");
        } else if ("C".equals(mOrderStatus)) {
            holder.mOrderStatusTv.setText("已收货");
        } else if ("L".equals(mOrderStatus)) {
            holder.mOrderStatusTv.setText("放款中...");
        } else if ("A".equals(mOrderStatus)) {
            holder.mOrderStatusTv.setText("待收货");
        } else if ("J".equals(mOrderStatus)) {
            holder.mOrderStatusTv.setText("退货");
        } else if ("U".equals(mOrderStatus)) {
            holder.mOrderStatusTv.setText("不合格");
        } else if ("Z".equals(mOrderStatus)) {
            holder.mOrderStatusTv.setText("已拒绝");
        } else if ("G".equals(mOrderStatus)) {
            holder.mOrderStatusTv.setText("待审核");
        }
        return convertView;
    }

    /**
     * Caches the row's child views, which are looked up by id once when the row is inflated.
     */
    public static class ViewHolder {
        public ImageView mCommodityIv;
        public TextView mCommodityOriginalTv;
        public TextView mCommodityNameTv;
        private final Button mReturnBtn;
        public TextView mGoodsNumTv;
        public TextView mOrderStatusTv;

        public ViewHolder(View rootView) {
            this.mCommodityIv = (ImageView) rootView.findViewById(R.id.commodity_iv);
            this.mCommodityOriginalTv = (TextView) rootView.findViewById(R.id.commodity_original_tv);
            this.mCommodityNameTv = (TextView) rootView.findViewById(R.id.commodity_name_tv);
            this.mReturnBtn = (Button) rootView.findViewById(R.id.return_btn);
            this.mGoodsNumTv = (TextView) rootView.findViewById(R.id.goods_num_tv);
            this.mOrderStatusTv = (TextView) rootView.findViewById(R.id.order_status_tv);

        }
    }
}
