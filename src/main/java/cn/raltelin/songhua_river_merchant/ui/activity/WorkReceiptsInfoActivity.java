/*
 * Screen that shows the DUE_BANK, MERCH_BANK_NAME, MERCH_BANK_NBR and MERCH_BANK_RESERVED_PHONE
 * values returned by a RECEIPT_INFO_ACTION request. Unlike the list screens that reload in
 * onResume, the request is sent from initDatas, and the reply fills the four text views.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.WorkBenchController;
import cn.raltelin.songhua_river_merchant.entity.ReceiptInfoEntity;

/**
 * Class: 我的收款信息
 */

public class WorkReceiptsInfoActivity extends GBaseActivity implements View.OnClickListener {

    private ScrollView mActivityWorkReceiptsInfo;
    private TextView mDueBankTv;
    private TextView mMerchBankNameTv;
    private TextView mMerchBankNbrTv;
    private TextView mMerchBankReservedPhoneTv;

    @Override
    public int initRootLayout() {
        return R.layout.activity_work_receipts_info;
    }

    @Override
    public void initViews() {
        setTitleLeft(R.drawable.nav_return_icon, this);
        setTitleCenter("我的收款信息");
        mDueBankTv = (TextView) findViewById(R.id.due_bank_tv);
        mMerchBankNameTv = (TextView) findViewById(R.id.merch_bank_name_tv);
        mMerchBankNbrTv = (TextView) findViewById(R.id.merch_bank_nbr_tv);
        mMerchBankReservedPhoneTv = (TextView) findViewById(R.id.merch_bank_reserved_phone_tv);
        mActivityWorkReceiptsInfo = (ScrollView) findViewById(R.id.activity_work_receipts_info);
    }

    @Override
    public void initDatas() {
        // The request is sent from initDatas rather than onResume, so returning to the screen does
        // not reload the values.
        initController();
    }

    private void initController() {
        // A local controller with this activity as listener; its reply arrives in onSuccess.
        WorkBenchController workBenchController = new WorkBenchController(this);
        workBenchController.setIModelChangeListener(this);

        workBenchController.sendAsyncMessage(Constant.RECEIPT_INFO_ACTION);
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
        // Any non-null reply is read as ReceiptInfoEntity, since RECEIPT_INFO_ACTION is the only
        // request this screen sends. The fields sit under SERVICE, SERVICE_BODY and RESPONSE. A
        // null reply leaves the views as they are.
        if (bean != null) {
            ReceiptInfoEntity receiptInfoEntity = (ReceiptInfoEntity) bean;
            ReceiptInfoEntity.SERVICEBean service = receiptInfoEntity.getSERVICE();
            ReceiptInfoEntity.SERVICEBean.SERVICEBODYBean service_body = service.getSERVICE_BODY();
            ReceiptInfoEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean response = service_body.getRESPONSE();

            // Values are shown exactly as received, with no formatting of the account number or
            // phone.
            mDueBankTv.setText(response.getDUE_BANK());
            mMerchBankNameTv.setText(response.getMERCH_BANK_NAME());
            mMerchBankNbrTv.setText(response.getMERCH_BANK_NBR());
            mMerchBankReservedPhoneTv.setText(response.getMERCH_BANK_RESERVED_PHONE());

        }
    }
}
