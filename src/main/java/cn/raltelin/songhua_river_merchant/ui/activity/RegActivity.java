/*
 * Registers a merchant account in two network steps. Tapping register checks the phone, password
 * and SMS code locally, then asks the forget-password controller to verify the code. Only when
 * that reply equals Constant.SUCCESS does onSuccess send the registration through the register
 * controller. A second button asks for an SMS code and, once the send succeeds, starts a 59-second
 * countdown on the timer view. Both controllers report back to this activity, keyed by action
 * constant, and onFailure enables the register button again.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.ForgetPwdController;
import cn.raltelin.songhua_river_merchant.controller.RegController;
import cn.raltelin.songhua_river_merchant.entity.LoginEntity;
import cn.raltelin.songhua_river_merchant.ui.views.TimerTextView;
import cn.raltelin.utils.UserUtils;

import com.example.library.utils.SharedPrefrencesUtil;
import com.example.library.utils.StringCheck;
import com.example.library.utils.ToastUtils;

/**
 * 注册
 */

public class RegActivity extends GBaseActivity implements View.OnClickListener{
    private EditText mEditPhone;            //手机号
    private EditText mEditPwd;              //密码
    private EditText mEditCode;              //验证码
    private Button mRegBtn;                 //注册
    private RegController mRegConteoller;
    private ImageView mBackIv;                 //返回
    private ForgetPwdController mForgetPwdController;
    //发送验证码的按钮
    private TimerTextView mBtGetCode;
    //点击注册时校验过的手机号和密码
    private String mRegPhoneStr;
    private String mRegPwdStr;

    @Override
    public int initRootLayout() {
        return R.layout.activity_reg;
    }

    @Override
    public void initViews() {
        mBackIv= (ImageView) findViewById(R.id.account_title_iv);
        mEditPhone=(EditText) findViewById(R.id.edit_phone);
        mEditCode=(EditText) findViewById(R.id.edit_code);
        mEditPwd=(EditText) findViewById(R.id.edit_pwd);
        mRegBtn=(Button) findViewById(R.id.reg_btn);
        mBtGetCode = (TimerTextView) findViewById(R.id.bt_getCode);
    }

    @Override
    public void initDatas() {
        initController();
    }

    @Override
    public void initOthers() {
        initEvent();
    }

    private void initEvent() {
        mBackIv.setOnClickListener(this);
        mRegBtn.setOnClickListener(this);
        mBtGetCode.setOnClickListener(this);
    }

    @Override
    public boolean isUseTitleBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.account_title_iv:
                finish();
                break;

