/*
 * Shows the merchant's transaction settings: the billing cycle in days and the daily, monthly and
 * single-transaction limit amounts. initDatas sends Constant.TRANSACTION_INFO_ACTION through a
 * MyAccountController with this activity as its listener. onSuccess writes the four values from
 * the response into the text views bound in initViews.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.MyAccountController;
import cn.raltelin.songhua_river_merchant.entity.TransactionInfoEntity;

public class AccountTransactionInfoActivity extends GBaseActivity implements View.OnClickListener{

    private TextView mBillingCycleTv;
    private TextView mDayLimitAmtTv;
    private TextView mSingleMonthlimitAmtTv;
    private TextView mSingleTransactionLimitAmtTv;

    @Override
    public int initRootLayout() {
        return R.layout.activity_account_transaction_info;
    }

    @Override
    public void initViews() {
        setTitleCenter("交易信息");
        setTitleLeft(R.drawable.nav_return_icon,this);

        mBillingCycleTv = (TextView) findViewById(R.id.billing_cycle_tv);
        mDayLimitAmtTv = (TextView) findViewById(R.id.day_limit_amt_tv);
        mSingleMonthlimitAmtTv = (TextView) findViewById(R.id.single_monthlimit_amt_tv);
        mSingleTransactionLimitAmtTv = (TextView) findViewById(R.id.single_transaction_limit_amt_tv);
    }

    @Override
    public void initDatas() {
        initController();
    }

    private void initController() {
        MyAccountController myAccountController = new MyAccountController(this);
        myAccountController.setIModelChangeListener(this);
        myAccountController.sendAsyncMessage(Constant.TRANSACTION_INFO_ACTION);
    }

    @Override
    public void initOthers() {

    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(int action, Object bean) {
        if (bean != null) {
            TransactionInfoEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = ((TransactionInfoEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE();
            // The day suffix 天 is added only to a non-empty cycle, so "30" shows as "30天". An
            // empty or null cycle leaves the layout text rather than a bare suffix.
            if (!TextUtils.isEmpty(response.getBILLING_CYCLE())) {
                mBillingCycleTv.setText(response.getBILLING_CYCLE()+"天");
            }
            // Each amount goes through "" + value so it reaches setText as text. If the getter
            // returns a number, this avoids setText(int), which looks up a resource id; a null
            // shows as "null".
            mDayLimitAmtTv.setText(""+response.getDAY_LIMIT_AMT());
            mSingleMonthlimitAmtTv.setText(""+response.getSINGLE_MONTHLIMIT_AMT());
            mSingleTransactionLimitAmtTv.setText(""+response.getSINGLE_TRANSACTION_LIMIT_AMT());
        }
    }
}
