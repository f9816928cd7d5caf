/*
 * Shows the merchant's shop profile: name, opening hours, contact phone, description, location
 * text, a public-display yes/no, the logo and three shop pictures. initDatas sends
 * Constant.ACCOUNT_SHOP_INFO_ACTION through a MyAccountController that reports to this activity.
 * onSuccess fills the text views from the response. It then loads the four images with Glide into
 * the image views bound in initViews.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.MyAccountController;
import cn.raltelin.songhua_river_merchant.entity.ShopInfoEntity;

import com.bumptech.glide.Glide;

public class AccountShopInfoActivity extends GBaseActivity implements View.OnClickListener {

    private TextView mShopNameTv;
    private TextView mBusinessTimeTv;
    private TextView mContactPhoneTv;
    private TextView mShopDescriptionTv;
    private TextView mPositionTv;
    private TextView mDisplayTv;
    private ImageView mLogoIv;
    private ImageView mAccountShopIv1;
    private ImageView mAccountShopIv2;
    private ImageView mAccountShopIv3;

    @Override
    public int initRootLayout() {
        return R.layout.activity_account_shop_info_layout;
    }

    @Override
    public void initViews() {
        setTitleCenter("店铺信息");
        setTitleLeft(R.drawable.nav_return_icon, this);

        mLogoIv = (ImageView) findViewById(R.id.logo_iv);
        mAccountShopIv1 = (ImageView) findViewById(R.id.account_shop_iv1);
        mAccountShopIv2 = (ImageView) findViewById(R.id.account_shop_iv2);
        mAccountShopIv3 = (ImageView) findViewById(R.id.account_shop_iv3);
        mShopNameTv = (TextView) findViewById(R.id.shop_name_tv);
        mBusinessTimeTv = (TextView) findViewById(R.id.business_time_tv);
        mContactPhoneTv = (TextView) findViewById(R.id.contact_phone_tv);
        mShopDescriptionTv = (TextView) findViewById(R.id.shop_description_tv);
        mPositionTv = (TextView) findViewById(R.id.position_tv);
        mDisplayTv = (TextView) findViewById(R.id.display_tv);
    }

    @Override
    public void initDatas() {
        initController();
    }

    private void initController() {
        MyAccountController myAccountController = new MyAccountController(this);
        myAccountController.setIModelChangeListener(this);
        myAccountController.sendAsyncMessage(Constant.ACCOUNT_SHOP_INFO_ACTION);
    }

    @Override
    public void initOthers() {

    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // Only a shop-info reply with a non-null bean updates the screen.
        if (action == Constant.ACCOUNT_SHOP_INFO_ACTION) {
            if (bean != null) {
                ShopInfoEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response
                        = ((ShopInfoEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE();

                mShopNameTv.setText(response.getMERCH_NAME());
                // The opening and closing values are joined as "open - close". A null on either
                // side appears as "null" because of string concatenation.
                mBusinessTimeTv.setText(response.getMERCH_PLACE_OPEN_DATE() + " - " + response.getMERCH_PLACE_CLOSE_DATE());
                mContactPhoneTv.setText(response.getMERCH_CONTRACT_PHONE());
                mShopDescriptionTv.setText(response.getDESCRIPTION());
                mPositionTv.setText(response.getMERCH_PLACE_DESC());

                // Only "Y" maps to 是 (yes); any other non-empty value, including "y" or "N", shows
                // 否 (no). An empty or null value leaves the layout text, and the check also keeps
                // equals from being called on null.
                if (!TextUtils.isEmpty(response.getPUBLIC_DISPLAY())) {
                    mDisplayTv.setText(response.getPUBLIC_DISPLAY().equals("Y") ? "是" : "否");
                }

                // Glide.with(this) ties each load to this activity. Only the logo has an error
                // drawable; a failed shop picture gets no such fallback.
                Glide.with(this).load(response.getMERCH_LOGO()).error(R.drawable.default_error).into(mLogoIv);
                Glide.with(this).load(response.getMERCH_PIC1()).into(mAccountShopIv1);
                Glide.with(this).load(response.getMERCH_PIC2()).into(mAccountShopIv2);
                Glide.with(this).load(response.getMERCH_PIC3()).into(mAccountShopIv3);
            }
        }
    }
}
