/*
 * Hosts the merchant's order screen: a TabLayout bound to a ViewPager of order-list tabs, plus a
 * text field and button for looking up one order by its code. A query sends an asynchronous
 * details request through OrderController with this fragment as listener, and onSuccess uses the
 * returned order status to either show a toast or open OrderItemDetailsActivity. The fragment also
 * listens on the default EventBus for String messages that switch the pager to another tab and
 * then post a follow-up message telling that tab to reload.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseFragment;
import cn.raltelin.songhua_river_merchant.controller.OrderController;
import cn.raltelin.songhua_river_merchant.entity.OrderDetailsEntity;
import cn.raltelin.songhua_river_merchant.ui.activity.OrderItemDetailsActivity;
import cn.raltelin.songhua_river_merchant.ui.adapter.OrderFragmentPagerAdapter;

import com.example.library.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends GBaseFragment implements View.OnClickListener {
    private TabLayout mOrderTabLayout;
    private ViewPager mOrderViewPager;
    /**
     * Set from the input field on each query click and read again in onSuccess to build the
     * details bundle, so a second click before the first response arrives changes which code is
     * passed on.
     */
    private String mOrderCode;
    private EditText mOrderCodeEt;
    private Button mQueryBtn;

    @Override
    public int initRootLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void initViews() {
        mOrderTabLayout = (TabLayout) findViewById(R.id.order_tab_layout);
        mOrderViewPager = (ViewPager) findViewById(R.id.order_vp);
        mOrderCodeEt = (EditText) findViewById(R.id.order_code_et);
        mQueryBtn = (Button) findViewById(R.id.query_btn);
        // The views must be found before initEvent runs, because it attaches the click listener to
        // mQueryBtn; the bus registration that follows is paired with unregister in onDestroy.
        initEvent();
        //注册
        EventBus.getDefault().register(this);
    }

    private void initEvent() {
        mQueryBtn.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        OrderFragmentPagerAdapter orderFragmentPagerAdapter
                = new OrderFragmentPagerAdapter(getActivity().getSupportFragmentManager());
        mOrderViewPager.setAdapter(orderFragmentPagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so tab positions match the page
        // indexes that doThis passes to setCurrentItem.
        mOrderTabLayout.setupWithViewPager(mOrderViewPager);
    }

    @Override
    public boolean isUseTitleBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.query_btn:
                // getText().toString() does not return null, so the empty check below is what
                // actually skips a blank query; text made only of spaces is still sent.
                mOrderCode = mOrderCodeEt.getText().toString();
                if (mOrderCode == null || mOrderCode.equals("")) {
                    // 未输入订单号时不查询
                } else {
                    initController();
                }
                break;
        }
    }

    //获取该订单详情
    private void initController() {
        //初始化Controller
        OrderController orderController = new OrderController(getContext());
        //观察者模式，当model数据改变时调用在OrderFragment中的onSuccess

        orderController.setIModelChangeListener(this);
        // The action constant comes back as the first argument of onSuccess; the entered code is
        // the only payload.
        orderController.sendAsyncMessage(Constant.ORDER_DETAILS_ACTION, mOrderCode);

    }

    @Override
    public void onSuccess(int action, Object bean) {
        // The cast relies on the details request being the only one this fragment sends; action is
        // not checked.
        OrderDetailsEntity orderDetailsBean = (OrderDetailsEntity) bean;
        String orderStatus = orderDetailsBean.getSERVICE().getSERVICE_BODY().getRESPONSE().getORDER_STATUS();
        if (orderStatus == null) {
            ToastUtils.show(getContext(), "订单不存在");
        } else {
            // Only status "C", the same value OrderShippedFragment requests its list with, leads
            // to the detail page; a null status is treated as no such order.
            if (!orderStatus.equals("C")) {
                ToastUtils.show(getContext(), "该订单暂时不支持退货");
            } else {
                //跳转到该订单详情页面
                Bundle bundle = new Bundle();
                // The code must parse with Integer.valueOf; it is sent as "order_id" in a Bundle
                // handed to goToActivity under the key "order".
                bundle.putInt("order_id", Integer.valueOf(mOrderCode));
                goToActivity(OrderItemDetailsActivity.class, "order", bundle);
            }
        }
    }

    //解注册
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doThis(String msg) {
        Log.i("", "doThis: " + msg);
        // "change" moves to tab index 5 (放款申请) and then posts "check", which that tab reloads
        // on; "CurrentItem8" moves to index 8 and then posts "updateReturn", which
        // OrderReturnFragment reloads on.
        if (msg.equals("change")) {
            mOrderViewPager.setCurrentItem(5);
            EventBus.getDefault().post("check");
        } else if (msg.equals("CurrentItem8")) {
            mOrderViewPager.setCurrentItem(8);
            EventBus.getDefault().post("updateReturn");
        }
    }
}
