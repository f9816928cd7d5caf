/*
 * Order-pager tab listing orders for ORDER_TURN_DOWN_ACTION with the status argument "R".
 * initController sends the request with this fragment as listener, refresh repeats it on
 * pull-to-refresh, and onSuccess passes the returned list to initListView.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.util.Log;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseOrderFragment;
import cn.raltelin.songhua_river_merchant.controller.OrderController;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;

import java.util.ArrayList;

public class OrderTurnDownFragment extends BaseOrderFragment {
    @Override
    protected void initController() {
        //网络
        OrderController orderController = new OrderController(getContext());
        orderController.setIModelChangeListener(this);
        orderController.sendAsyncMessage(Constant.ORDER_TURN_DOWN_ACTION, "R");
    }

    @Override
    protected void refresh() {
        //下拉刷新
        initController();
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A response for another action, or one with a null bean, is ignored.
        if (action == Constant.ORDER_TURN_DOWN_ACTION && bean != null) {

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
}
