/*
 * Shows the merchant's bank card details: the bank name, the due bank and the bank account number.
 * initDatas builds a MyAccountController with this activity as its listener and sends the
 * account-info request keyed by the stored merchant code. The reply arrives in onSuccess, which
 * copies three response fields into the text views bound in initViews. onFailure shows a
 * network-error toast.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.view.View;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.MyAccountController;
import cn.raltelin.songhua_river_merchant.entity.AccountInfoEntity;

import com.example.library.utils.SharedPrefrencesUtil;
import com.example.library.utils.ToastUtils;

public class AccountCardInfoActivity extends GBaseActivity implements View.OnClickListener{

    private TextView mMerchBankNameTv;
    private TextView mDueBankTv;
    private TextView mMerchBankNbrTv;

    @Override
    public int initRootLayout() {
        return R.layout.activity_account_card_info;
    }

    @Override
    public void initViews() {
        setTitleCenter("银行卡信息");
        // The activity handles the title's left icon itself; onClick finishes the screen when
        // R.id.title_left is clicked.
        setTitleLeft(R.drawable.nav_return_icon,this);

        mMerchBankNameTv = (TextView) findViewById(R.id.merch_bank_name_tv);
        mDueBankTv = (TextView) findViewById(R.id.due_bank_tv);
        mMerchBankNbrTv = (TextView) findViewById(R.id.merch_bank_nbr_tv);
    }

    @Override
    public void initDatas() {
        initController();
    }

    private void initController() {
        MyAccountController myAccountController = new MyAccountController(this);
        myAccountController.setIModelChangeListener(this);
        // The merchant code is read from the "data" preferences under "merchCode", with an empty
        // string passed as the default for when nothing is stored.
        String merchCode = (String) SharedPrefrencesUtil.getData(this, "data", "merchCode", "");
        myAccountController.sendAsyncMessage(Constant.ACCOUNT_INFO_ACTION,merchCode);
    }

    @Override
    public void initOthers() {
        initEvent();
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    private void initEvent() {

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
        // A null bean leaves the views with whatever text the layout gives them. Otherwise the
        // response is reached through SERVICE, SERVICE_BODY and RESPONSE in turn.
        if (bean != null) {
            AccountInfoEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = ((AccountInfoEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE();

            mMerchBankNameTv.setText(response.getMERCH_BANK_NAME());
            mDueBankTv.setText(response.getDUE_BANK());
            mMerchBankNbrTv.setText(response.getMERCH_BANK_NBR());
        }
    }

    @Override
    public void onFailure(int action, Exception e) {
        // The action code is not checked, so every failed request shows the same network-error
        // toast.
        ToastUtils.show(mActivitySelf,"网络异常");
    }
}
