/*
 * Shows a QR code for the shopping cart. initDatas asks ShoppingCartController to generate it, and
 * the reply comes back through onSuccess keyed by SHOPPING_CART_GENERATE_QRCODE_ACTION. A success
 * code loads the returned message into the image view with Glide, a failure code toasts the server
 * message, and a network failure shows a fixed toast.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.view.View;
import android.widget.ImageView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.ShoppingCartController;
import cn.raltelin.songhua_river_merchant.entity.QRCodeEntity;

import com.bumptech.glide.Glide;
import com.example.library.utils.ToastUtils;

public class ShoppingCartQRCode extends GBaseActivity implements View.OnClickListener{
    private ShoppingCartController mShoppingCartController;
    private ImageView mQrCodeIv;


    @Override
    public int initRootLayout() {
        return R.layout.activity_shopping_cart_qrcode;
    }

    @Override
    public void initViews() {
        setTitleCenter("商品二维码");
        setTitleLeft(R.drawable.nav_return_icon, this);
        mQrCodeIv = (ImageView) findViewById(R.id.shopping_cart_qr_code_iv);
    }

    @Override
    public void initDatas() {
        mShoppingCartController =new ShoppingCartController(this);
        mShoppingCartController.setIModelChangeListener(this);
        // The request carries only the action and is sent once, when the activity sets up its
        // data.
        mShoppingCartController.sendAsyncMessage(Constant.SHOPPING_CART_GENERATE_QRCODE_ACTION);
    }

    @Override
    public void initOthers() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_left:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A null reply is ignored without any message.
        if (bean != null) {
            switch (action) {
                case Constant.SHOPPING_CART_GENERATE_QRCODE_ACTION:
                    QRCodeEntity dataBean = (QRCodeEntity)bean;
                    // On a success code the msg is loaded with Glide. If the image fails to load,
                    // the default_error drawable is shown instead.
                    if(dataBean.getCode() == Constant.SUCCESS) {
                        // 成功时 msg 字段为二维码图片地址
                        Glide.with(this).load(dataBean.getMsg()).error(R.drawable.default_error).into(mQrCodeIv);
                    }else{
                        ToastUtils.show(this,dataBean.getMsg());
                    }
                    break;

            }
        }
    }

    @Override
    public void onFailure(int action, Exception e) {
        // Every failure shows the same toast whatever the exception.
        ToastUtils.show(this,"网络异常");
    }



}
