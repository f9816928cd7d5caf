/*
 * Fills a list of merchant fund records, one row per order record, showing the order id, the
 * credited loan amount with a "+" sign, the term in instalments and the order time. Rows are
 * inflated once and reused through a view holder.
 */
package cn.raltelin.songhua_river_merchant.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.entity.FundsInfoEntity;

import java.util.List;

/**
 * 资金信息列表适配器
 */
public class FundsInfoAdapter extends BaseAdapter {

    /**
     * The list reference is fixed at construction; the adapter does not copy it, so changes to the
     * list happen in the caller's list.
     */
    private final List<FundsInfoEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.MERCHORDERINFOLISTBean> mMerchOrderinfoList;

    public FundsInfoAdapter(List<FundsInfoEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.MERCHORDERINFOLISTBean> merchOrderinfoList) {
        mMerchOrderinfoList = merchOrderinfoList;
    }

    @Override
    public int getCount() {
        // A null list is shown as no rows.
        return mMerchOrderinfoList != null ? mMerchOrderinfoList.size() : 0;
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
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.funds_info_item_layout, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FundsInfoEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.MERCHORDERINFOLISTBean merchorderinfolistBean
                = mMerchOrderinfoList.get(position);

        // Shows the order id with a "订单号: " prefix.
        holder.mOrderTv.setText("订单号: " + merchorderinfolistBean.getMERCH_ORDER_ID());
        // A loan amount of 500 is shown as "+500".
        holder.mLoanAmtTv.setText("+" + merchorderinfolistBean.getLOAN_AMT());
        // A term of 12 is shown as "12期".
        holder.mLoanTermTv.setText(merchorderinfolistBean.getLOAN_TERM() + "期");
        holder.mFundsOrderTimeTv.setText(merchorderinfolistBean.getORDER_TIME());

        return convertView;
    }

    /**
     * Caches the four text views of a fund row.
     */
    public static class ViewHolder {
        public TextView mLoanAmtTv;
        public TextView mLoanTermTv;
        public TextView mFundsOrderTimeTv;
        public TextView mOrderTv;

        public ViewHolder(View rootView) {

            this.mLoanAmtTv = (TextView) rootView.findViewById(R.id.loan_amt_tv);
            this.mLoanTermTv = (TextView) rootView.findViewById(R.id.loan_term_tv);
            this.mFundsOrderTimeTv = (TextView) rootView.findViewById(R.id.funds_order_time_tv);
            this.mOrderTv = (TextView) rootView.findViewById(R.id.funds_order_tv);
        }
    }
}
