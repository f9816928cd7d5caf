/*
 * Shows the name, phone and mobile number of the merchant's market service manager. initDatas
 * sends Constant.MANAGER_INFO_ACTION with no extra arguments through a MyAccountController that
 * reports to this activity. onSuccess fills the three text views. It then hides any phone view
 * whose value came back empty.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.MyAccountController;
import cn.raltelin.songhua_river_merchant.entity.ManagerEntity;

public class AccountManagerActivity extends GBaseActivity implements View.OnClickListener{

    private TextView mNanagerNameTv;
    private TextView mMerchBizRelPhoneTv;
    private TextView mMerchBizMobileTv;

    @Override
    public int initRootLayout() {
        return R.layout.activity_account_manager;
    }

    @Override
    public void initViews() {
        setTitleCenter("市场服务经理");
        setTitleLeft(R.drawable.nav_return_icon,this);

        mNanagerNameTv = (TextView) findViewById(R.id.nanager_name_tv);
        mMerchBizRelPhoneTv = (TextView) findViewById(R.id.merch_biz_rel_phone_tv);
        mMerchBizMobileTv = (TextView) findViewById(R.id.merch_biz_mobile_tv);
    }

    @Override
    public void initDatas() {
        initController();
    }

    private void initController() {
        MyAccountController myAccountController = new MyAccountController(this);
        myAccountController.setIModelChangeListener(this);
        myAccountController.sendAsyncMessage(Constant.MANAGER_INFO_ACTION);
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
        if (bean != null) {
            ManagerEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response
                    = ((ManagerEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE();
            // The two numbers are kept in locals so the empty checks below test the same values
            // that were just displayed.
            String merchBizRelPhone = response.getMERCH_BIZ_REL_PHONE();
            String merchBizMobile = response.getMERCH_BIZ_MOBILE();
            mNanagerNameTv.setText(response.getMERCH_BIZ_REL_NAME());
            mMerchBizRelPhoneTv.setText(response.getMERCH_BIZ_REL_PHONE());
            mMerchBizMobileTv.setText(response.getMERCH_BIZ_MOBILE());

            // The text is set first. Then a null or "" phone removes its view with GONE so no
            // blank row remains. Nothing here makes a hidden view visible again.
            if (TextUtils.isEmpty(merchBizRelPhone)) {
                mMerchBizRelPhoneTv.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(merchBizMobile)) {
                mMerchBizMobileTv.setVisibility(View.GONE);
            }
        }
    }
}
