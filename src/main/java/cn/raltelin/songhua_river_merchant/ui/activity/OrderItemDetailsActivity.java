/*
 * Shows one order's details and runs the merchant actions on it: cancel, return, tail payment,
 * loan request and invoice or scene photo upload. Each request goes through
 * OrderController.sendAsyncMessage, and its result comes back to onSuccess or onFailure, where it
 * is told apart by its action constant. The details response is stored in mResponse. The click
 * handlers, createLoansBean and uploadFile all read it, so they rely on the details call having
 * already succeeded. A loan request needs a successful invoice upload first (isInvoice), and mFlag
 * keeps only one loan request in flight. Picked photos travel from a permission check to
 * ImageGridActivity, then onActivityResult, then uploadFile.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.OrderController;
import cn.raltelin.songhua_river_merchant.controller.WorkBenchController;
import cn.raltelin.songhua_river_merchant.entity.CancelOrderEntity;
import cn.raltelin.songhua_river_merchant.entity.LoansEntity;
import cn.raltelin.songhua_river_merchant.entity.LoansResultEntity;
import cn.raltelin.songhua_river_merchant.entity.OrderDetailsEntity;
import cn.raltelin.songhua_river_merchant.entity.ReturnOfGoodsEntity;
import cn.raltelin.songhua_river_merchant.entity.UserInfoEntity;
import cn.raltelin.songhua_river_merchant.ui.adapter.OrderDetailsAdapter;
import cn.raltelin.songhua_river_merchant.ui.listener.IConfirmDialogListener;
import cn.raltelin.songhua_river_merchant.ui.listener.IPermissionListenerListener;
import cn.raltelin.songhua_river_merchant.ui.views.ConfirmDialog;
import cn.raltelin.songhua_river_merchant.ui.views.MyListView;
import cn.raltelin.utils.BigDecimalUtils;
import cn.raltelin.utils.PermissionUtil;

import com.bumptech.glide.Glide;
import com.example.library.utils.SharedPrefrencesUtil;
import com.example.library.utils.ToastUtils;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderItemDetailsActivity extends GBaseActivity implements View.OnClickListener {
    private MyListView mOrderDetailsLv;
    private ImageView mInvoiceIv;
    private ImageView mScenesIv;
    private Button mInvoiceBtn;
    private Button mLoansBtn;
    private Button mScenesBtn;
    private Button mReturnBtn;
    /**
     * 按钮和theMAIN线性布局
     */
    private LinearLayout mOrderDetailsLl;
    private Button mTailParagraphBtn;
    private Button mCancelOrderBtn;
    private WorkBenchController mWorkBenchController;
    private TextView mOrderMerchNameTv;
    private TextView mOrderLoanTermTv;
    private TextView mOrderMailAddrTv;
    private TextView mOrderCustNameTv;
    private TextView mOrderCustMobileTv;
    private TextView mOrderLoanApplyAmtTv;
    private TextView mOrderMonthlyPaymentAmtTv;
    private ConfirmDialog mConfirmDialog;
    private OrderController mOrderController;
    private TextView mFirstPaymentTv;
    private UserInfoEntity mUserInfoBean;
    private TextView mFirstPaymentPercentageTv;
    private String mMerchCode;
    /**
     * Set only by a successful ORDER_DETAILS_ACTION; every later request copies its order id,
     * application number and amounts from here.
     */
    private OrderDetailsEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean mResponse;
    private int mOrderId;
    /**
     * Becomes true only when an invoice upload response contains a status of "S". It stays true
     * for the life of this screen and is what unlocks the loan button.
     */
    private boolean isInvoice = false;
    private boolean iSScenes = false;
    /**
     * Created only for invoice uploads; the invoice branches of both onSuccess and onFailure
     * dismiss it if it is showing.
     */
    private ProgressDialog mWaitingDialog;
    /**
     * In-flight guard for the loan request: set true just before sending, and set back to false in
     * every loan branch of onSuccess and onFailure.
     */
    private boolean mFlag = false;
    private String mAppNo;

    private String mMonthlySupply;

    // 详情界面暴露出去的参数
    public final static String ORDER_ID = "order_id";

    /**
     * Intent extra key under which the caller puts the bundle holding ORDER_ID, "appNo" and
     * "MonthlySupply".
     */
    public final static String ORDER = "order";
    /**
     * Rebuilt on every cancel or tail-payment request; only the operation code differs, "C" for
     * cancel and "L" for tail payment.
     */
    private CancelOrderEntity cancelOrderEntity;

    @Override
    public int initRootLayout() {
        return R.layout.order_details_layout;
    }

    @Override
    public void initViews() {
        setTitleCenter("订单详情");
        setTitleLeft(R.drawable.nav_return_icon, this);
        mReturnBtn = findViewById(R.id.return_btn);
        mOrderDetailsLl = findViewById(R.id.order_details_ll);
        mOrderDetailsLv = findViewById(R.id.order_details_lv);
        mInvoiceBtn = findViewById(R.id.invoice_btn);
        mLoansBtn = findViewById(R.id.loans_btn);
        mOrderMerchNameTv = findViewById(R.id.order_merch_name_tv);
        mOrderLoanTermTv = findViewById(R.id.order_loan_term_tv);
        mOrderMailAddrTv = findViewById(R.id.order_mail_addr_tv);
        mOrderLoanApplyAmtTv = findViewById(R.id.order_loan_apply_amt_tv);
        mOrderMonthlyPaymentAmtTv = findViewById(R.id.order_monthly_payment_amt_tv);
        mOrderCustNameTv = findViewById(R.id.order_cust_name_tv);
        mOrderCustMobileTv = findViewById(R.id.order_cust_mobile_tv);
        mInvoiceIv = findViewById(R.id.invoice_iv);
        mScenesIv = findViewById(R.id.scenes_iv);
        mFirstPaymentTv = findViewById(R.id.first_payment_tv);
        mFirstPaymentPercentageTv = findViewById(R.id.first_payment_percentage_tv);
        mScenesBtn = findViewById(R.id.scenes_btn);
        mCancelOrderBtn = findViewById(R.id.cancel_order_btn);
        mTailParagraphBtn = findViewById(R.id.tail_paragraph_btn);
    }

    @Override
    public void initDatas() {
        // 接受bundle属性值
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra(ORDER);
        // Bundle.getInt returns 0 when the key is absent, so details would then be requested for
        // order 0.
        mOrderId = bundle.getInt(ORDER_ID);
        mAppNo = bundle.getString("appNo");
        mMonthlySupply = bundle.getString("MonthlySupply");

        // 商户code
        mMerchCode = (String) SharedPrefrencesUtil.getData(this, "data", "merchCode", "");
        initController(mOrderId);
    }

    /**
     * 初始化controller
     */
    private void initController(int orderId) {
        mOrderController = new OrderController(this);
        // Registers this activity so the controller's results reach onSuccess and onFailure.
        mOrderController.setIModelChangeListener(this);
        // 订单详情
        mOrderController.sendAsyncMessage(Constant.ORDER_DETAILS_ACTION, String.valueOf(orderId));
    }

    @Override
    public void initOthers() {
        initEvent();
    }

    /**
     * 初始化点击事件
     */
    private void initEvent() {
        // 校验发票
        mInvoiceBtn.setOnClickListener(this);
        // 申请放款
        mLoansBtn.setOnClickListener(this);
        // 上传场景图片
        mScenesBtn.setOnClickListener(this);
        // 申请退货
        mReturnBtn.setOnClickListener(this);
        // 支付尾款
        mTailParagraphBtn.setOnClickListener(this);
        // 取消订单
        mCancelOrderBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 取消订单
            case R.id.cancel_order_btn:
                // The reply is handled in the CANCEL_ORDER_ACTION branch, where only a status of
                // "S" finishes the screen.
                cancelOrderEntity = new CancelOrderEntity();
                cancelOrderEntity.setMERCH_ORDER_ID("" + mResponse.getMERCH_ORDER_ID());
                cancelOrderEntity.setOPERATION("C");
                mOrderController.sendAsyncMessage(Constant.CANCEL_ORDER_ACTION, cancelOrderEntity);
                break;
            // 上传发票
            case R.id.invoice_btn:
                // 权限
                PermissionUtil permissionUtil = new PermissionUtil(new IPermissionListenerListener() {
                    @Override
                    public void onNext(boolean isAgree) {
                        if (isAgree) {
                            Intent intent = new Intent(OrderItemDetailsActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, Constant.INVOICE_CODE);
                        }
                    }
                });
                permissionUtil.permission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                break;
            // 申请放款
            case R.id.loans_btn:
                // Without a successful invoice upload, the loan request is refused with a toast.
                // With one, the button is restyled, and mFlag lets only the first tap send. For
                // example, a quick double tap sends one request, and the guard stays shut until a
                // reply or failure resets it.
                if (isInvoice) {
                    mLoansBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_click_btn_bg));
                    if (!mFlag) {
                        mFlag = !mFlag;
                        mOrderController.sendAsyncMessage(Constant.LOANS_ACTION, createLoansBean());
                    }
                } else {
                    ToastUtils.show(mActivitySelf, "请先上传发票");
                }
                break;
            case R.id.return_btn:
                // The return request is sent only on confirm, with the order id. Its reply is
                // handled in ORDER_RETURN_REQUEST_ACTION, which sets result code 7 on success.
                mConfirmDialog = new ConfirmDialog(mActivitySelf, new IConfirmDialogListener() {
                    @Override
                    public void cancel() {
                        mConfirmDialog.dismiss();

                    }

                    @Override
                    public void confirm() {
                        mOrderController.sendAsyncMessage(Constant.ORDER_RETURN_REQUEST_ACTION, String.valueOf(mOrderId));
                        mConfirmDialog.dismiss();
                    }
                }, "您确定申请退货吗!");
                mConfirmDialog.show();
                break;
            // 上传场景图片
            case R.id.scenes_btn:
                // Same permission path as the invoice. The result returns with SCENES_CODE and is
                // uploaded with picture type "D", without a waiting dialog.
                PermissionUtil permissionUtil2 = new PermissionUtil(new IPermissionListenerListener() {
                    @Override
                    public void onNext(boolean isAgree) {
                        if (isAgree) {
                            Intent intent = new Intent(OrderItemDetailsActivity.this, ImageGridActivity.class);
                            intent.putExtra("TAKE", true);
                            // 启动拍照
                            startActivityForResult(intent, Constant.SCENES_CODE);
                        }
                    }
                });
                permissionUtil2.permission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

                break;
            case R.id.tail_paragraph_btn:
                // The tail payment is sent only after the user confirms the 24-hour shipping
                // notice. It uses operation "L" and is answered in TAIL_PARAGRAPH_ACTION.
                mConfirmDialog = new ConfirmDialog(mActivitySelf, new IConfirmDialogListener() {
                    @Override
                    public void cancel() {
                        mConfirmDialog.dismiss();

                    }

                    @Override
                    public void confirm() {
                        cancelOrderEntity = new CancelOrderEntity();
                        cancelOrderEntity.setMERCH_ORDER_ID("" + mResponse.getMERCH_ORDER_ID());
                        cancelOrderEntity.setOPERATION("L");
                        mOrderController.sendAsyncMessage(Constant.TAIL_PARAGRAPH_ACTION, cancelOrderEntity);
                        mConfirmDialog.dismiss();
                    }
                }, "放款后必须24小时发货");
                mConfirmDialog.show();
                break;
            // 标题栏返回
            case R.id.title_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 创建提交申请放款bean
     *
     * @return bean
     */
    private LoansEntity createLoansBean() {
        // Builds the loan request from the details response. Numeric ids are turned into strings
        // by concatenation, and the applied amount goes through String.valueOf.
        LoansEntity mLoansBean = new LoansEntity();
        mLoansBean.setOrder_ID("" + mResponse.getMERCH_ORDER_ID());
        mLoansBean.setUSER_APP_NO("" + mResponse.getAPP_NO());
        mLoansBean.setMERCHANT_ID(mMerchCode);
        mLoansBean.setMERCHANT_NAME(mResponse.getMERCH_NAME());
        mLoansBean.setContract_NO("" + mResponse.getCONTR_NBR());
        mLoansBean.setLOAN_APP_LMT(String.valueOf(mResponse.getLOAN_APPLY_AMT()));

        String user_order_distance = mResponse.getUSER_ORDER_DISTANCE();
        String user_merch_distance = mResponse.getUSER_MERCH_DISTANCE();
        // A missing distance is sent as the literal "NA" rather than null. For example, a response
        // without USER_ORDER_DISTANCE yields USER_ORDER_DISTANCE = "NA".
        if (user_order_distance == null) {
            user_order_distance = "NA";
        }
        mLoansBean.setUSER_ORDER_DISTANCE(user_order_distance);
        if (user_merch_distance == null) {
            user_merch_distance = "NA";
        }
        mLoansBean.setUSER_MERCH_DISTANCE(user_merch_distance);
        Log.i("", "createLoansBean: " + new Gson().toJson(mLoansBean));

        return mLoansBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 发票的activity返回
        if (requestCode == Constant.INVOICE_CODE && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            uploadFile(data, mInvoiceIv, "A", Constant.INVOICE_CODE);
        } else if (requestCode == Constant.SCENES_CODE && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            uploadFile(data, mScenesIv, "D", Constant.SCENES_CODE);
        }

    }

    /**
     * 上传图片
     *
     * @param data        数据
     * @param image       显示界面
     * @param picType     图片类型
     * @param requestCode 请求code
     */
    private void uploadFile(Intent data, ImageView image, String picType, int requestCode) {
        // Only the last selected image is used. Its preview is shown at once, before the upload
        // result is known, so the image stays visible even if the upload fails.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        ImageItem imageItem = images.get(images.size() - 1);
        image.setVisibility(View.VISIBLE);
        // 插入图片
        Glide.with(this).load(imageItem.path).into(image);
        // Every upload carries the merchant code, the order's application number and the picture
        // type, which is "A" for invoice or "D" for scene.
        Map<String, Object> params = new HashMap<>();
        params.put("merchId", mMerchCode);
        params.put("appNo", String.valueOf(mResponse.getAPP_NO()));
        params.put("picType", picType);
        if (requestCode == Constant.INVOICE_CODE) {
            if (!TextUtils.isEmpty(imageItem.path)) {
                // The waiting dialog is shown right after sending; the invoice branches of
                // onSuccess and onFailure close it.
                mOrderController.sendAsyncMessage(Constant.UPLOAD_INVOICE_ACTION, new File(imageItem.path), params);
                showWaitingDialog();
            }
        } else if (requestCode == Constant.SCENES_CODE) {
            if (!TextUtils.isEmpty(imageItem.path)) {
                mOrderController.sendAsyncMessage(Constant.UPLOAD_SCENES_ACTION, new File(imageItem.path), params);
            }
        }

    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A null result is ignored for every action, so no toast appears and no flag or dialog is
        // reset.
        if (bean != null) {
            switch (action) {
                case Constant.ORDER_DETAILS_ACTION:
                    mResponse = ((OrderDetailsEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE();
                    Log.i("onSuccess: ***********", new Gson().toJson(bean));
                    // Status "C" reveals the details layout and the return button. Status "L"
                    // reveals the layout plus the cancel and tail-payment buttons. Any other
                    // status changes no visibility here.
                    if (mResponse.getORDER_STATUS().equals("C")) {
                        mOrderDetailsLl.setVisibility(View.VISIBLE);
                        mReturnBtn.setVisibility(View.VISIBLE);
                    } else if (mResponse.getORDER_STATUS().equals("L")) {
                        mCancelOrderBtn.setVisibility(View.VISIBLE);
                        mTailParagraphBtn.setVisibility(View.VISIBLE);
                        mOrderDetailsLl.setVisibility(View.VISIBLE);
                    }
                    dataShow();
                    initListView(mResponse);
                    break;
                // 上传发票
                case Constant.UPLOAD_INVOICE_ACTION:
                    Log.i("", "onSuccess: " + bean.toString());
                    // Success is detected by looking for the substring "status":"S" in the
                    // result's string form rather than by reading a typed field.
                    if (bean.toString().contains("\"status\":\"S\"")) {
                        ToastUtils.show(this, "发票上传成功");
                        isInvoice = true;
                    }
                    if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                        mWaitingDialog.dismiss();
                    }
                    break;
                // 申请放款
                case Constant.LOANS_ACTION:
                    // The cast and the chain of getters sit inside try, so a response of an
                    // unexpected type or shape is treated as a failure. That failure still clears
                    // mFlag and restores the button.
                    try {
                        LoansResultEntity mLoansResultBean = (LoansResultEntity) bean;
                        LoansResultEntity.SERVICEBean.SERVICEHEADERBean.SERVRESPONSEBean serv_response = mLoansResultBean.getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE();
                        if (serv_response.getSTATUS().equals("S")) {
                            ToastUtils.show(mActivitySelf, "申请放款成功");
                            // On success, the "ShippedCheck" event is posted, result code 5 is
                            // set, and the screen finishes.
                            EventBus.getDefault().post("ShippedCheck");
                            setResult(5);
                            finish();
                            mFlag = false;
                            mLoansBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_commodity_btn_bg));
                        } else {
                            mFlag = false;
                            mLoansBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_commodity_btn_bg));
                            ToastUtils.show(mActivitySelf, serv_response.getDESC());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mFlag = false;
                        mLoansBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_commodity_btn_bg));
                        ToastUtils.show(mActivitySelf, "放款失败");
                    }
                    break;
                case Constant.ORDER_RETURN_REQUEST_ACTION:
                    ReturnOfGoodsEntity.SERVICEBean.SERVICEHEADERBean.SERVRESPONSEBean returnSesponse = ((ReturnOfGoodsEntity) bean).getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE();
                    if (returnSesponse.getSTATUS().equals("S")) {
                        ToastUtils.show(mActivitySelf, "退货成功");
                        EventBus.getDefault().post("ShippedCheck");
                        setResult(7);
                        finish();
                    } else {
                        ToastUtils.show(mActivitySelf, returnSesponse.getDESC());
                    }
                    break;
                // 上传场景图片
                case Constant.UPLOAD_SCENES_ACTION:
                    Log.i("", "onSuccess: " + bean.toString());
                    if (bean.toString().contains("\"status\":\"S\"")) {
                        ToastUtils.show(this, "场景图片上传成功");
                        iSScenes = true;
                    }
                    break;
                case Constant.CANCEL_ORDER_ACTION:
                    // The cancel reply is read with the loan result entity's structure. Any status
                    // other than "S" shows the voucher-under-review toast instead of the server's
                    // description.
                    LoansResultEntity hkResultBean1 = (LoansResultEntity) bean;
                    String status1 = hkResultBean1.getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS();
                    if ("S".equals(status1)) {
                        ToastUtils.show(mActivitySelf, "取消订单成功");
                        EventBus.getDefault().post("check");
                        finish();
                    } else {
                        ToastUtils.show(mActivitySelf, "首付凭证正在审核中");
                    }
                    break;
                case Constant.TAIL_PARAGRAPH_ACTION:
                    LoansResultEntity hkResultBean2 = (LoansResultEntity) bean;
                    // Handled exactly like cancel: "S" posts "check" and finishes, and anything
                    // else shows the same under-review toast.
                    String status2 = hkResultBean2.getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE().getSTATUS();
                    if ("S".equals(status2)) {
                        ToastUtils.show(mActivitySelf, "申请放款成功");
                        EventBus.getDefault().post("check");
                        finish();
                    } else {
                        ToastUtils.show(mActivitySelf, "首付凭证正在审核中");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFailure(int action, Exception e) {
        // An invoice failure only closes the waiting dialog, with no toast. A loan failure reopens
        // the loan guard. Every other action shows the generic network toast.
        switch (action) {
            case Constant.UPLOAD_INVOICE_ACTION:
                if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                break;
            case Constant.LOANS_ACTION:
                mFlag = false;
                mLoansBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_commodity_btn_bg));
                ToastUtils.show(mActivitySelf, "网络异常");
                break;
            default:
                ToastUtils.show(mActivitySelf, "网络异常");
                break;
        }
    }

    /**
     * 给界面数据赋值
     */
    private void dataShow() {
        mOrderMerchNameTv.setText(mResponse.getMERCH_NAME());
        mOrderLoanTermTv.setText(mResponse.getLOAN_TERM() + "期");
        mOrderMailAddrTv.setText(mResponse.getMAIL_ADDR());
        mOrderCustNameTv.setText(mResponse.getCUST_NAME());
        mOrderCustMobileTv.setText("" + mResponse.getCUST_MOBILE());
        Log.i("", "dataShow: " + mResponse.getCUST_NAME() + "---" +
                mResponse.getCUST_MOBILE());
        // The displayed total is the applied loan plus the first payment, passed to
        // BigDecimalUtils.add with scale 2. For example, a loan of 9000 and a first payment of
        // 1000 give "¥ 10000.00".
        String add1 = String.valueOf(mResponse.getLOAN_APPLY_AMT());
        String add = BigDecimalUtils.add(add1,
                String.valueOf(mResponse.getFIRST_PAYMENT()), 2);
        mOrderLoanApplyAmtTv.setText("¥ " + add);

        // 首付比例
        Double v1 = Double.valueOf(String.valueOf(mResponse.getFIRST_PAYMENT())) / Double.valueOf(add);
        String mul = BigDecimalUtils.mul("" + v1, "100", 0);
        mFirstPaymentPercentageTv.setText("首付比例: " + mul + "%");

        // Shown as monthly amount times term, for example "500*12期".
        mOrderMonthlyPaymentAmtTv.setText(mResponse.getMONTHLY_PAYMENT_AMT() + "*" + mResponse.getLOAN_TERM() + "期");
        // String.format with "%.2f" uses the default locale, so the decimal separator follows the
        // device setting.
        mFirstPaymentTv.setText("¥ " + String.format("%.2f", Double.valueOf(mResponse.getFIRST_PAYMENT())));
    }

    /**
     * listView展示数据
     *
     * @param response 订单详情的response
     */
    private void initListView(OrderDetailsEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response) {
        // The order status is passed to the adapter alongside the response, so how each row is
        // shown can depend on it.
        OrderDetailsAdapter mAdapter = new OrderDetailsAdapter(response, this, mResponse.getORDER_STATUS());
        mOrderDetailsLv.setAdapter(mAdapter);
    }

    /**
     * 显示进度圈
     */
    private void showWaitingDialog() {
        // A new dialog is built on each call, and it cannot be cancelled by the user. It closes
        // only when the invoice result or failure dismisses it.
        mWaitingDialog = new ProgressDialog(this);
        mWaitingDialog.setMessage("请耐心等待...");
        mWaitingDialog.setIndeterminate(true);
        mWaitingDialog.setCancelable(false);
        mWaitingDialog.show();
    }
}
