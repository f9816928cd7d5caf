/*
 * Order-pager tab listing orders for ORDER_RETURN_ACTION with the status argument "J". As in the
 * other order tabs, it sends the request through OrderController, repeats it on pull-to-refresh,
 * and fills the base list in onSuccess, clearing the list when the header status is not "S". It
 * also subscribes to the default EventBus, so the "updateReturn" string that OrderFragment posts
 * after moving the pager to index 8 makes this tab reload.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.BaseOrderFragment;
import cn.raltelin.songhua_river_merchant.controller.OrderController;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单-退货
 */

public class OrderReturnFragment extends BaseOrderFragment {
    private ViewPager mOrderViewPager;

    @Override
    protected void initController() {
        //网络
        OrderController orderController = new OrderController(getContext());
        orderController.setIModelChangeListener(this);
        orderController.sendAsyncMessage(Constant.ORDER_RETURN_ACTION, "J");
        mOrderViewPager = (ViewPager) findViewById(R.id.order_vp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so messages arrive for the whole
        // life of the fragment, including while its view is not shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void refresh() {
        //下拉刷新的方法
        initController();
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A response for another action, or one with a null bean, is ignored.
        if (action == Constant.ORDER_RETURN_ACTION && bean != null) {
            OrderEntity.SERVICEBean service = ((OrderEntity) bean).getSERVICE();
            // A header status other than "S" replaces the rows with an empty list and stops the
            // refresh spinner.
            if (service.getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS().equals("S")) {
                OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = ((OrderEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE();
                Log.i("", "onSuccess: -----------------" + response.getORDER_LIST().size());
                super.initListView(response.getORDER_LIST());
            } else {
                super.initListView(new ArrayList<OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean>());
                mOrderSwipeFl.setRefreshing(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doThis(String msg) {
        Log.i("", "doThis: " + msg);
        // Every String posted on the default bus reaches this method; anything other than
        // "updateReturn", such as "change" or "check", is ignored.
        if (msg.equals("updateReturn")) {
            initController();
        }
    }
}
