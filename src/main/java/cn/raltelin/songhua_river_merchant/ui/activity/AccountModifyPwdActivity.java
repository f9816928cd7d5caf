/*
 * Lets the merchant change the password: the user types the old password and the new one twice.
 * Each eye icon toggles whether one of the two new-password fields shows plain text. The modify
 * button runs local checks in order and sends the old and new passwords through a
 * ModifyPasswordController only when all of them pass. A successful reply clears the stored login
 * flag and opens the login screen.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.ModifyPasswordController;
import cn.raltelin.songhua_river_merchant.entity.LoginEntity;

import com.example.library.utils.SharedPrefrencesUtil;
import com.example.library.utils.StringCheck;
import com.example.library.utils.ToastUtils;

public class AccountModifyPwdActivity extends GBaseActivity implements View.OnClickListener{

    private EditText mOriginalPwdEt;
    private EditText mNewPwdEt;
    private EditText mNewPwdEt2;
    private Button mModifyBtn;
    private ImageView mIsHide;
    private ImageView mIsHide2;
    /**
     * True while the first new-password field shows its characters. It starts false to match
     * masked input; flag2 does the same for the confirmation field.
     */
    private boolean flag = false;
    private boolean flag2 = false;

    @Override
    public int initRootLayout() {
        return R.layout.activity_account_modify_pwd;
    }

    @Override
    public void initViews() {
        setTitleCenter("修改密码");
        setTitleLeft(R.drawable.nav_return_icon,this);

        mOriginalPwdEt = (EditText) findViewById(R.id.original_pwd_et);
        mNewPwdEt = (EditText) findViewById(R.id.new_pwd_et);
        mModifyBtn = (Button) findViewById(R.id.modify_btn);
        mIsHide = (ImageView) findViewById(R.id.is_hide);
        mNewPwdEt2 = (EditText) findViewById(R.id.new_pwd_et2);
        mIsHide2 = (ImageView) findViewById(R.id.is_hide2);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initOthers() {
        initEvent();
    }

    private void initEvent() {
        // The edit texts are routed into onClick too, but no case matches their ids, so clicking
        // them does nothing extra.
        mOriginalPwdEt.setOnClickListener(this);
        mNewPwdEt.setOnClickListener(this);
        mModifyBtn.setOnClickListener(this);
        mIsHide.setOnClickListener(this);
        mIsHide2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.is_hide:
                // Each tap flips the flag. True switches to HideReturnsTransformationMethod, which
                // shows the typed characters, and sets the checked eye icon. False restores
                // PasswordTransformationMethod masking and the normal icon.
                flag = !flag;
                if (flag) {
                    mNewPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIsHide.setImageDrawable(getResources().getDrawable(R.drawable.login_eye_checked_icon));
                }else {
                    mNewPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIsHide.setImageDrawable(getResources().getDrawable(R.drawable.login_eye_normal_icon));
                }
                break;
            case R.id.is_hide2:
                // Same toggle as above, applied to the confirmation field and its own eye icon.
                flag2 = !flag2;
                if (flag2) {
                    mNewPwdEt2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIsHide2.setImageDrawable(getResources().getDrawable(R.drawable.login_eye_checked_icon));
                }else {
                    mNewPwdEt2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIsHide2.setImageDrawable(getResources().getDrawable(R.drawable.login_eye_normal_icon));
                }
                break;
            case R.id.modify_btn:
                // All three entries are trimmed, so leading and trailing spaces never count: "
                // abc  " is checked and sent as "abc".
                String mOriginalPwdStr = mOriginalPwdEt.getText().toString().trim();
                String mNewPwdStr = mNewPwdEt.getText().toString().trim();
                String mNewPwdStr2 = mNewPwdEt2.getText().toString().trim();

                // The checks run in order, and the first failure shows its toast and stops. The
                // order is: any field empty, the two new entries differ, StringCheck.check rejects
                // either, StringCheck.checkCN accepts either. For example, "abc12345" and
                // "abc12346" stop at the mismatch toast before any format check runs.
                if (!TextUtils.isEmpty(mOriginalPwdStr) && !TextUtils.isEmpty(mNewPwdStr)
                        && !TextUtils.isEmpty(mNewPwdStr2)) {

                    if (!mNewPwdStr.equals(mNewPwdStr2)) {
                        ToastUtils.show(this,"新密码设置不一样");
                        break;
                    }else if (StringCheck.check(mNewPwdStr) && StringCheck.check(mNewPwdStr2)) {
                        if (!StringCheck.checkCN(mNewPwdStr) && !StringCheck.checkCN(mNewPwdStr2)) {
                            // Only the first new entry is sent; by this point it equals the
                            // second.
                            initController(mOriginalPwdStr,mNewPwdStr);
                        }else {
                            ToastUtils.show(this,"密码不能含中文");
                            break;
                        }
                    }else {
                        ToastUtils.show(this,"密码为8-16位数字或者字母");
                        break;
                    }
                }else {
                    ToastUtils.show(this,"密码不能为空");
                }

                break;
        }
    }

    /**
     * A new controller is built for each submission, and its reply comes back through onSuccess.
     */
    private void initController(String originalPwdSrt,String newPwdSrt) {
        ModifyPasswordController modifyPasswordController = new ModifyPasswordController(this);
        modifyPasswordController.setIModelChangeListener(this);
        modifyPasswordController.sendAsyncMessage(Constant.MODIFY_PASSWORD_ACTION,originalPwdSrt,newPwdSrt);
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // Replies for any other action code are ignored.
        if (action == Constant.MODIFY_PASSWORD_ACTION) {
            LoginEntity loginEntity = (LoginEntity) bean;
            // The server code is compared with Constant.SUCCESS. On any other code the server's
            // msg is shown and the user stays on this screen.
            if (loginEntity.getCode() == Constant.SUCCESS) {
                ToastUtils.show(this,"修改成功");
                // The isLogin flag is set to false before the login screen opens, so the user must
                // sign in again with the new password.
                SharedPrefrencesUtil.saveData(mActivitySelf,"data","isLogin",false);
                goToActivity(LoginActivity.class);
                finish();
            }else {
                ToastUtils.show(this,loginEntity.getMsg());
            }
        }
    }
}
