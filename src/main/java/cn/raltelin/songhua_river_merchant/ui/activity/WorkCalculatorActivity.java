/*
 * Rate calculator screen: the merchant enters a total price, picks a down-payment share, a
 * repayment choice and a term from pop-up lists, and gets a monthly instalment breakdown. On setup
 * the query button is disabled and the product list for code "WLZ" is requested; a successful,
 * non-empty reply fills the term list, sets a default loan code and re-enables the button. Picking
 * a term stores that product's amount bounds and loan code. The query checks the loan amount
 * against those bounds, then sends the rate request. The rate reply arrives as a JSON string and
 * is parsed into the result panel.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.WorkBenchController;
import cn.raltelin.songhua_river_merchant.entity.ProductInfoEntity;
import cn.raltelin.songhua_river_merchant.entity.RateCalculatorEntity;
import cn.raltelin.songhua_river_merchant.ui.views.MyPopWindow;
import cn.raltelin.utils.BigDecimalUtils;
import cn.raltelin.utils.TDevice;

import com.example.library.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * 费率计算器
 */

public class WorkCalculatorActivity extends GBaseActivity implements View.OnClickListener {

    private ScrollView mActivityWorkCalculator;
    private TextView mDownPaymentTv;
    private TextView mRepaymentTv;
    private TextView mStagingTv;
    private EditText mTotalMoneyEt;
    private Button mInquireBtn;
    private MyPopWindow mPercentagePopWindow;
    private MyPopWindow mRepaymentPopWindow;
    private List<String> mDownPaymentList;
    private List<String> mRepaymentList;
    private List<String> mStagingList;
    /**
     * Rows of {label, index}. Column 0 is the term shown in the staging pop-up, such as "12个月".
     * Column 1 is the row's position in mProductInfoBean as a string, which the pop-up hands back
     * on selection. It stays null until the product reply arrives, and onClick uses that as the
     * not-loaded signal.
     */
    private String[][] mDropTermNumArray = null;
    /**
     * Loan amount bounds of the picked term's product. Both stay 0 until a term is picked in the
     * staging pop-up, so until then any positive loan amount fails the range check in the query.
     */
    private double MAX_AMT = 0;
    private double MIN_AMT = 0;
    /**
     * Products from the last successful product reply, in the same order as the rows of
     * mDropTermNumArray.
     */
    private List<ProductInfoEntity.ProductInfoBean> mProductInfoBean;
    /**
     * The LOAN_CODE of the picked term's product (the first product's until a term is picked).
     */
    private String loanCode;

    @Override
    public int initRootLayout() {
        return R.layout.activity_work_calculator;
    }

    /**
     * Binds the input controls and the result views; the result views are only filled, and the
     * panel only made visible, by a rate reply in onSuccess.
     */
    @Override
    public void initViews() {
        setTitleLeft(R.drawable.nav_return_icon, this);
        setTitleCenter("费率计算器");
        mDownPaymentTv = (TextView) findViewById(R.id.down_payment_tv);
        mRepaymentTv = (TextView) findViewById(R.id.repayment_tv);
        mStagingTv = (TextView) findViewById(R.id.staging_tv);
        mTotalMoneyEt = (EditText) findViewById(R.id.total_money_et);
        mInquireBtn = (Button) findViewById(R.id.inquire_btn);
        mActivityWorkCalculator = (ScrollView) findViewById(R.id.activity_work_calculator);

        mResultLL = (LinearLayout) findViewById(R.id.result_ll);
        mRateLoanTermTv = (TextView) findViewById(R.id.tv_rateloanterm);
        mRateLoanInitPrinTv = (TextView) findViewById(R.id.tv_rateloaninitprin);
        mRateLoanTermPrinTv = (TextView) findViewById(R.id.tv_rateloantermprin);
        mAllTv = (TextView) findViewById(R.id.tv_all);
        mRateLoanTermInstallFeeTv = (TextView) findViewById(R.id.tv_rateloanterminstallfee);
        mRateLoanPmtDueDateTv = (TextView) findViewById(R.id.tv_rateloanpmtduedate);

    }

    @Override
    public void initDatas() {
    }

    /**
     * Wires the click handlers, then builds the controller with this activity as its listener
     * before the first request, so the product reply reaches onSuccess.
     */
    @Override
    public void initOthers() {
        initEvent();
        //制定控制器
        workBenchController = new WorkBenchController(this);
        workBenchController.setIModelChangeListener(this);

        initController();
    }

