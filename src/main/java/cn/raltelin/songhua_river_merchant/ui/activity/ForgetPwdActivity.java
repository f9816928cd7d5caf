/*
 * Resets a merchant's password by SMS code in three server steps, all sent through one
 * ForgetPwdController that reports back to onSuccess. Tapping the code button sends the phone
 * number and, on success, starts a countdown on that button. Tapping submit validates the input
 * locally and asks the server to check the code. Only when that check succeeds does onSuccess send
 * the reset request, with the phone and password saved at check time. A successful reset closes
 * the page. onFailure does nothing, so network errors give the user no feedback.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.ForgetPwdController;
import cn.raltelin.songhua_river_merchant.entity.LoginEntity;
import cn.raltelin.songhua_river_merchant.ui.views.TimerTextView;
import cn.raltelin.utils.UserUtils;

import com.example.library.utils.StringCheck;
import com.example.library.utils.ToastUtils;

public class ForgetPwdActivity extends GBaseActivity implements View.OnClickListener {

    private ImageView mBackIv;
    private EditText mEditPhone;
    private EditText mEditPwd;
    private Button mForgetPwdBtn;
    private ForgetPwdController mForgetPwdController;
    private String mPhoneStr;
    private String mNewPwdStr;
    //校验验证码时的手机号和新密码
    private String mCheckedPhoneStr;
    private String mCheckedPwdStr;
    private EditText mEditCode;
    private TimerTextView mBtGetCode;

    @Override
    public int initRootLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initViews() {
        mBackIv = ((ImageView) findViewById(R.id.account_title_iv));
        mEditPhone = ((EditText) findViewById(R.id.edit_phone));
        mEditCode = ((EditText) findViewById(R.id.edit_code));
        mBtGetCode = ((TimerTextView) findViewById(R.id.bt_getCode));
        mEditPwd = ((EditText) findViewById(R.id.edit_pwd));
        mForgetPwdBtn = ((Button) findViewById(R.id.forget_pwd_btn));
    }

    @Override
    public void initDatas() {
        initController();
    }

    private void initController() {
        mForgetPwdController = new ForgetPwdController(this);
        // Registering the activity as the model listener routes every controller result, for all
        // three actions, into onSuccess and onFailure below.
        mForgetPwdController.setIModelChangeListener(this);
    }

    @Override
    public void initOthers() {
        initEvent();
    }


    private void initEvent() {
        mBackIv.setOnClickListener(this);
        mForgetPwdBtn.setOnClickListener(this);
        mBtGetCode.setOnClickListener(this);
    }

    @Override
    public boolean isUseTitleBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Phone and password are reread and trimmed on every click, whichever view was tapped, so
        // these two fields hold the latest input and not the input that was checked.
        mPhoneStr = mEditPhone.getText().toString().trim();
        mNewPwdStr = mEditPwd.getText().toString().trim();
        String code = mEditCode.getText().toString().trim();
        switch (v.getId()) {
            case R.id.account_title_iv:
                finish();
                break;
            case R.id.bt_getCode:
                // The code request needs a phone that is non-empty and passes
                // StringCheck.checkPhone; either failure shows a toast and sends nothing.
                if (TextUtils.isEmpty(mPhoneStr)){
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                }else if(!StringCheck.checkPhone(mPhoneStr)){
                    Toast.makeText(this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
                }else {
                    // 24: 发送短信验证码
                    mForgetPwdController.sendAsyncMessage(Constant.FORGET_PED_CODE_ACTION,mPhoneStr);
                }

                break;
            case R.id.forget_pwd_btn:
                // UserUtils.doCheck runs first. Then the phone must pass isChinaPhoneLegal, the
                // code must be non-empty and the password must pass StringCheck.check. Each
                // failure shows a toast and returns before any request; the password toast gives
                // the rule as 8 to 16 digits or letters.
                if (UserUtils.doCheck(mPhoneStr, mNewPwdStr,this)){
                    boolean isChinaPhoneLegal = StringCheck.isChinaPhoneLegal(mPhoneStr);
                    if (!isChinaPhoneLegal){
                        Toast.makeText(mActivitySelf, "手机号或密码错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(code)){
                        Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    boolean matcherStr=StringCheck.check(mNewPwdStr);
                    if(!matcherStr){
                        Toast.makeText(mActivitySelf, "密码由8-16数字或字母组成", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 25: 校验验证码
                    mCheckedPhoneStr = mPhoneStr;
                    // The checked phone and password are copied here because later clicks
                    // overwrite mPhoneStr and mNewPwdStr. The reset in onSuccess must send exactly
                    // the values that passed the code check.
                    mCheckedPwdStr = mNewPwdStr;
                    // Only the code check goes out here; the password is changed later, in
                    // onSuccess, after the server accepts the code.
                    mForgetPwdController.sendAsyncMessage(Constant.CHECK_FORGET_PWD_CODE_URL_ACTION,mPhoneStr,code);
                }

                break;
        }
    }


    @Override
    public void onSuccess(int action, Object bean) {
        // A null result is ignored. Every non-null result is cast to LoginEntity whatever the
        // action, so all three responses must have that type.
        if(bean != null){
            LoginEntity loginBean= (LoginEntity) bean;
            switch (action) {
                case Constant.FORGET_PED_ACTION:
                    Log.i("", "onSuccess: aaaaa "+bean);
                    // Only SUCCESS closes the page, and ERROR shows the server's message. Any
                    // other code leaves the page open without a toast.
                    if(loginBean.getCode()==Constant.SUCCESS){
                        ToastUtils.show(this,"修改成功");
                        finish();
                    }else if(loginBean.getCode()==Constant.ERROR){
                        ToastUtils.show(this,loginBean.getMsg());
                    }
                    break;
                case Constant.FORGET_PED_CODE_ACTION:
                    if(loginBean.getCode()==Constant.SUCCESS){
                        ToastUtils.show(this,"短信发送成功");
                        // The button is made unclickable and counts down from 59 with the given
                        // suffix text. When the countdown finishes, the label returns to the
                        // send-code text and the button can be tapped again. A failed send leaves
                        // the button as it was.
                        mBtGetCode.setClickable(false);
                        mBtGetCode.setTimes(59);
                        mBtGetCode.beginRun("后重新获取");
                        mBtGetCode.onDownTime(new TimerTextView.onDownTime() {
                            @Override
                            public void onFinish() {
                                mBtGetCode.setText("发送验证码");
                                mBtGetCode.setClickable(true);
                            }
                        });
                    }
                    break;
                case Constant.CHECK_FORGET_PWD_CODE_URL_ACTION:
                    int code = loginBean.getCode();
                    // A successful code check chains straight into the reset request with the
                    // saved phone and password. An ERROR code shows the server message and stops
                    // the flow.
                    if (code == Constant.SUCCESS){
                        // 2: 重置密码
                        mForgetPwdController.sendAsyncMessage(Constant.FORGET_PED_ACTION,mCheckedPhoneStr,mCheckedPwdStr);
                    }else if(code == Constant.ERROR){
                        ToastUtils.show(mActivitySelf,loginBean.getMsg());
                    }
                    break;
            }

        }
    }

    @Override
    public void onFailure(int action, Exception e) {

    }
}
