/*
 * Order-pager tab listing orders for ORDER_SUBMIT_ACTION with the status argument "U".
 * initController sends the request with this fragment as listener and refresh repeats it.
 * onSuccess passes the returned order list to initListView.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.util.Log;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseOrderFragment;
import cn.raltelin.songhua_river_merchant.controller.OrderController;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;

public class OrderSubmitFragment extends BaseOrderFragment {
    @Override
    protected void initController() {
        //网络
        OrderController orderController = new OrderController(getContext());
        orderController.setIModelChangeListener(this);
        orderController.sendAsyncMessage(Constant.ORDER_SUBMIT_ACTION, "U");
    }

    @Override
    protected void refresh() {
        //下拉刷新的方法
        initController();
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A response for another action, or one with a null bean, is ignored.
        if (action == Constant.ORDER_SUBMIT_ACTION && bean != null) {
            OrderEntity.SERVICEBean service = ((OrderEntity) bean).getSERVICE();
            // Unlike the sibling tabs, a status other than "S" only stops the refresh spinner and
            // leaves the previously shown rows in place.
            if (service.getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS().equals("S")) {
                OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = ((OrderEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE();
                Log.i("", "onSuccess: -----------------" + response.getORDER_LIST().size());
                super.initListView(response.getORDER_LIST());
            } else {
                mOrderSwipeFl.setRefreshing(false);
            }
        }
    }
}
