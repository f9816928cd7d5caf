/*
 * Binds order summaries to the rows of an order list and also receives rate-calculator results as
 * an IModelChangeListener. getView fills each row from its order and attaches a LoansEntity to the
 * send button. It sets a click handler that passes the button and the order id to the owning
 * fragment's clickOn. When a RATE_CALCULATOR_TV_ACTION result arrives, onSuccess parses the JSON
 * and adds principal, fee and interest of the last schedule into a monthly payment. It writes that
 * value into the given TextView and caches it by the view's tag, and getItem reads the cache.
 * Toasts use the context saved by the most recent getView, so they need at least one row to have
 * been bound.
 */
package cn.raltelin.songhua_river_merchant.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.BaseOrderFragment;
import cn.raltelin.songhua_river_merchant.entity.LoansEntity;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;
import cn.raltelin.songhua_river_merchant.entity.RateCalculatorEntity;
import cn.raltelin.songhua_river_merchant.ui.listener.IModelChangeListener;
import cn.raltelin.utils.BigDecimalUtils;

import com.example.library.utils.SharedPrefrencesUtil;
import com.example.library.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class OrderListAdapter extends BaseAdapter implements IModelChangeListener {


    /**
     * Overwritten from the parent on every getView and null before the first one, which onSuccess
     * and onFailure rely on for their toasts.
     */
    private Context mContext;
    private List<OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean> mOrderList;

    /**
     * Holds only the order bound most recently; the click listener captures merch_order_id in a
     * local so each button reports its own row.
     */
    private OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean mOrderlistBean;
    private BaseOrderFragment mBaseOrderFragment;
    /**
     * Maps a view's tag string to the monthly payment computed for it; getItem looks it up with
     * the position as a string, so an entry is found only when that tag was the row position.
     */
    private LinkedTreeMap<String, String> mMonthlySupplyMap = new LinkedTreeMap<>();

    public OrderListAdapter(List<OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean> list, BaseOrderFragment baseOrderFragment) {
        mOrderList = list;
        mBaseOrderFragment = baseOrderFragment;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        return mOrderList != null ? mOrderList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        mContext = parent.getContext();
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.fragment_order_group_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        mOrderlistBean = mOrderList.get(position);
        Log.i("", "getView: *********** " + mOrderlistBean.getLOAN_APPLY_AMT() + "---" + mOrderlistBean.getLOAN_TERM() + "---" + position);

        // Starts from the server's monthly amount and term, e.g. 100.5 and 12 show "100.5*12期";
        // onSuccess may later overwrite this text with a computed value.
        holder.mMonthlyPaymentAmtTv.setText(mOrderlistBean.getMONTHLY_PAYMENT_AMT() + "*" + mOrderlistBean.getLOAN_TERM() + "期");
        // The send button is visible only for statuses "I" and "U" and is hidden otherwise,
        // because recycled rows keep their previous visibility.
        if (mOrderlistBean.getORDER_STATUS().equals("I") || mOrderlistBean.getORDER_STATUS().equals("U")) {
            holder.mGoSendBtn.setVisibility(View.VISIBLE);
        } else {
            holder.mGoSendBtn.setVisibility(View.GONE);
        }
        String contr_nbr = mOrderlistBean.getCONTR_NBR();
        double loan_apply_amt = mOrderlistBean.getLOAN_APPLY_AMT();
        String merch_name = mOrderlistBean.getMERCH_NAME();
        final int merch_order_id = mOrderlistBean.getMERCH_ORDER_ID();
        String app_no = mOrderlistBean.getAPP_NO();
        // The merchant code is read from the "data" preferences under "merchCode", defaulting to
        // an empty string.
        String merchCode = (String) SharedPrefrencesUtil.getData(mContext, "data", "merchCode", "");
        LoansEntity loansEntity = new LoansEntity();
        loansEntity.setContract_NO(contr_nbr);
        // The amount is turned into text by string concatenation, so 1500 becomes "1500.0".
        loansEntity.setLOAN_APP_LMT("" + loan_apply_amt);
        loansEntity.setMERCHANT_NAME(merch_name);
        loansEntity.setMERCHANT_ID(merchCode);
        loansEntity.setUSER_APP_NO(app_no);
        loansEntity.setOrder_ID(merch_order_id + "");
        // The LoansEntity rides on the button's tag, so whoever receives the button in clickOn can
        // read the loan fields from the view.
        holder.mGoSendBtn.setTag(loansEntity);
        final ViewHolder finalHolder = holder;
        // A fresh listener replaces the previous one each time a recycled row is bound, so a click
        // always reports the order currently shown.
        holder.mGoSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseOrderFragment.clickOn(finalHolder.mGoSendBtn, merch_order_id);
            }
        });

        holder.mOrderMerchName.setText("" + mOrderlistBean.getMERCH_NAME());

        // A non-empty notice colour overrides the status text: "YELLOW" shows a yellow alarm, and
        // any other value shows a red alarm.
        if (!TextUtils.isEmpty(mOrderlistBean.getNoticeColour())) {
            if ("YELLOW".equals(mOrderlistBean.getNoticeColour())) {
                holder.mOrderStatus.setText("黄色报警");
            } else {
                holder.mOrderStatus.setText("红色报警");
            }
        } else {
            holder.mOrderStatus.setText("" + statusStr(mOrderlistBean.getORDER_STATUS()));
        }

        holder.mMerchOrderIdTv.setText("" + mOrderlistBean.getMERCH_ORDER_ID());
        holder.mOrderTimeTv.setText("" + mOrderlistBean.getORDER_TIME());
        // The total is shown with two decimals, e.g. 1500 becomes "¥ 1500.00".
        holder.mTotalMoneyTv.setText("¥ " + String.format("%.2f", mOrderlistBean.getLOAN_APPLY_AMT()));
        holder.mMailAddrTv.setText("" + mOrderlistBean.getMAIL_ADDR());
        //第一期时间
        holder.mFirstPaymentDateTv.setText("" + mOrderlistBean.getFIRST_PAYMENT_DATE());
        // Each bind builds a new nested adapter for the order's goods list.
        OrderCommodityListAdapter orderCommodityListAdapter = new OrderCommodityListAdapter(mOrderlistBean.getORDER_GOODS_LIST());
        holder.mOrderCommodityLv.setAdapter(orderCommodityListAdapter);
        return convertView;
    }

    @Override
    public void onSuccess(int action, Object bean, View tv, int position) {
        switch (action) {
            case Constant.RATE_CALCULATOR_TV_ACTION:
                // The result is expected as a JSON string, and an empty object "{}" is treated as
                // the rate service being stopped.
                String datraBean = (String) bean;
                if (datraBean.equals("{}")) {
                    ToastUtils.show(mContext, "费率计算服务停止");
                    return;
                }
                RateCalculatorEntity rateCalculatorEntity = new Gson().fromJson(datraBean, RateCalculatorEntity.class);
                RateCalculatorEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = rateCalculatorEntity.getSERVICE().getSERVICE_BODY().getRESPONSE();
                if (response == null) {
                    ToastUtils.show(mContext, "费率计算服务停止");
                    return;
                }

                // Only the last schedule entry is used for the monthly figure.
                RateCalculatorEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.SCHEDULESBean schedulesBean = response.getSCHEDULES().get(response.getSCHEDULES().size() - 1);
                double loanTermPrin = schedulesBean.getLOAN_TERM_PRIN();//贷款本金
                double loanTermInstallFee = schedulesBean.getLOAN_TERM_INSTALL_FEE();//贷款手续费
                double loanTermInt = schedulesBean.getLOAN_TERM_INT();//贷款利息
                //月供
                String add = BigDecimalUtils.add(String.valueOf(loanTermPrin), String.valueOf(loanTermInstallFee), 2);
                // The two additions pass a scale of 2; for example, principal 100.0, fee 5.0 and
                // interest 3.5 add up to 108.5.
                String MonthlySupply = BigDecimalUtils.add(add, String.valueOf(loanTermInt), 2);//月供

                // The caller's view tag becomes the cache key, while the term in the text comes
                // from the order at the given position, e.g. "108.5*12期".
                mMonthlySupplyMap.put(tv.getTag() + "", MonthlySupply);
                ((TextView) tv).setText(MonthlySupply + "*" + mOrderList.get(position).getLOAN_TERM() + "期");
                break;

        }
    }

    @Override
    public void onSuccess(int action, Object bean) {

    }

    /**
     * Returns the cached monthly payment for the position, or null when no calculation was stored
     * under that key.
     */
    @Override
    public String getItem(int position) {
        return mMonthlySupplyMap.get(position + "");
    }

    @Override
    public void onFailure(int action, Exception e) {
        // Every failure shows the same network-error toast, whatever the action.
        ToastUtils.show(mContext, "网络异常");
    }



    /**
     * Turns an order status code into its label, giving an empty string for any code not listed.
     */
    private String statusStr(String status) {

        return status.equals("B") ? "审核中" :
                status.equals("R") ? "已驳回" :
                        status.equals("W") ? "已关闭" :
                                status.equals("A") ? "待收货" :
                                        status.equals("J") ? "退货" :
                                                status.equals("I") ? "已签约" :
                                                        status.equals("C") ? "已收货" :
                                                                status.equals("L") ? "放款中" :
                                                                        status.equals("U") ? "不合格" :
                                                                                status.equals("Z") ? "已拒绝" :
                                                                                        status.equals("G") ? "待审核" : "";
    }


    /**
     * Caches the row's child views, including the nested goods ListView, which are looked up once
     * when the row is inflated.
     */
    public static class ViewHolder {
        public TextView mOrderMerchName;
        public TextView mOrderStatus;
        public TextView mMerchOrderIdTv;
        public TextView mOrderTimeTv;
        public ListView mOrderCommodityLv;
        public TextView mMonthlyPaymentAmtTv;
        public TextView mTotalMoneyTv;
        public TextView mMailAddrTv;
        public TextView mFirstPaymentDateTv;

        public Button mGoSendBtn;

        public ViewHolder(View rootView) {
            this.mOrderMerchName = (TextView) rootView.findViewById(R.id.order_merch_name);
            this.mOrderStatus = (TextView) rootView.findViewById(R.id.order_status);
            this.mMerchOrderIdTv = (TextView) rootView.findViewById(R.id.merch_order_id_tv);
            this.mOrderTimeTv = (TextView) rootView.findViewById(R.id.order_time_tv);
            this.mOrderCommodityLv = (ListView) rootView.findViewById(R.id.order_commodity_lv);
            this.mMonthlyPaymentAmtTv = (TextView) rootView.findViewById(R.id.monthly_payment_amt_tv);
            this.mTotalMoneyTv = (TextView) rootView.findViewById(R.id.total_money_tv);
            this.mMailAddrTv = (TextView) rootView.findViewById(R.id.mail_addr_tv);
            this.mFirstPaymentDateTv = (TextView) rootView.findViewById(R.id.first_payment_date_tv);
            this.mGoSendBtn = (Button) rootView.findViewById(R.id.go_send_btn);
        }
    }
}
