/*
 * Order-pager tab listing orders for ORDER_SHIPPED_ACTION with the status argument "C", the same
 * status OrderFragment requires before it opens order details. Pull-to-refresh and a
 * "ShippedCheck" string posted on the default EventBus both rerun the request, and onSuccess fills
 * the base list or clears it when the header status is not "S". Tapping a row opens
 * OrderItemDetailsActivity for that order; the bus registration lasts from onCreate to onDestroy.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderShippedFragment extends BaseOrderFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        orderController.sendAsyncMessage(Constant.ORDER_SHIPPED_ACTION, "C");
    }

    @Override
    protected void refresh() {
        initController();
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A response for another action, or one with a null bean, is ignored.
        if (action == Constant.ORDER_SHIPPED_ACTION && bean != null) {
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

    //重写点击item事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // position is used directly as an index into mDataList, the base class's list behind the
        // rows.
        bundle.putInt("order_id", mDataList.get(position).getMERCH_ORDER_ID());
        // The merchant order id and the application number go together in one Bundle under the
        // extra key "order", the same key OrderFragment uses.
        bundle.putString("appNo", mDataList.get(position).getAPP_NO());
        Intent intent = new Intent(getContext(), OrderItemDetailsActivity.class);
        intent.putExtra("order", bundle);
        // Request code 5 identifies this launch when the detail activity returns a result.
        startActivityForResult(intent, 5);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doUpdate(String msg) {
        // Other strings on the bus, such as "update", are ignored here.
        if (msg.equals("ShippedCheck")) {
            initController();
        }

    }
}
