/*
 * Lists the goods of one order, one row per goods entry, with its picture, name, a quantity line
 * such as "x3" and a price to two decimals. The rows reuse fragment_order_child_layout, the same
 * layout that ExpandableListAdapter uses for its child rows. Glide loads each picture and falls
 * back to default_error when loading fails.
 */
package cn.raltelin.songhua_river_merchant.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 订单商品适配器
 */

public class OrderCommodityListAdapter extends BaseAdapter {

    /**
     * Goods entries in display order.
     */
    private List<OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean.ORDERGOODSLISTBean> mOrderList;

    public OrderCommodityListAdapter(List<OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean.ORDERGOODSLISTBean> orderList) {
        mOrderList = orderList;
    }

    @Override
    public int getCount() {
        // A null list is shown as no rows.
        return mOrderList != null ? mOrderList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Item lookup returns null and every id is 0; rows are bound straight from the list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if(convertView == null){
            convertView = View.inflate(parent.getContext(),R.layout.fragment_order_child_layout,null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean.ORDERGOODSLISTBean ordergoodslistBean
                = mOrderList.get(position);

        // Glide shows default_error in the image view when the picture cannot be loaded.
        Glide.with(parent.getContext()).load(ordergoodslistBean.getGOODS_PICTURE())
                .error(R.drawable.default_error)
                .into(holder.mGoodsPictureIv);

        // A quantity of 3 is shown as "x3".
        holder.mGoodsNumTv.setText("x"+ordergoodslistBean.getGOODS_NBR());
        holder.mGoodsNameTv.setText(ordergoodslistBean.getGOODS_NAME());
        // The price text is parsed as a double and printed to two decimals in the default locale,
        // so "12.5" becomes "¥ 12.50"; text that does not parse throws NumberFormatException.
        holder.mLoanApplyAmtTv.setText("¥ "+ String.format("%.2f",Double.valueOf(ordergoodslistBean.getGOODS_PRICE())));

        return convertView;
    }

    /**
     * Caches the picture, name, price and quantity views of a goods row.
     */
    public static class ViewHolder {
        public ImageView mGoodsPictureIv;
        public TextView mGoodsNameTv;
        public TextView mLoanApplyAmtTv;
        public TextView mGoodsNumTv;

        public ViewHolder(View rootView) {

            this.mGoodsPictureIv = (ImageView) rootView.findViewById(R.id.goods_picture_iv);
            this.mGoodsNameTv = (TextView) rootView.findViewById(R.id.goods_name_tv);
            this.mLoanApplyAmtTv = (TextView) rootView.findViewById(R.id.loan_apply_amt_tv);
            this.mGoodsNumTv = (TextView) rootView.findViewById(R.id.goods_num_tv);
        }
    }
}
