/*
 * Order-pager tab listing orders for ORDER_SUCCESS_ACTION with the status argument "A". The
 * request is sent on initController and repeated on pull-to-refresh, and onSuccess fills the base
 * list or clears it when the header status is not "S". Tapping a row opens
 * OrderItemDetailsActivity with that row's merchant order id and application number. Unlike the
 * shipped and signed tabs, this one does not subscribe to the EventBus.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseOrderFragment;
import cn.raltelin.songhua_river_merchant.controller.OrderController;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;
import cn.raltelin.songhua_river_merchant.ui.activity.OrderItemDetailsActivity;

import java.util.ArrayList;

/**
 * 订单-已完成
 */

public class OrderSuccessFragment extends BaseOrderFragment {
    @Override
    protected void initController() {
        //网络
        OrderController orderController = new OrderController(getContext());
        orderController.setIModelChangeListener(this);
        orderController.sendAsyncMessage(Constant.ORDER_SUCCESS_ACTION, "A");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void refresh() {
        initController();
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A response for another action, or one with a null bean, is ignored.
        if (action == Constant.ORDER_SUCCESS_ACTION && bean != null) {
            OrderEntity.SERVICEBean service = ((OrderEntity) bean).getSERVICE();
            // A header status other than "S" shows an empty list and stops the swipe-refresh
            // spinner.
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


    //重写点击item的事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // position is used as an index into mDataList, so it refers to the row as it is shown in
        // the base list.
        bundle.putInt("order_id", mDataList.get(position).getMERCH_ORDER_ID());
        bundle.putString("appNo", mDataList.get(position).getAPP_NO());
        Intent intent = new Intent(getContext(), OrderItemDetailsActivity.class);
        // Both values go in one Bundle under the extra key "order", the same layout
        // OrderShippedFragment uses.
        intent.putExtra("order", bundle);
        // Request code 7 identifies this launch when a result comes back, separate from the
        // shipped tab's code 5.
        startActivityForResult(intent, 7);
    }
}
