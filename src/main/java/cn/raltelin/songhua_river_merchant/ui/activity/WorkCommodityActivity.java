/*
 * Goods list screen with pull-to-refresh. Every resume or refresh builds a new controller and asks
 * for cart contents first. The cart reply, or its failure, then triggers the goods-list request,
 * so the two calls never overlap. The goods reply stops the refresh spinner and installs a new
 * adapter built from both lists. Tapping a row opens the details screen with the adapter's item
 * value, and the title's right button opens the add screen.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.WorkCommoditListController;
import cn.raltelin.songhua_river_merchant.entity.CommodityListEntity;
import cn.raltelin.songhua_river_merchant.entity.InquireShoppingCartEntity;
import cn.raltelin.songhua_river_merchant.ui.adapter.CommodityListAdapter;
import cn.raltelin.utils.SwipeRefreshUtils;

import com.example.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品
 */

public class WorkCommodityActivity extends GBaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ListView mWorkCommodityLv;
    private CommodityListAdapter mCommodityListAdapter;
    private List<CommodityListEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.GOODSLISTBean> mDataList;
    private WorkCommoditListController mWorkCommoditListController;
    /**
     * Cart entries handed to the adapter along with the goods. They are replaced by an empty list
     * when the cart reply is not a success or the request fails.
     */
    private List<InquireShoppingCartEntity.MerchCartsBean> mMerchCarts;
    private SwipeRefreshLayout mCommoditySwipeRl;

    @Override
    public int initRootLayout() {
        return R.layout.activity_work_commodity;
    }

    @Override
    public void initViews() {
        setTitleLeft(R.drawable.nav_return_icon, this);
        setTitleCenter("商品列表");
        setTitleRight(R.drawable.nav, this);
        mWorkCommodityLv = (ListView) findViewById(R.id.work_commodity_lv);
        mCommoditySwipeRl = (SwipeRefreshLayout) findViewById(R.id.commodity_swipe_rl);
        SwipeRefreshUtils.initSwipeRefresh(mCommoditySwipeRl);
    }


    @Override
    public void initDatas() {

    }

    /**
     * Reloads both lists each time the screen resumes, including after coming back from the add or
     * details screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initController();
    }

    private void initController() {
        // A new controller is made on each call and the previous one is dropped, so only the
        // latest controller sends the follow-up goods request.
        mWorkCommoditListController = new WorkCommoditListController(this);
        mWorkCommoditListController.setIModelChangeListener(this);

        // Cart contents (action 30) are fetched first, and the goods list (action 10) only after
        // them, whether or not the cart loaded. The adapter therefore always receives both lists.
        mWorkCommoditListController.sendAsyncMessage(Constant.INQUIRE_SHOPPING_CART_ACTION);
    }

    @Override
    public void initOthers() {
        initEvent();
    }

    private void initEvent() {
        mWorkCommodityLv.setOnItemClickListener(this);
        mCommoditySwipeRl.setOnRefreshListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                goToActivity(WorkAddCommodityActivity.class);
                break;
        }
    }

    @Override
    public void onSuccess(int action, Object bean) {
        if (bean != null) {
            switch (action) {
                // The goods list sits under SERVICE, SERVICE_BODY and RESPONSE. Each reply builds
                // a new adapter rather than updating the old one, pairing the new goods with the
                // cart list fetched just before.
                case Constant.COMMODIT_LIST_ACTION:
                    CommodityListEntity commodityListEntity = (CommodityListEntity) bean;
                    CommodityListEntity.SERVICEBean serviceBean = commodityListEntity.getSERVICE();
                    CommodityListEntity.SERVICEBean.SERVICEBODYBean service_body = serviceBean.getSERVICE_BODY();
                    CommodityListEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = service_body.getRESPONSE();
                    mDataList = response.getGOODS_LIST();
                    // The spinner is stopped only here or in onFailure, once the second request in
                    // the chain has finished.
                    mCommoditySwipeRl.setRefreshing(false);
                    initListView(mDataList, mMerchCarts);
                    break;
                case Constant.INQUIRE_SHOPPING_CART_ACTION:
                    InquireShoppingCartEntity inquireShoppingCartEntity = (InquireShoppingCartEntity) bean;
                    // A non-success code is treated like an empty cart instead of stopping the
                    // load.
                    if (inquireShoppingCartEntity.getCode() == Constant.SUCCESS) {
                        mMerchCarts = inquireShoppingCartEntity.getMerchCarts();
                    } else {
                        mMerchCarts = new ArrayList<>();
                    }
                    //单独发送请求
                    mWorkCommoditListController.sendAsyncMessage(Constant.COMMODIT_LIST_ACTION);
                    break;

            }
        }
    }

    /**
     * The four-argument callback is not used by this screen.
     */
    @Override
    public void onSuccess(int action, Object bean, View tv, int position) {

    }


    @Override
    public void onFailure(int action, Exception e) {
        // A failed cart load counts as an empty cart, as a non-success reply does, and the goods
        // list is still requested; its own reply or failure then ends the refresh.
        if (action == Constant.INQUIRE_SHOPPING_CART_ACTION) {
            mMerchCarts = new ArrayList<>();
            mWorkCommoditListController.sendAsyncMessage(Constant.COMMODIT_LIST_ACTION);
            return;
        }
        // A failed goods request stops the spinner and keeps whatever adapter was already shown.
        mCommoditySwipeRl.setRefreshing(false);
        ToastUtils.show(this, "网络异常");
    }

//    描述:初始化ListView
    private void initListView(List<CommodityListEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.GOODSLISTBean> dataList,
                              List<InquireShoppingCartEntity.MerchCartsBean> merchCarts) {

        // A fresh adapter per reply; onItemClick reads its getItem values, so it must be set
        // before rows can be tapped.
        mCommodityListAdapter = new CommodityListAdapter(dataList, this, merchCarts);
        mWorkCommodityLv.setAdapter(mCommodityListAdapter);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // getItem(position) yields an int, which goes to WorkCommodityDetailsActivity as
        // MGOODS_CAT_ID inside a bundle stored under "bundleKey".
        bundle.putInt("MGOODS_CAT_ID", mCommodityListAdapter.getItem(position));
        goToActivity(WorkCommodityDetailsActivity.class, "bundleKey", bundle);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the cart-then-goods sequence from the start.
        initController();
    }
}
