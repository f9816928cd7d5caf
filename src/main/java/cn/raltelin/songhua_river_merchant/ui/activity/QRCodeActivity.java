/*
 * Shows the QR code for one goods item. The id comes from key "orderId" in the "bundle" extra, and
 * QRCodeController's single-code action is sent with it as a string. The returned entity's msg is
 * loaded by Glide as the image source, and a load error shows the default error drawable.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.QRCodeController;
import cn.raltelin.songhua_river_merchant.entity.QRCodeEntity;

import com.bumptech.glide.Glide;
import com.example.library.utils.ToastUtils;

public class QRCodeActivity extends GBaseActivity implements View.OnClickListener {
    private ImageView mQrCodeIv;
    private int mGoodsCatId;

    @Override
    public int initRootLayout() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initViews() {
        setTitleCenter("商品二维码");
        setTitleLeft(R.drawable.nav_return_icon, this);
        mQrCodeIv = findViewById(R.id.qr_code_iv);
    }

    @Override
    public void initDatas() {
        // 接受bundle属性值
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Defaults to 0 when the key is absent, in which case the code is requested for id 0.
        mGoodsCatId = bundle.getInt("orderId", 0);
        initController();
    }

    public void initController() {
        QRCodeController mQRCodeController = new QRCodeController(this);
        mQRCodeController.setIModelChangeListener(this);
        // 商品二维码
        mQRCodeController.sendAsyncMessage(Constant.GENERATE_SINGLE_QR_CODE_ACTION, String.valueOf(mGoodsCatId));
    }

    @Override
    public void onSuccess(int action, Object bean) {
        switch (action) {
            case Constant.GENERATE_SINGLE_QR_CODE_ACTION:
                QRCodeEntity QRCodeBean = (QRCodeEntity) bean;
                // A null entity leaves the image view empty and shows no toast.
                if (QRCodeBean != null) {
                    Glide.with(this).load(QRCodeBean.getMsg()).error(R.drawable.default_error).into(mQrCodeIv);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(int action, Exception e) {
        // Every failed action gets the same network-error toast.
        ToastUtils.show(mActivitySelf, "网络异常");
    }

    @Override
    public void initOthers() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
