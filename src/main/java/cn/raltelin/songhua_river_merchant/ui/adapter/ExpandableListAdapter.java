/*
 * Shows orders in an expandable list: each group row is one order (merchant name, order id, order
 * time), and its children are that order's goods entries. A child row shows the goods name from
 * its entry, but the total, the monthly-payment line, the mail address and the first payment date
 * from the parent order. Every child of an order therefore repeats those order-level values. Group
 * and child ids are simply their positions.
 */
package cn.raltelin.songhua_river_merchant.ui.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;

import java.util.List;

/**
 * 订单列表ExpandableList适配器
 */

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Orders in display order; each one's goods list supplies that group's children.
     */
    List<OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean> mDataList;

    /**
     * Scratch reference to the order being bound, rewritten by both getGroupView and getChildView.
     */
    private OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean morderlistBean;

    public ExpandableListAdapter(List<OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean> dataList) {
        mDataList = dataList;
    }

    @Override
    public int getGroupCount() {
        // Logs the group count each time the list asks for it.
        Log.i("raltelin", "getGroupCount: " + mDataList.size());
        return mDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An order with an empty goods list yields a group with no children.
        return mDataList.get(groupPosition).getORDER_GOODS_LIST().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Lookups of the group and child objects return null; views are built straight from
        // mDataList instead.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so an id stays attached to its position, not to a particular order,
        // when the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder groupHolder = null;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.fragment_order_group_layout, null);
            groupHolder = new GroupViewHolder(convertView);

            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        morderlistBean = mDataList.get(groupPosition);
        groupHolder.mOrderMerchName.setText(morderlistBean.getMERCH_NAME());
        // The order id is shown through String.valueOf, so a number is shown as its decimal text.
        groupHolder.mMerchOrderIdTv.setText(String.valueOf(morderlistBean.getMERCH_ORDER_ID()));
        //订单时间
        groupHolder.mOrderTimeTv.setText(morderlistBean.getORDER_TIME());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.fragment_order_child_layout, null);
            childViewHolder = new ChildViewHolder(convertView);

            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        morderlistBean = mDataList.get(groupPosition);

        // The goods entry supplies only the name; the other child fields come from the parent
        // order fetched above.
        OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean.ORDERGOODSLISTBean ordergoodslistBean
                = mDataList.get(groupPosition).getORDER_GOODS_LIST().get(childPosition);

        childViewHolder.mGoodsNameTv.setText(ordergoodslistBean.getGOODS_NAME());
        // The order's loan amount, shown after a "合计: ¥" prefix.
        childViewHolder.mLoanApplyAmtTv.setText("合计: ¥" + morderlistBean.getLOAN_APPLY_AMT());

        //月额*期数
        childViewHolder.mMonthlyPaymentAmtTv.setText(morderlistBean.getMONTHLY_PAYMENT_AMT() + " * " + morderlistBean.getLOAN_TERM() + "月");

        //配送地址
        childViewHolder.mMailAddrTv.setText(morderlistBean.getMAIL_ADDR());
        //首次还款时间
        childViewHolder.mFirstPaymentDateTv.setText("账单日: " + morderlistBean.getFIRST_PAYMENT_DATE());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected or clicked.
        return false;
    }

    /**
     * Caches the group row's text views. mOrderStatus is looked up, though getGroupView does not
     * set it.
     */
    public static class GroupViewHolder {
        public View rootView;
        public TextView mOrderMerchName;
        public TextView mMerchOrderIdTv;
        public TextView mOrderTimeTv;
        public TextView mOrderStatus;

        public GroupViewHolder(View rootView) {
            this.rootView = rootView;
            this.mOrderMerchName = (TextView) rootView.findViewById(R.id.order_merch_name);
            this.mOrderStatus = (TextView) rootView.findViewById(R.id.order_status);
            this.mMerchOrderIdTv = (TextView) rootView.findViewById(R.id.merch_order_id_tv);
            this.mOrderTimeTv = (TextView) rootView.findViewById(R.id.order_time_tv);

        }
    }

    /**
     * Caches the child row's views. getChildView sets only the goods name, loan amount, monthly
     * payment, mail address and first payment date.
     */
    public static class ChildViewHolder {
        public View rootView;
        public ImageView mGoodsPictureIv;
        public TextView mMerchOrderId;
        public TextView mMerchOrderIdTv;
        public TextView mMonthlyPaymentAmt;
        public TextView mMonthlyPaymentAmtTv;
        public TextView mMailAddr;
        public TextView mMailAddrTv;
        public TextView mFirstPaymentDateTv;
        public TextView mGoodsNameTv;
        public TextView mLoanApplyAmtTv;
        public TextView mTotalMoneyTv;
        public TextView mOrderTimeTv;

        public ChildViewHolder(View rootView) {
            this.rootView = rootView;

            this.mMerchOrderId = (TextView) rootView.findViewById(R.id.merch_order_id);
            this.mMerchOrderIdTv = (TextView) rootView.findViewById(R.id.merch_order_id_tv);
            this.mOrderTimeTv = (TextView) rootView.findViewById(R.id.order_time_tv);
            this.mGoodsPictureIv = (ImageView) rootView.findViewById(R.id.goods_picture_iv);
            this.mMonthlyPaymentAmt = (TextView) rootView.findViewById(R.id.monthly_payment_amt);
            this.mMonthlyPaymentAmtTv = (TextView) rootView.findViewById(R.id.monthly_payment_amt_tv);
            this.mMailAddr = (TextView) rootView.findViewById(R.id.mail_addr);
            this.mMailAddrTv = (TextView) rootView.findViewById(R.id.mail_addr_tv);
            this.mFirstPaymentDateTv = (TextView) rootView.findViewById(R.id.first_payment_date_tv);
            this.mGoodsNameTv = (TextView) rootView.findViewById(R.id.goods_name_tv);
            this.mLoanApplyAmtTv = (TextView) rootView.findViewById(R.id.loan_apply_amt_tv);
            this.mTotalMoneyTv = (TextView) rootView.findViewById(R.id.total_money_tv);
        }
    }

}
