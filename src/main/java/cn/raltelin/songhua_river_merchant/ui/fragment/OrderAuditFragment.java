/*
 * Lists orders fetched under the audit action with status code "G", reloading them on pull to
 * refresh. A result counts only when its service header status is "S". Otherwise the list gets an
 * empty list and the refresh indicator is stopped.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.util.Log;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseOrderFragment;
import cn.raltelin.songhua_river_merchant.controller.OrderController;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;

import java.util.ArrayList;

public class OrderAuditFragment extends BaseOrderFragment {

    @Override
    protected void initController() {
        OrderController controller = new OrderController(getContext());
        controller.setIModelChangeListener(this);
        controller.sendAsyncMessage(Constant.AUDIT_ACTION,"G");
    }

    @Override
    protected void refresh() {
        initController();
    }

    @Override
    public void onSuccess(int action, Object bean) {

        // Results for other actions, or null results, are ignored here and leave the refresh
        // indicator as it is.
        if (action == Constant.AUDIT_ACTION && bean != null) {
            OrderEntity.SERVICEBean service = ((OrderEntity)bean).getSERVICE();
            if (service.getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS().equals("S")){
                OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = ((OrderEntity)bean).getSERVICE().getSERVICE_BODY().getRESPONSE();
                // Logs how many orders the response carried.
                Log.i("", "onSuccess: -----------------"+response.getORDER_LIST().size());
                super.initListView(response.getORDER_LIST());
            }else {
                super.initListView(new ArrayList<>());
                mOrderSwipeFl.setRefreshing(false);
            }
        }
    }
}
