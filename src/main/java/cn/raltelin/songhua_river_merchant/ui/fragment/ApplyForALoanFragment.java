/*
 * Lists the orders fetched under the loan application action with the status code "L". They are
 * requested when the list is first set up, on each pull to refresh, and whenever the text "check"
 * is posted on the default EventBus. Results come back through onSuccess, which hands the order
 * list to the base fragment.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.base.BaseOrderFragment;
import cn.raltelin.songhua_river_merchant.controller.OrderController;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyForALoanFragment extends BaseOrderFragment {

    @Override
    protected void initController() {
        OrderController controller = new OrderController(getContext());
        controller.setIModelChangeListener(this);
        // A new controller is made for each request, with this fragment as the receiver of its
        // result in onSuccess.
        controller.sendAsyncMessage(Constant.ORDER_APPLY_FORA_LOAN_ACTION,"L");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limit the time doUpdate can receive
        // events to the fragment's life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void refresh() {
        initController();
    }

    @Override
    public void onSuccess(int action, Object bean) {

        if (action == Constant.ORDER_APPLY_FORA_LOAN_ACTION && bean != null) {
            OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = ((OrderEntity)bean).getSERVICE().getSERVICE_BODY().getRESPONSE();
            // The list is given an empty list first and then the response's order list.
            super.initListView(new ArrayList<>());
            super.initListView(response.getORDER_LIST());
        }else {
            // Any other action, or a null result, only stops the refresh indicator.
            mOrderSwipeFl.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doUpdate(String msg){
        // Runs on the main thread; any string other than "check" is ignored.
        if (msg.equals("check")){
            initController();
        }
    }
}
