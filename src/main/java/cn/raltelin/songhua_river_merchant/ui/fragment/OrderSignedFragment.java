/*
 * Order-pager tab listing orders for ORDER_SIGNED_ACTION with the status argument "I". The request
 * is sent on initController, repeated on pull-to-refresh, and also rerun when the String "update"
 * is posted on the default EventBus. That same string also reloads OrderUnqualifiedFragment, so a
 * single post refreshes both tabs. onSuccess runs the base handler first, then fills the list or
 * clears it when the header status is not "S".
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseOrderFragment;
import cn.raltelin.songhua_river_merchant.controller.OrderController;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单-已签收
 */

public class OrderSignedFragment extends BaseOrderFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so an "update" post reaches this
        // tab even when another page is showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initController() {
        //网络
        OrderController orderController = new OrderController(getContext());
        orderController.setIModelChangeListener(this);
        orderController.sendAsyncMessage(Constant.ORDER_SIGNED_ACTION, "I");
    }

    @Override
    protected void refresh() {
        initController();
    }

    @Override
    public void onSuccess(int action, Object bean) {
        super.onSuccess(action, bean);
        // A response for another action, or one with a null bean, gets only the base handling
        // above.
        if (action == Constant.ORDER_SIGNED_ACTION && bean != null) {
            OrderEntity.SERVICEBean service = ((OrderEntity) bean).getSERVICE();
            // A header status other than "S" shows an empty list and stops the refresh spinner.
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
    public void update(String flag) {
        // The constant is on the left of equals, so a null flag does not throw.
        if ("update".equals(flag)) {
            initController();
        }
    }
}
