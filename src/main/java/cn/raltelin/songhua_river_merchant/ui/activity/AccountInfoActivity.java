/*
 * Displays the merchant's profile fields fetched with the account-info request. initDatas sends
 * Constant.ACCOUNT_INFO_ACTION with the merchant code stored in preferences. The request goes
 * through a MyAccountController that has this activity as its listener. onSuccess copies six
 * response fields into the text views bound in initViews. It reads the same AccountInfoEntity
 * response as the bank card screen but shows a different set of fields.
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

public class AccountInfoActivity extends GBaseActivity implements View.OnClickListener{

    private TextView mMerchCodeTv;
    private TextView mMerchPlaceSupNameTv;
    private TextView mMerchContractPhoneTv;
    private TextView mMerchEmial;
    private TextView mMerchBizProductTv;
    private TextView mMerchTypeTv;

    @Override
    public int initRootLayout() {
        return R.layout.activity_account_info;
    }

    @Override
    public void initViews() {
        setTitleLeft(R.drawable.nav_return_icon,this);
        setTitleCenter("商户信息");

        mMerchCodeTv = (TextView) findViewById(R.id.merch_code_tv);
        mMerchPlaceSupNameTv = (TextView) findViewById(R.id.merch_place_sup_name_tv);
        mMerchContractPhoneTv = (TextView) findViewById(R.id.merch_contract_phone_tv);
        mMerchEmial = (TextView) findViewById(R.id.merch_emial);
        mMerchBizProductTv = (TextView) findViewById(R.id.merch_biz_product_tv);
        mMerchTypeTv = (TextView) findViewById(R.id.merch_type_tv);
    }

    @Override
    public void initDatas() {
        initController();
    }

    private void initController() {
        MyAccountController myAccountController = new MyAccountController(this);
        myAccountController.setIModelChangeListener(this);
        // The code comes from the "data" preferences under "merchCode", with an empty string
        // passed as the default when none is stored.
        String merchCode = (String) SharedPrefrencesUtil.getData(this, "data", "merchCode", "");
        myAccountController.sendAsyncMessage(Constant.ACCOUNT_INFO_ACTION,merchCode);
    }

    @Override
    public void initOthers() {
        initEvent();
    }

    private void initEvent() {

    }

    @Override
    public void onClick(View v) {
        // Only the title's left icon is routed here, and clicking it closes the screen.
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // A null bean leaves every view with its layout text.
        if (bean != null) {
            AccountInfoEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = ((AccountInfoEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE();

            mMerchCodeTv.setText(response.getMERCH_CODE());
            mMerchPlaceSupNameTv.setText(response.getMERCH_PLACE_SUP_NAME());
            mMerchContractPhoneTv.setText(response.getMERCH_CONTRACT_PHONE());
            mMerchEmial.setText(response.getMERCH_EMIAL());
            mMerchBizProductTv.setText(response.getMERCH_BIZ_PRODUCT());
            // Concatenating with "" turns the type into text. If the getter returns a number, this
            // keeps it away from the setText(int) overload, which treats its argument as a string
            // resource id. A null value would show as "null".
            mMerchTypeTv.setText(""+response.getMERCH_TYPE());
        }
    }
}
