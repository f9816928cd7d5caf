/*
 * Order-pager tab listing orders for UNQUALIFIED_ACTION with the status argument "U", the same
 * argument OrderSubmitFragment sends with a different action constant. The request is sent on
 * initController, repeated on pull-to-refresh, and rerun when "update" is posted on the default
 * EventBus, which OrderSignedFragment also reacts to. onSuccess runs the base handler first, then
 * fills the list or clears it when the header status is not "S".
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
 * 订单-不合格
 */

public class OrderUnqualifiedFragment extends BaseOrderFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus registration lasts from onCreate to onDestroy, so the tab can reload while
        // another page is showing.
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
        orderController.sendAsyncMessage(Constant.UNQUALIFIED_ACTION, "U");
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
        if (action == Constant.UNQUALIFIED_ACTION && bean != null) {
            OrderEntity.SERVICEBean service = ((OrderEntity) bean).getSERVICE();
            // A header status other than "S" shows an empty list and stops the refresh spinner.
            if (service.getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS().equals("S")) {
                OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = ((OrderEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE();
                // This logs the whole bean rather than the list size that the sibling tabs log.
                Log.e("不合格订单: ", bean.toString());

                super.initListView(response.getORDER_LIST());
            } else {
                super.initListView(new ArrayList<OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean>());
                mOrderSwipeFl.setRefreshing(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doUpdate(String msg) {
        // Every String posted on the bus arrives here; only "update" triggers a reload.
        if (msg.equals("update")) {
            initController();
        }
    }
}
