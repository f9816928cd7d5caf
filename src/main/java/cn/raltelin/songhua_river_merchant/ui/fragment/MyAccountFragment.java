/*
 * Shows the merchant's account page: a header with logo and name, rows that open account screens,
 * a settings row and a sign-out button. The logged-in state lives in shared preferences under the
 * "data" store and "isLogin" key, defaulting to false. onResume reads it to pick the header and,
 * when logged in, asks the controller for shop info; a successful reply fills in the shop's name
 * and logo. onClick reads the same flag on each press and sends a logged-out user to the login
 * screen from every row except settings.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseFragment;
import cn.raltelin.songhua_river_merchant.controller.MyAccountController;
import cn.raltelin.songhua_river_merchant.entity.ShopInfoEntity;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountCardInfoActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountInfoActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountManagerActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountModifyPwdActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountShopInfoActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.AccountTransactionInfoActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.LoginActivity;
import cn.raltelin.songhua_river_merchant.ui.activity.SettingActivity;
import cn.raltelin.songhua_river_merchant.ui.views.ConfirmDialog;
import cn.raltelin.songhua_river_merchant.ui.views.RowView;

import com.bumptech.glide.Glide;
import com.example.library.utils.SharedPrefrencesUtil;
import com.example.library.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyAccountFragment extends GBaseFragment implements View.OnClickListener {
    private de.hdodenhof.circleimageview.CircleImageView mAccountUserPhotoIv;
    private ImageView mLoginIv;
    private RowView mAccountInfoRw;
    private RowView mAccountTransactionInfoRw;
    private RowView mAccountCardInfoRw;
    private RowView mAccountManagerRw;
    private RowView mAccountShopInfoRw;
    private RowView mAccountFundsInfoRw;
    private RowView mAccountModifyPwdRw;
    private RowView mAccountSettingRw;
    private Button mSignOutBtn;
    private ConfirmDialog mConfirmDialog;
    private MyAccountController mMyAccountController;
    private TextView mLoginTv;

    @Override
    public int initRootLayout() {
        return R.layout.fragment_my_account;
    }

    @Override
    public void initViews() {
        setTitleCenter("我的账户");
        mAccountInfoRw = (RowView) findViewById(R.id.account_info_rw);
        mAccountTransactionInfoRw = (RowView) findViewById(R.id.account_transaction_info_rw);
        mAccountCardInfoRw = (RowView) findViewById(R.id.account_card_info_rw);
        mAccountManagerRw = (RowView) findViewById(R.id.account_manager_rw);
        mAccountShopInfoRw = (RowView) findViewById(R.id.account_shop_info_rw);
        // This and mLoginIv are looked up by the same id, so both refer to one view: one is
        // toggled clickable, the other receives the logo.
        mAccountUserPhotoIv = (CircleImageView) findViewById(R.id.account_user_photo_iv);
        mAccountModifyPwdRw = (RowView) findViewById(R.id.account_modify_pwd_rw);
        mAccountSettingRw = (RowView) findViewById(R.id.setting);
        mSignOutBtn = (Button) findViewById(R.id.sign_out_btn);
        mLoginTv = (TextView) findViewById(R.id.login_tv);
        mLoginIv = (ImageView) findViewById(R.id.account_user_photo_iv);
        initController();
    }

    private void initController() {
        // The controller reports back to this fragment, whose onSuccess and onFailure handle its
        // results; getUserLogo relies on it being set here.
        mMyAccountController = new MyAccountController(getContext());
        mMyAccountController.setIModelChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the login screen redraws the header for the
        // new state.
        Boolean isLogin = (Boolean) SharedPrefrencesUtil.getData(mActivitySelf, "data", "isLogin", false);
        if (isLogin){
            mSignOutBtn.setVisibility(View.VISIBLE);
            // While logged in the photo is not clickable, so tapping it opens nothing; when logged
            // out it opens the login screen.
            mAccountUserPhotoIv.setClickable(false);
            // The name and logo arrive later through onSuccess.
            getUserLogo();
        }else {
            mSignOutBtn.setVisibility(View.GONE);
            mAccountUserPhotoIv.setClickable(true);
            // Logged out, the header shows a prompt to log in or register and the default login
            // icon.
            mLoginTv.setText("登录/注册");
            mLoginIv.setImageDrawable(getResources().getDrawable(R.drawable.mr_login_icon));
        }
    }

    private void getUserLogo(){
        mMyAccountController.sendAsyncMessage(Constant.ACCOUNT_SHOP_INFO_ACTION);
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // Only a shop info result that is not null is shown: the merchant name replaces the header
        // text and Glide loads the logo into the photo view.
        if (action == Constant.ACCOUNT_SHOP_INFO_ACTION && bean != null){
            ShopInfoEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = ((ShopInfoEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE();
            mLoginTv.setText(response.getMERCH_NAME());
            Log.e("头像咯: ", response.getMERCH_LOGO() + "");
            Glide.with(getContext()).load(response.getMERCH_LOGO()).into(mLoginIv);
        }
    }

    @Override
    public void onFailure(int action, Exception e) {
        // Every failure, whatever its action, shows the same toast saying the network failed.
        ToastUtils.show(mActivitySelf,"网络异常");
    }

    @Override
    public void initDatas() {

        initEvent();
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    private void initEvent() {
        mAccountInfoRw.setOnClickListener(this);
        mAccountTransactionInfoRw.setOnClickListener(this);
        mAccountCardInfoRw.setOnClickListener(this);
        mAccountManagerRw.setOnClickListener(this);
        mAccountShopInfoRw.setOnClickListener(this);
        mAccountUserPhotoIv.setOnClickListener(this);
        mAccountSettingRw.setOnClickListener(this);
        mAccountModifyPwdRw.setOnClickListener(this);
        mSignOutBtn.setOnClickListener(this);
        mLoginTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read fresh on each click, so the guards below match the stored state at the moment of
        // the press.
        boolean isLogin = (boolean) SharedPrefrencesUtil.getData(getContext(), "data", "isLogin", false);
        // This intent, carrying action 0 in its extras, is used only by the photo and the name
        // text; the row guards call goToActivity without that extra.
        Bundle mBundle = new Bundle();
        mBundle.putInt("action",0);
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putExtras(mBundle);
        switch (v.getId()) {

            case R.id.account_info_rw:  // 账户信息
                if (!isLogin) {
                    goToActivity(LoginActivity.class);
                    break;
                }
                goToActivity(AccountInfoActivity.class);
                break;
            case R.id.account_transaction_info_rw:  // 交易信息
                if (!isLogin) {
                    goToActivity(LoginActivity.class);
                    break;
                }
                goToActivity(AccountTransactionInfoActivity.class);
                break;
            case R.id.account_card_info_rw:  // 银行卡信息
                if (!isLogin) {
                    goToActivity(LoginActivity.class);
                    break;
                }
                goToActivity(AccountCardInfoActivity.class);
                break;
            case R.id.account_manager_rw:  // 账户管理
                if (!isLogin) {
                    goToActivity(LoginActivity.class);
                    break;
                }
                goToActivity(AccountManagerActivity.class);
                break;
            case R.id.account_shop_info_rw:  // 店铺信息
                if (!isLogin) {
                    goToActivity(LoginActivity.class);
                    break;
                }
                goToActivity(AccountShopInfoActivity.class);
                break;
            case R.id.account_user_photo_iv:
                // Opens login with no check of its own; the photo is clickable only while logged
                // out, as set in onResume and on sign-out.
                this.getActivity().startActivity(intent);
                break;
            case R.id.setting:  // 设置
                // Settings open whether or not the user is logged in.
                goToActivity(SettingActivity.class);
                break;
            case R.id.account_modify_pwd_rw:  // 修改密码
                if (!isLogin) {
                    goToActivity(LoginActivity.class);
                    break;
                }
                goToActivity(AccountModifyPwdActivity.class);
                break;
            case R.id.sign_out_btn:  // 退出登录
                // Signing out only writes false to the stored flag and resets the header to the
                // logged-out look that onResume also shows.
                SharedPrefrencesUtil.saveData(mActivitySelf, "data", "isLogin", false);
                mSignOutBtn.setVisibility(View.GONE);
                mAccountUserPhotoIv.setClickable(true);
                mLoginTv.setText("登录/注册");
                mLoginIv.setImageDrawable(getResources().getDrawable(R.drawable.mr_login_icon));
                break;
            case R.id.login_tv:
                // Tapping the name while logged in does nothing.
                if (!isLogin) {
                    this.getActivity().startActivity(intent);
                }
                break;
        }
    }

    private void isLogin(boolean isLogin){
        if (!isLogin){
            goToActivity(LoginActivity.class);
        }
    }
}