            case R.id.reg_btn://注册
                // The values are trimmed before any check, so spaces typed around the phone,
                // password or code don't make a check fail.
                String phoneStr = mEditPhone.getText().toString().trim();
                String pwdStr = mEditPwd.getText().toString().trim();
                String code = mEditCode.getText().toString().trim();
                // The checks run in order: phone format, UserUtils.doCheck, empty code, then
                // password pattern. The first failure leaves through break, before the button is
                // disabled, so the user can tap again.
                if (!StringCheck.isChinaPhoneLegal(phoneStr)) {
                    Toast.makeText(mActivitySelf, "手机号或密码错误", Toast.LENGTH_SHORT).show();
                    break;
                }
                // No toast is raised here when doCheck returns false; the break only stops the
                // flow.
                if (!UserUtils.doCheck(phoneStr,pwdStr,RegActivity.this)) {
                    break;
                }
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(RegActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!StringCheck.check(pwdStr)) {
                    Toast.makeText(mActivitySelf, "密码由8-16数字或字母组成", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The button stays disabled while the code check and the registration are in
                // flight. Only a reply other than 0 or onFailure enables it again, which keeps a second tap
                // from starting a duplicate request.
                mRegBtn.setEnabled(false);
                // These are stored before the async call, so editing the inputs while the code
                // check is pending can't change what gets registered.
                mRegPhoneStr = phoneStr;
                mRegPwdStr = pwdStr;
                // 先校验验证码，通过后再注册
                mForgetPwdController.sendAsyncMessage(Constant.CHECK_REG_CODE_ACTION,phoneStr,code);
                break;

            case R.id.bt_getCode://发送验证码的点击事件
                // This path reads the raw, untrimmed text and validates it with
                // StringCheck.checkPhone, not isChinaPhoneLegal as registration does.
                String PhoneStr = mEditPhone.getText().toString();
            if (TextUtils.isEmpty(PhoneStr)) {
                Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                break;
            }
            if (!StringCheck.checkPhone(PhoneStr)) {
                Toast.makeText(this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
                break;
            }
            // No countdown starts here. It starts in onSuccess only after the send reply succeeds,
            // so a failed send leaves the button clickable.
            mForgetPwdController.sendAsyncMessage(Constant.GET_REG_MSG_CODE_ACTION, PhoneStr);
            break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Both controllers register this activity as listener, so every reply lands in the same
     * onSuccess or onFailure and is told apart by action.
     */
    private void initController() {
        mRegConteoller = new RegController(this);
        mRegConteoller.setIModelChangeListener(this);
        mForgetPwdController =new ForgetPwdController(this);
        mForgetPwdController.setIModelChangeListener(this);
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // Every action's bean is cast to LoginEntity, including the SMS-send reply, before the
        // switch picks the step.
        LoginEntity loginBean = (LoginEntity) bean;
        switch (action) {
            case Constant.CHECK_REG_CODE_ACTION:
                // Registration sends the phone and password that were checked when the button was tapped.
                String phoneStr = mRegPhoneStr;
                String pwdStr = mRegPwdStr;
                // A code other than SUCCESS ends the flow here: the server message is shown and
                // the register button is enabled again.
                int code=loginBean.getCode();
                if(code==Constant.SUCCESS){
                    mRegConteoller.sendAsyncMessage(Constant.REG_ACTION,phoneStr,pwdStr);
                }else {
                    mRegBtn.setEnabled(true);
                    ToastUtils.show(mActivitySelf, loginBean.getMsg());
                }
                break;

            case Constant.REG_ACTION:
                if (loginBean.getCode() == Constant.SUCCESS) {
                    ToastUtils.show(this, "注册成功");
                    // On success the token and merchCode are saved in the "data" preferences file
                    // and isLogin is set true before the activity closes.
                    SharedPrefrencesUtil.saveData(this, "data","token", loginBean.getToken());
                    SharedPrefrencesUtil.saveData(this,"data","merchCode", loginBean.getMerchCode());
                    SharedPrefrencesUtil.saveData(this, "data", "isLogin", true);
                    finish();
                } else {
                    mRegBtn.setEnabled(true);
                    ToastUtils.show(this, loginBean.getMsg());
                }
                break;

            case Constant.GET_REG_MSG_CODE_ACTION://短信发送成功
                if (loginBean.getCode() == Constant.SUCCESS) {
                    ToastUtils.show(this, "短信发送成功");
                    mBtGetCode.setClickable(false);
                    // 60 - 1 gives a 59-tick countdown. Clicking stays off until onFinish restores
                    // the label and clickability.
                    mBtGetCode.setTimes(60 - 1);
                    mBtGetCode.beginRun("后重新获取");
                    mBtGetCode.onDownTime(new TimerTextView.onDownTime() {
                        @Override
                        public void onFinish() {
                            mBtGetCode.setText("发送验证码");
                            mBtGetCode.setClickable(true);
                        }
                    });
                } else {
                    // Appending "" turns a null message into the text "null" rather than passing
                    // null to the toast.
                    ToastUtils.show(mActivitySelf, loginBean.getMsg() + "");
                }
                break;
        }
    }

    @Override
    public void onFailure(int action, Exception e) {
        // Any failed action, including an SMS send, enables the register button again and shows
        // the same timeout text whatever the exception.
        mRegBtn.setEnabled(true);
        ToastUtils.show(this, "网络连接超时");
    }
}
