/*
 * Logs a merchant in with phone and password through a LoginController and keeps the session in
 * the "data" shared preferences. The intent extra under KEY decides where a successful login
 * leads. With no extra, the page opens MainActivity and closes itself. With FLAG, set by
 * MainActivity when the user is not logged in, it just closes so the caller is shown again. Back
 * then also calls ActivityControl.killAll. The page also links to registration and password reset,
 * and prefills the phone saved by the last successful login.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.LoginController;
import cn.raltelin.songhua_river_merchant.entity.LoginEntity;
import cn.raltelin.utils.UserUtils;

import com.example.library.control.ActivityControl;
import com.example.library.utils.SharedPrefrencesUtil;
import com.example.library.utils.ToastUtils;

public class LoginActivity extends GBaseActivity implements View.OnClickListener {


    /**
     * KEY is the extra name read in initDatas. MainActivity puts FLAG under it when it sends a
     * user who is not logged in to this page.
     */
    public static final String KEY = "action";
    public static final int FLAG = 1;
    private LinearLayout mActivityLogin;
    private EditText mEditPhone;
    private EditText mEditPwd;
    private Button mBtLogin;
    private TextView mTextReg;
    private TextView mTextForgetPwd;
    private TextView mTextVersion;
    private LoginController mLoginController;
    /**
     * Stays 0 when the intent has no extras. Bundle.getInt also returns 0 for a missing key, so
     * any value other than FLAG behaves like a normal launch on success.
     */
    private int mAction;

    @Override
    public int initRootLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        setTitleCenter("登录");
        mEditPhone = ((EditText) findViewById(R.id.edit_phone));
        mEditPwd = ((EditText) findViewById(R.id.edit_pwd));
        mBtLogin = ((Button) findViewById(R.id.bt_login));
        mActivityLogin = ((LinearLayout) findViewById(R.id.activity_login));
        mTextReg = ((TextView) findViewById(R.id.login_reg_tv));
        mTextForgetPwd = ((TextView) findViewById(R.id.login_forget_pwd));
        mTextVersion = ((TextView) findViewById(R.id.login_version));
        // The phone saved on the last successful login is prefilled here; the default is an empty
        // string, so the first launch shows an empty field.
        String phone = (String) SharedPrefrencesUtil.getData(this, "data", "phone", "");
        mEditPhone.setText(phone);
    }

    @Override
    public void initDatas() {
        Bundle extras = getIntent().getExtras();
        if (extras !=null){
            mAction = extras.getInt(KEY);
        }
    }

    @Override
    public void initOthers() {
        initEvent();
    }
    private void initEvent() {
        mBtLogin.setOnClickListener(this);
        mTextReg.setOnClickListener(this);
        mTextForgetPwd.setOnClickListener(this);
        boolean equals = "http://203.0.113.1/songhuariver/api/".equals("http://203.0.113.2:7777/songhuariver/api/");
        if (equals){
            mTextVersion.setText("测试版本"+"  版本号：Ver "+UserUtils.getAppVersionName(this));
        }else {
            mTextVersion.setText("测试版本"+"  版本号：Ver "+UserUtils.getAppVersionName(this));
        }
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                String phoneStr = mEditPhone.getText().toString().trim();
                String pwdStr = mEditPwd.getText().toString().trim();
                if (UserUtils.doCheck(phoneStr, pwdStr,this)){
                    // The button is disabled while the request runs so repeated taps cannot send
                    // several logins. It is enabled again on an ERROR response or in onFailure,
                    // and on SUCCESS the page finishes instead.
                    mBtLogin.setEnabled(false);
                    initController(phoneStr, pwdStr);
                }
                break;
            case R.id.login_reg_tv:
                goToActivity(RegActivity.class);
                // Registration replaces this page, so it is finished. Password reset is opened on
                // top, so back returns here.
                finish();
                break;
            case R.id.login_forget_pwd:
                goToActivity(ForgetPwdActivity.class);
                break;

        }
    }

    /**
     * A new controller is created for each login attempt and registers this activity as its
     * listener, so the result arrives in onSuccess or onFailure.
     */
    private void initController(String phoneStr, String pwdStr) {
        mLoginController = new LoginController(this);
        mLoginController.setIModelChangeListener(this);
        // 0: 登录
        mLoginController.sendAsyncMessage(Constant.LOGIN_ACTION,phoneStr,pwdStr);
    }

    @Override
    public void onSuccess(int action, Object bean) {
        LoginEntity loginBean = (LoginEntity) bean;
        Log.i("raltelin", "onSuccess: "+loginBean.toString());
        // The switch is on the response code, not the action, because login is the only request
        // this page sends; a code that is neither SUCCESS nor ERROR leaves the button disabled.
        switch (loginBean.getCode()) {
            case Constant.SUCCESS:
                ToastUtils.show(this, "登录成功");
                // Token, merchant code, login flag and phone all go into the "data" preferences.
                // MainActivity reads the isLogin flag to decide whether to send the user here, and
                // initViews reads the phone back.
                SharedPrefrencesUtil.saveData(this, "data", "token", loginBean.getToken());
                SharedPrefrencesUtil.saveData(this, "data", "merchCode", loginBean.getMerchCode());
                SharedPrefrencesUtil.saveData(this,"data","isLogin",true);
                SharedPrefrencesUtil.saveData(this,"data","phone",mEditPhone.getText().toString());
                Log.i("", "onSuccess: " + mAction);
                // Example: a cold launch has mAction 0, so MainActivity is opened. When
                // MainActivity sent the user here with FLAG, finishing alone uncovers the
                // MainActivity already below.
                if (mAction == 0){
                    goToActivity(MainActivity.class);
                    finish();
                }else {
                    finish();
                }
                break;
            case Constant.ERROR:
                mBtLogin.setEnabled(true);
                ToastUtils.show(this, loginBean.getMsg());
                break;
        }
    }

    @Override
    public void onFailure(int action, Exception e) {
        // Every failure, whatever its cause, is reported as a connection timeout and re-enables
        // the login button.
        ToastUtils.show(this, "网络连接超时");
        mBtLogin.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // When the page was opened with FLAG because the user was not logged in, back calls
        // ActivityControl.killAll before the normal back handling, instead of returning to the
        // main screen.
        if(mAction == FLAG){
            ActivityControl.killAll();
        }
        super.onBackPressed();
    }
}
