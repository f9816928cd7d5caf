/*
 * Order-pager tab that lists whatever the backend returns for REFUSE_ACTION with the status
 * argument "Z". initController fires the request with this fragment as listener, refresh
 * (pull-to-refresh) simply repeats it, and onSuccess passes the order list to the base class's
 * initListView.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.util.Log;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseOrderFragment;
import cn.raltelin.songhua_river_merchant.controller.OrderController;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;

import java.util.ArrayList;

/**
 * 订单-拒绝
 */
public class OrderRefuseFragment extends BaseOrderFragment {
    @Override
    protected void initController() {
        //网络
        OrderController orderController = new OrderController(getContext());
        orderController.setIModelChangeListener(this);
        orderController.sendAsyncMessage(Constant.REFUSE_ACTION, "Z");
    }

    @Override
    protected void refresh() {
        //下拉刷新
        initController();
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A response for another action, or one with a null bean, is ignored.
        if (action == Constant.REFUSE_ACTION && bean != null) {
            OrderEntity.SERVICEBean service = ((OrderEntity) bean).getSERVICE();
            // Any header status other than "S" shows an empty list and stops the swipe-refresh
            // spinner, so a failed reload clears the rows shown earlier.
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
