/*
 * Order-pager tab for TIME_OUT_ACTION. It is the only tab here that sends its request without a
 * status argument. onSuccess does not show the full response list. It builds a new list holding
 * only the orders whose notice colour is non-empty and passes that list to initListView. A failed
 * header status clears the list and stops the refresh spinner.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.text.TextUtils;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseOrderFragment;
import cn.raltelin.songhua_river_merchant.controller.OrderController;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;

import java.util.ArrayList;

/**
 * 订单-超时
 */

public class OrderTimerOutFragment extends BaseOrderFragment {
    @Override
    protected void initController() {
        //网络
        OrderController orderController = new OrderController(getContext());
        orderController.setIModelChangeListener(this);
        // No status argument is passed, so the filter in onSuccess decides which orders are shown.
        orderController.sendAsyncMessage(Constant.TIME_OUT_ACTION);
    }

    @Override
    protected void refresh() {
        //下拉刷新的方法
        initController();
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A response for another action, or one with a null bean, is ignored.
        if (action == Constant.TIME_OUT_ACTION && bean != null) {
            OrderEntity.SERVICEBean service = ((OrderEntity) bean).getSERVICE();
            if (service.getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS().equals("S")) {
                ArrayList<OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean> neworderList = new ArrayList<>();
                OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = ((OrderEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE();
                // 只保留带提示颜色的订单
                for (int i = 0; i < response.getORDER_LIST().size(); i++) {
                    // TextUtils.isEmpty treats both null and "" as empty. For three returned
                    // orders where only the second has a notice colour, neworderList ends up
                    // holding just that one order, in its original order.
                    if (!TextUtils.isEmpty(response.getORDER_LIST().get(i).getNoticeColour())) {
                        neworderList.add(response.getORDER_LIST().get(i));
                    }
                }
                super.initListView(neworderList);
            } else {
                super.initListView(new ArrayList<OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean>());
                // Here the spinner is stopped explicitly; on the success path above this method
                // does not touch it.
                mOrderSwipeFl.setRefreshing(false);
            }
        }
    }
}
