/*
 * Shows a pull-to-refresh list of orders and runs a loan request for the row whose button is
 * pressed. Subclasses supply initController and refresh to start loading, and an
 * ORDER_SIGNED_ACTION result arrives in onSuccess, which passes the order list to initListView.
 * Tapping a row opens OrderItemDetailsActivity. The clickOn callback asks for storage and camera
 * permission, then opens the image picker. Picked images are uploaded under action 44, and an "S"
 * status chains a LOANS_ACTION request with the LoansEntity taken from the button's tag. Loan
 * state is set in clickOn and read in the later callbacks, so clickOn must run before the upload.
 */
package cn.raltelin.songhua_river_merchant.base;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.controller.OrderController;
import cn.raltelin.songhua_river_merchant.controller.WorkCommoditListController;
import cn.raltelin.songhua_river_merchant.entity.LoansEntity;
import cn.raltelin.songhua_river_merchant.entity.LoansResultEntity;
import cn.raltelin.songhua_river_merchant.entity.OrderEntity;
import cn.raltelin.songhua_river_merchant.entity.PicEntity;
import cn.raltelin.songhua_river_merchant.entity.ReturnOfGoodsEntity;
import cn.raltelin.songhua_river_merchant.ui.activity.OrderItemDetailsActivity;
import cn.raltelin.songhua_river_merchant.ui.adapter.OrderListAdapter;
import cn.raltelin.songhua_river_merchant.ui.listener.IPermissionListenerListener;
import cn.raltelin.songhua_river_merchant.ui.listener.ISendListener;
import cn.raltelin.utils.PermissionUtil;
import cn.raltelin.utils.SwipeRefreshUtils;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.example.library.utils.ToastUtils;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseOrderFragment extends GBaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, ISendListener {
    protected ListView mOrderSubmitLv;
    protected SwipeRefreshLayout mOrderSwipeFl;
    /**
     * Same list object handed to the adapter, so a ListView position indexes both this list and
     * the adapter.
     */
    protected List<OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean> mDataList;

    @Override
    public int initRootLayout() {
        return R.layout.fragment_order_submit;
    }

    @Override
    public void initViews() {
        mOrderSubmitLv = (ListView) findViewById(R.id.order_submit_lv);
        mOrderSwipeFl = (SwipeRefreshLayout) findViewById(R.id.order_swipe_fl);
        SwipeRefreshUtils.initSwipeRefresh(mOrderSwipeFl);
        // This controller is created here and its listener set to this fragment, so upload and
        // loan results come back through onSuccess and onFailure with their action codes.
        mWorkCommoditListController = new WorkCommoditListController(mActivitySelf);
        mWorkCommoditListController.setIModelChangeListener(this);
    }

    @Override
    public void initDatas() {
        // Click and refresh listeners are attached before the subclass starts its first load.
        initEvent();
        initController();
    }

    protected void initEvent() {
        mOrderSubmitLv.setOnItemClickListener(this);
        mOrderSwipeFl.setOnRefreshListener(this);
    }

    @Override
    public boolean isUseTitleBar() {
        return false;
    }

    /**
     * Each load replaces both the stored list and the adapter, then stops the refresh spinner.
     */
    protected void initListView(List<OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.ORDERLISTBean> orderList) {
        mDataList = orderList;
        mOrderListAdapter = new OrderListAdapter(orderList, this);
        mOrderSubmitLv.setAdapter(mOrderListAdapter);
        mOrderSwipeFl.setRefreshing(false);
    }

    /**
     * Called from initDatas and again when a request-code-5 result returns with result code 5.
     */
    protected abstract void initController();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The id, app number and adapter item are read at the same position from mDataList and
        // from the adapter built on that list.
        bundle.putInt("order_id", mDataList.get(position).getMERCH_ORDER_ID());
        bundle.putString("appNo", mDataList.get(position).getAPP_NO());
        bundle.putString("MonthlySupply", mOrderListAdapter.getItem(position));
        goToActivity(OrderItemDetailsActivity.class,"order",bundle);
    }

    protected abstract void refresh();

    @Override
    public void onRefresh() {
        // The spinner stops only when initListView or onFailure runs, so a subclass refresh has to
        // end in one of them.
        refresh();
    }

    /**
     * Request code for the image picker opened in clickOn.
     */
    private static final int DOWN_PAYMENT_CODE = 0;//放款图片
    /**
     * Loan payload read from the clicked button's tag, kept until the upload succeeds and the loan
     * request is sent.
     */
    private LoansEntity mLoansEntity;
    private WorkCommoditListController mWorkCommoditListController;
    private OrderListAdapter mOrderListAdapter;
    private SVProgressHUD mSvProgressHUD;
    private String mAppNo;
    private String mMerchantId;
    private OrderController mOrderController;
    /**
     * Last button passed to clickOn, restyled when a shipped request succeeds or fails.
     */
    private Button mButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 5 and 7 must match as both request and result code, while the picker branch checks
        // only the request code and that data is non-null.
        if (requestCode == 5 && resultCode == 5) {
            EventBus.getDefault().post("change");
            initController();
        } else if (requestCode == 7 && resultCode == 7) {

            EventBus.getDefault().post("CurrentItem8");

        } else if (requestCode == DOWN_PAYMENT_CODE && data != null) {
            mSvProgressHUD = new SVProgressHUD(mActivitySelf);
            mSvProgressHUD.showWithStatus("上传中...");
            ArrayList<File> files = new ArrayList<>();
            // The picker returns its selection under this key, and each item's path becomes a File
            // for the upload.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            for (int i = 0; i < images.size(); i++) {
                files.add(new File(images.get(i).path));
            }
            Log.e("上传图片: ", mAppNo + "---" + mMerchantId);
            // The answer comes back to onSuccess or onFailure under the same action 44, where the
            // HUD shown above is dismissed or kept for the loan step.
            mWorkCommoditListController.sendAsyncMessage(44, mAppNo, "A", mMerchantId, files);
        }
    }

    @Override
    public void onFailure(int action, Exception e) {
        // Any failure stops the spinner; a failed shipped request makes the button clickable
        // again, and a failed upload or loan request closes the HUD.
        mOrderSwipeFl.setRefreshing(false);
        ToastUtils.show(getContext(), "网络异常");
        if (action == Constant.ORDER_SHIPPED_REQUEST_ACTION && mButton != null) {
            mButton.setClickable(true);
            mButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_bg));
        }else if (action == 44 || action == Constant.LOANS_ACTION){
            mSvProgressHUD.dismiss();
            ToastUtils.show(mActivitySelf,"网络异常");
        }
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A null bean is ignored for every action.
        if (bean != null) {
            switch (action) {
                case Constant.ORDER_SIGNED_ACTION:
                    OrderEntity orderEntity = (OrderEntity) bean;
                    OrderEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = orderEntity.getSERVICE().getSERVICE_BODY().getRESPONSE();
                    initListView(response.getORDER_LIST());
                    break;
                case Constant.ORDER_SHIPPED_REQUEST_ACTION:
                    //发货
                    ReturnOfGoodsEntity deliverGoods = (ReturnOfGoodsEntity) bean;
                    ReturnOfGoodsEntity.SERVICEBean.SERVICEHEADERBean.SERVRESPONSEBean servResponse = deliverGoods.getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE();
                    // "S" marks success: the button is disabled, signed orders are reloaded with
                    // "I", and "ShippedCheck" is posted; any other status shows DESC and
                    // re-enables the button.
                    if (servResponse.getSTATUS().equals("S")) {
                        ToastUtils.show(getContext(), "发货成功");
                        if (mButton != null) {
                            mButton.setEnabled(false);
                            mButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_click_btn_bg));
                            mOrderController.sendAsyncMessage(Constant.ORDER_SIGNED_ACTION, "I");
                            EventBus.getDefault().post("ShippedCheck");
                        }
                    } else {
                        ToastUtils.show(getContext(), servResponse.getDESC());
                        if (mButton != null) {
                            mButton.setEnabled(true);
                            mButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_bg));
                        }
                    }
                    break;
                case 44:
                    PicEntity picEntity = (PicEntity) bean;
                    // After a successful upload the HUD stays open while the loan request runs; it
                    // is closed only here on failure or in the LOANS_ACTION case.
                    if ("S".equals(picEntity.getStatus())) {
                        Log.e("申请放款: ", new Gson().toJson(mLoansEntity));
                        mWorkCommoditListController.sendAsyncMessage(Constant.LOANS_ACTION, mLoansEntity);
                    } else {
                        mSvProgressHUD.dismiss();
                        ToastUtils.show(mActivitySelf, picEntity.getErrorMsg());
                    }
                    break;
                case Constant.LOANS_ACTION:
                    LoansResultEntity loansResultEntity = (LoansResultEntity) bean;
                    Log.e("放款回调: ", new Gson().toJson(loansResultEntity));
                    // Success posts "update" on EventBus; the HUD is dismissed whether or not the
                    // status is "S".
                    if ("S".equals(loansResultEntity.getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS())) {
                        ToastUtils.show(mActivitySelf, "申请提交成功");
                        EventBus.getDefault().post("update");
                    } else {
                        ToastUtils.show(mActivitySelf, loansResultEntity.getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE().getDESC());
                    }
                    mSvProgressHUD.dismiss();
                    break;
            }
        }
    }

    @Override
    public void clickOn(Button btn, int merchOrderId) {
        // Stored before the permission prompt so the shipped-action callbacks can restyle this
        // button later.
        mButton = btn;
        new PermissionUtil(new IPermissionListenerListener() {
            @Override
            public void onNext(boolean isAgree) {
                if (isAgree) {
                    // The button's tag must hold a LoansEntity, or the cast throws
                    // ClassCastException.
                    mLoansEntity = (LoansEntity) btn.getTag();
                    mAppNo = mLoansEntity.getUSER_APP_NO();
                    mMerchantId = mLoansEntity.getMERCHANT_ID();
                    ((GBaseApp) mActivitySelf.getApplication()).mImagePicker.setSelectLimit(5);
                    Intent intent = new Intent(mActivitySelf, ImageGridActivity.class);
                    startActivityForResult(intent, DOWN_PAYMENT_CODE);
                }
            }
        }).permission(mActivitySelf,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * Sends the shipped request with the order id as a string; its reply is handled in the
     * ORDER_SHIPPED_REQUEST_ACTION case, which also uses mOrderController.
     */
    private void initController(int merch_order_id) {
        mOrderController = new OrderController(getContext());
        mOrderController.setIModelChangeListener(this);
        mOrderController.sendAsyncMessage(Constant.ORDER_SHIPPED_REQUEST_ACTION, String.valueOf(merch_order_id));
    }
}
