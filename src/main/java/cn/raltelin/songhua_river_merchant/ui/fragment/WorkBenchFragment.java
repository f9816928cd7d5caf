/*
 * Merchant workbench dashboard: on each resume and each pull-to-refresh it builds a
 * WorkBenchController with this fragment as listener and sends two requests, account funds and
 * pending matters. onSuccess writes their replies into the summary labels. Click handlers attached
 * through initDatas open the related screens, hand the lease tile to MainActivity's bottom tabs,
 * or pass a type code to AccountFundsInfoActivity. The refresh spinner is cleared by a funds reply
 * (even a null one) or by any failure; the matters reply never touches it.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseFragment;
import cn.raltelin.songhua_river_merchant.controller.WorkBenchController;
import cn.raltelin.songhua_river_merchant.entity.MatterEntity;
import cn.raltelin.songhua_river_merchant.entity.WorkAccountMoneyEntity;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountFundsInfoActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.BranchManagement;
import cn.raltelin.songhua_river_merchant.ui.activity.CouponActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.MainActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkCalculatorActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkCommodityActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkMatterActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkReceiptsInfoActivity;
import cn.raltelin.songhua_river_merchant.ui.views.RowView;
import cn.raltelin.utils.SwipeRefreshUtils;

import com.example.library.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.List;

public class WorkBenchFragment extends GBaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    private LinearLayout mWorkMatterLl;
    private LinearLayout mWorkCouponLl;
    private LinearLayout mWorkLeaseLl;
    private LinearLayout mWorkCommodityLl;
    private LinearLayout mWorkBranchLl;
    private RowView mWorkReceiptsInfoRv;
    private RowView mWorkcalculatorRv;
    private TextView mWorkAccountBalanceTv;
    private TextView mWorkDealMoneyTv;
    private TextView mWorkAccountMoneyTv;
    private TextView mToBeDoneCountTv;
    private TextView mCouponsCountTv;
    private TextView mLeasesCountTv;
    private TextView mMerchGoodsCountTv;
    private LinearLayout mWorkAccountBalanceLl;
    private LinearLayout mWorkDealMoneyLl;
    private LinearLayout mAccountMoneyLl;
    /**
     * Its spinner is stopped in onSuccess and onFailure, not in onRefresh.
     */
    private SwipeRefreshLayout mWorkBenchSwipeRl;


    @Override
    public int initRootLayout() {
        return R.layout.fragment_work_bench;
    }

    @Override
    public void initViews() {
        mWorkMatterLl = (LinearLayout) findViewById(R.id.work_matter_ll);
        mWorkCouponLl = (LinearLayout) findViewById(R.id.work_coupon_ll);
        mWorkLeaseLl = (LinearLayout) findViewById(R.id.work_lease_ll);
        mWorkCommodityLl = (LinearLayout) findViewById(R.id.work_commodity_ll);
        mWorkBranchLl = (LinearLayout) findViewById(R.id.work_branch_ll);
        mWorkReceiptsInfoRv = (RowView) findViewById(R.id.work_receipts_info_rv);
        mWorkcalculatorRv = (RowView) findViewById(R.id.work_calculator_rv);
        mWorkAccountBalanceTv = (TextView) findViewById(R.id.work_account_balance_tv);
        mWorkDealMoneyTv = (TextView) findViewById(R.id.work_deal_money_tv);
        mWorkAccountMoneyTv = (TextView) findViewById(R.id.work_account_money_tv);
        mToBeDoneCountTv = (TextView) findViewById(R.id.to_be_done_count_tv);
        mCouponsCountTv = (TextView) findViewById(R.id.coupons_count_tv);
        mLeasesCountTv = (TextView) findViewById(R.id.leases_count_tv);
        mMerchGoodsCountTv = (TextView) findViewById(R.id.merch_goods_count_tv);
        mWorkAccountBalanceLl = (LinearLayout) findViewById(R.id.work_account_balance_ll);
        mWorkDealMoneyLl = (LinearLayout) findViewById(R.id.work_deal_money_ll);
        mAccountMoneyLl = (LinearLayout) findViewById(R.id.account_money_ll);
        mWorkBenchSwipeRl = (SwipeRefreshLayout) findViewById(R.id.work_bench_swipe_rl);
        SwipeRefreshUtils.initSwipeRefresh(mWorkBenchSwipeRl);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so figures change after the user comes back from
        // a detail screen.
        initController();
    }

    @Override
    public void initDatas() {
        initEvent();

    }

    @Override
    public boolean isUseTitleBar() {
        return false;
    }

    private void initEvent() {
        mWorkMatterLl.setOnClickListener(this);
        mWorkCouponLl.setOnClickListener(this);
        mWorkLeaseLl.setOnClickListener(this);
        mWorkCommodityLl.setOnClickListener(this);
        mWorkBranchLl.setOnClickListener(this);
        mWorkReceiptsInfoRv.setOnClickListener(this);
        mWorkcalculatorRv.setOnClickListener(this);
        mWorkBenchSwipeRl.setOnRefreshListener(this);
        mWorkAccountBalanceLl.setOnClickListener(this);
        mWorkDealMoneyLl.setOnClickListener(this);
        mAccountMoneyLl.setOnClickListener(this);
    }


    private void initController() {
        // A new controller on each call, held only in this local variable; its funds and matters
        // replies still reach this fragment through the listener set on it.
        WorkBenchController mWorkBenchController = new WorkBenchController(getContext());
        mWorkBenchController.setIModelChangeListener(this);
//         账户资金接口
        mWorkBenchController.sendAsyncMessage(Constant.ACCOUNT_MONEY_ACTION);
//       待办事项
        mWorkBenchController.sendAsyncMessage(Constant.MATTER_ACTION);
    }

    @Override
    public void onClick(View v) {
        // One Bundle per click; only the three funds rows fill it, with "type" 1 for the deal
        // amount and 3 for both the balance and the account funds rows, passed under the key
        // "data".
        Bundle bundle = new Bundle();
        switch (v.getId()) {
//                待办事项
            case R.id.work_matter_ll:
                goToActivity(WorkMatterActivity.class);
                break;
//               优惠券
            case R.id.work_coupon_ll:
                goToActivity(CouponActivity.class);
                break;
//               商品出租
            case R.id.work_lease_ll:
                // Reuses MainActivity's own tab handling by passing it the third child (index 2)
                // of its bottom switcher; the host must be MainActivity, otherwise the cast
                // throws.
                MainActivity activity = (MainActivity) getActivity();
                activity.onClick(activity.mMainBottomeSwitcherContainer.getChildAt(2));

                break;
//                商品管理
            case R.id.work_commodity_ll:
                goToActivity(WorkCommodityActivity.class);
                break;
//                 门店管理
            case R.id.work_branch_ll:
                goToActivity(BranchManagement.class);
                break;
//                 收款信息
            case R.id.work_receipts_info_rv:
                goToActivity(WorkReceiptsInfoActivity.class);
                break;
//                 计算器
            case R.id.work_calculator_rv:
                goToActivity(WorkCalculatorActivity.class);
                break;

//           成交金额
            case R.id.work_deal_money_ll:
                bundle.putInt("type", 1);
                goToActivity(AccountFundsInfoActivity.class, "data", bundle);
                break;
//               账户余额
            case R.id.work_account_balance_ll:
                bundle.putInt("type", 3);
                goToActivity(AccountFundsInfoActivity.class, "data", bundle);
                break;
//              账户资金
            case R.id.account_money_ll:
                bundle.putInt("type", 3);
                goToActivity(AccountFundsInfoActivity.class, "data", bundle);
                break;
        }
    }

    @Override
    public void onSuccess(int action, Object bean) {


        switch (action) {
//            账户资金

            case Constant.ACCOUNT_MONEY_ACTION:

                // A null funds reply still stops the spinner before returning.
                if (bean == null) {
                    mWorkBenchSwipeRl.setRefreshing(false);
                    return;
                }
                // Logs the whole reply as JSON before any field is read.
                Log.i("onSuccess: aaaaaaaa ", new Gson().toJson((WorkAccountMoneyEntity) bean));
                // Figures sit under SERVICE, SERVICE_BODY and RESPONSE; amounts are shown as
                // String.valueOf returns them and counts get unit suffixes, e.g. a COUPONS_COUNT
                // of 4 shows "4种".
                WorkAccountMoneyEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = ((WorkAccountMoneyEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE();
                mWorkAccountBalanceTv.setText(String.valueOf(response.getMERCH_MONTH_ATM_CLOSE()));
                mWorkDealMoneyTv.setText(String.valueOf(response.getMERCH_MONTH_ATM_BARGAIN()));
                mWorkAccountMoneyTv.setText(String.valueOf(response.getMERCH_SETTLED_AMT()));
                mCouponsCountTv.setText(response.getCOUPONS_COUNT() + "种");
                mLeasesCountTv.setText(response.getLEASES_COUNT() + "件商品");
                mMerchGoodsCountTv.setText(response.getMERCH_GOODS_COUNT() + "件商品");
                // The spinner stops only after every funds label has been filled.
                mWorkBenchSwipeRl.setRefreshing(false);

                break;

//                待办事项
            case Constant.MATTER_ACTION:
                // A null matters reply returns without touching the spinner.
                if (bean == null)
                    return;
                List<MatterEntity.UpcomingMatterEntityBean> upcomingMatterEntity = ((MatterEntity) bean).getUpcomingMatterEntity();
                // The pending count is the list size, e.g. three matters show "3件".
                mToBeDoneCountTv.setText(upcomingMatterEntity.size() + "件");

                break;

        }

    }


    @Override
    public void onFailure(int action, Exception e) {
        // Either request failing stops the spinner and shows its own toast, so both failing shows
        // it twice.
        mWorkBenchSwipeRl.setRefreshing(false);
        ToastUtils.show(getContext(), "网络异常");
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh sends the same two requests as onResume through a fresh controller.
        initController();
    }
}