    private void initEvent() {
        mDownPaymentTv.setOnClickListener(this);
        mRepaymentTv.setOnClickListener(this);
        mStagingTv.setOnClickListener(this);
        mInquireBtn.setOnClickListener(this);
    }


    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    /**
     * Hides the soft keyboard before any branch runs, then handles each tappable field. Pop-up
     * choices are written into their text views, and the query later reads them back from there.
     */
    @Override
    public void onClick(View v) {
        //隐藏软键盘
        TDevice.hideSoftKeyboard(mActivityWorkCalculator);
        switch (v.getId()) {
            case R.id.staging_tv:
                // The term pop-up needs the product reply. When that reply has not arrived, or
                // came back with no data, tapping the term field re-sends the product request
                // instead of opening the list.
                if (mDropTermNumArray != null && mProductInfoBean != null && mProductInfoBean != null) {
                    mStagingPopWindow = new MyPopWindow(mActivitySelf, Constant.strs_Staging, mStagingTv);
                    mStagingPopWindow = new MyPopWindow(mActivitySelf, mDropTermNumArray, mStagingTv);
                    mStagingPopWindow.show();

                    //DropTermNum 选择的期数
                    mStagingPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The picked value is the row index stored in mDropTermNumArray[i][1],
                            // so it selects the matching product for the amount limits and the loan code.
                            String mTermNum = mStagingPopWindow.getValue();
                            // A null or empty value means the pop-up closed without a pick, so the
                            // bounds and loan code keep their previous values.
                            if (mTermNum != null && !mTermNum.equals("")) {
                                int index = Integer.valueOf(mTermNum);

                                MAX_AMT = mProductInfoBean.get(index).getMAX_AMT();
                                MIN_AMT = mProductInfoBean.get(index).getMIN_AMT();
                                loanCode = mProductInfoBean.get(index).getLOAN_CODE();
                            }
                        }
                    });
                    break;
                } else {
                    initController();
                }
                break;
            case R.id.down_payment_tv:
                // Down-payment choices come from Constant.strs_downPayment. The query reads the
                // chosen label from mDownPaymentTv, so the dismiss handler has nothing to do.
                mPercentagePopWindow = new MyPopWindow(mActivitySelf, Constant.strs_downPayment, mDownPaymentTv);
                mPercentagePopWindow.show();

                mPercentagePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });

                break;
            case R.id.repayment_tv:
                // The repayment choice is only checked for having been made at query time; its
                // value is not sent with the rate request.
                mRepaymentPopWindow = new MyPopWindow(mActivitySelf, Constant.strs_Repayment, mRepaymentTv);
                mRepaymentPopWindow.show();

                mRepaymentPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                break;
            case R.id.inquire_btn:
                String totalMoneyStr = mTotalMoneyEt.getText().toString();
                String downPaymentStr = mDownPaymentTv.getText().toString();
                String stagingStr = mStagingTv.getText().toString();

                // Drops the last character of the down-payment label and the last two of the term
                // label, so a term label like "12个月" becomes "12". For the placeholder "请选择" these
                // results are discarded below: the down payment becomes "0" and an unchosen term
                // stops with a toast.
                String newDownPaymentStr = downPaymentStr.substring(0, downPaymentStr.length() - 1);
                String newStagingStr = stagingStr.substring(0, stagingStr.length() - 2);
                // An empty amount only shows a toast; no request is sent.
                if (TextUtils.isEmpty(totalMoneyStr)) {
                    ToastUtils.show(this, "金额不能为空");

                } else {
                    String downPayment = mDownPaymentTv.getText().toString();
                    // No down payment chosen counts as 0, so the whole amount is borrowed.
                    if ("请选择".equals(downPayment)) {
                        newDownPaymentStr = "0";
                    }

                    String repayment = mRepaymentTv.getText().toString();
                    if ("请选择".equals(repayment)) {
                        ToastUtils.show(this, "请选择还款方式");
                        break;
                    }

                    String staging = mStagingTv.getText().toString();
                    if ("请选择".equals(staging)) {
                        ToastUtils.show(this, "请选择分期期数");
                        break;
                    }

                    //根据选择的首付比例算出首付金额
                    String downPaymentMoney = BigDecimalUtils.mul(BigDecimalUtils.div(newDownPaymentStr, "100", 1), totalMoneyStr, 2);
                    //算出贷款金额
                    String loanMoney = BigDecimalUtils.sub(totalMoneyStr, downPaymentMoney, 2);

                    // Worked example: a total of 10000 with down payment 30 gives a ratio of 0.3,
                    // a down payment of 3000.00 and a loan of 7000.00. That loan must lie between
                    // MIN_AMT and MAX_AMT inclusive; outside that range a toast shows both bounds
                    // and no request is sent.
                    if (Double.valueOf(loanMoney) < MIN_AMT || Double.valueOf(loanMoney) > MAX_AMT) {
                        ToastUtils.show(this, "贷款金额需要大于" + MIN_AMT + "小于" + MAX_AMT);
                        break;
                    }

                    // Reached only when the amount is filled in, a repayment choice and a term are
                    // made, and the loan is within bounds.
                    initController(loanMoney, newStagingStr);
                }
                break;

            case R.id.title_left:
                finish();
                break;
        }

    }


    /**
     * Sends the loan amount, the term count and loanCode; the reply comes back in onSuccess under
     * RATE_CALCULATOR_ACTION.
     */
    private void initController(String loanMoney, String newStagingStr) {
        workBenchController.sendAsyncMessage(Constant.RATE_CALCULATOR_ACTION, loanMoney, newStagingStr, loanCode);

    }


    //默认加载的时候请求期数数据
    private void initController() {
        // Disables the query button until a successful product reply re-enables it, so a query
        // cannot run without term bounds. After a failed request the button stays disabled;
        // tapping the term field retries.
        setSettlementBtn(false);
        workBenchController.sendAsyncMessage(Constant.GET_RPRODUCT_INFO_CODE, "WLZ");
    }

    private PopupWindow mPopupWindow;
    private View mPopupLayout;
    private TextView mAllTv;
    private LinearLayout mResultLL;
    private TextView mRateLoanTermTv;
    private TextView mRateLoanInitPrinTv;
    private TextView mRateLoanTermPrinTv;
    private TextView mRateLoanTermInstallFeeTv;
    private TextView mRateLoanPmtDueDateTv;

    private void initPopupWindow() {

        mPopupWindow = new PopupWindow(mPopupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置焦点
        mPopupWindow.setFocusable(true);
        //设置背景色
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击外部可关闭
        mPopupWindow.setOutsideTouchable(true);
        //计算按钮的位置
        int[] mDividerLocation = new int[2];
        mInquireBtn.getLocationInWindow(mDividerLocation);
        //Sdk版本号
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mPopupWindow.showAsDropDown(mInquireBtn, 0, 40);
        } else {
            //7.0
            mPopupWindow.showAtLocation(mInquireBtn, Gravity.NO_GRAVITY, 0, mDividerLocation[1] + mInquireBtn.getHeight() + 40);
        }
    }

    /**
     * Dispatches controller replies by action id. A null bean for either action only shows a
     * toast.
     */
    @Override
    public void onSuccess(int action, Object bean) {
        if (bean != null) {
            switch (action) {
                //费率
                case Constant.RATE_CALCULATOR_ACTION:
                    // The rate reply is raw JSON text. The literal "{}" is treated as the service
                    // being stopped, and this check happens before any Gson parsing.
                    String datraBean = (String) bean;

                    if (datraBean.equals("{}")) {
                        ToastUtils.show(mActivitySelf, "费率计算服务停止");
                        return;
                    }

                    //传进来的是String类型的数据需要改成实体类
                    RateCalculatorEntity rateCalculatorEntity = new Gson().fromJson(datraBean, RateCalculatorEntity.class);
                    //获取实体类中需要用到的
                    RateCalculatorEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = rateCalculatorEntity.getSERVICE().getSERVICE_BODY().getRESPONSE();
                    if (response == null) {
                        ToastUtils.show(mActivitySelf, "费率计算服务停止");

                    } else {
                        mResultLL.setVisibility(View.VISIBLE);


                        // Per-month figures come from the first schedule entry and the end date
                        // from the last, so a single-entry schedule uses the same entry for both.
                        if (response.getSCHEDULES() != null && response.getSCHEDULES().size() > 0) {
                            RateCalculatorEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.SCHEDULESBean schedulesBean = response.getSCHEDULES().get(0);
                            mRateLoanTermTv.setText("租赁期数:" + response.getLOAN_TERM() + "个月");
                            // Adding "0" at scale 2 only sets the number to two decimal places for
                            // display; the same pattern formats the monthly principal and the
                            // service fee.
                            mRateLoanInitPrinTv.setText("分期本金（" + BigDecimalUtils.add(String.valueOf(response.getLOAN_INIT_PRIN()), "0", 2) + "）");

                            //LOAN_TERM_PRIN 月还本金
                            mRateLoanTermPrinTv.setText("月还本金:  " + BigDecimalUtils.add(String.valueOf(schedulesBean.getLOAN_TERM_PRIN()), "0", 2) + "元");

                            //本金加利息
                            String add = BigDecimalUtils.add(String.valueOf(schedulesBean.getLOAN_TERM_PRIN()), String.valueOf(schedulesBean.getLOAN_TERM_INT()), 2);
                            //再加服务费
                            String all = BigDecimalUtils.add(add, String.valueOf(schedulesBean.getLOAN_TERM_INSTALL_FEE()), 2);
                            // Monthly total is principal plus interest plus service fee, e.g.
                            // 583.33 + 50.00 + 10.00 = 643.33.
                            mAllTv.setText("每月还款合计：" + all + "元");

                            mRateLoanTermInstallFeeTv.setText("月还服务费：" + BigDecimalUtils.add(String.valueOf(schedulesBean.getLOAN_TERM_INSTALL_FEE()), "0", 2) + "元");

                            //取出集合里面最后一期的日期
                            RateCalculatorEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.SCHEDULESBean schedulesBeanLast = response.getSCHEDULES().get(response.getSCHEDULES().size() - 1);
                            String loan_pmt_due_date = schedulesBeanLast.getLOAN_PMT_DUE_DATE();
                            mRateLoanPmtDueDateTv.setText("还款日期 : " + loan_pmt_due_date + "止");

                        }

                    }
                    break;

                //获取期数
                case Constant.GET_RPRODUCT_INFO_CODE:

                    ProductInfoEntity mProductInfoEntity = (ProductInfoEntity) bean;
                    // Only a reply whose code equals Constant.SUCCESS replaces the product list.
                    // Any other reply leaves the earlier list, the term rows and the button state
                    // untouched.
                    if (mProductInfoEntity != null && mProductInfoEntity.getCode() == Constant.SUCCESS) {
                        mProductInfoBean = mProductInfoEntity.getData();
                        // Rebuilt on every successful reply so the rows match mProductInfoBean;
                        // null data gives a zero-row array.
                        mDropTermNumArray = new String[mProductInfoBean == null ? 0 : mProductInfoBean.size()][2];


                        // An empty or null product list leaves the query button disabled.
                        if (mProductInfoBean != null && mProductInfoBean.size() > 0) {
                            // Default loan code used until a term is picked.
                            loanCode = mProductInfoBean.get(0).getLOAN_CODE();

                            for (int i = 0; i < mProductInfoBean.size(); i++) {
                                mDropTermNumArray[i][0] = mProductInfoBean.get(i).getLOAN_TERM() + "个月";
                                // Example: products with LOAN_TERM 6 and 12 give rows {"6个月","0"}
                                // and {"12个月","1"}.
                                mDropTermNumArray[i][1] = i + "";
                            }

                            //服务器的数据获取成功之后再启用按钮
                            setSettlementBtn(true);
                        }
                    }


                    break;

            }
        } else {
            ToastUtils.show(mActivitySelf, "数据为null");
        }
    }

    /**
     * Controller shared by the product and rate requests. It is created in initOthers, and onClick
     * and both request helpers rely on it being set.
     */
    private WorkBenchController workBenchController;
    private MyPopWindow mStagingPopWindow;

    /**
     * Any failed request, product or rate, shows the same toast after the base handling. The
     * button state is not touched, so after a failed product request the button stays disabled.
     */
    @Override
    public void onFailure(int action, Exception e) {
        super.onFailure(action, e);
        ToastUtils.show(mActivitySelf, "网络失败");
    }

    //设置按钮状态
    private void setSettlementBtn(boolean isOn) {
        // Enabled state and background drawable change together, so the button looks disabled
        // whenever taps on it are ignored.
        if (isOn) {
            mInquireBtn.setEnabled(true);
            mInquireBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_bt));
        } else {
            mInquireBtn.setEnabled(false);
            mInquireBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_click_btn_bg));
        }
    }


}
