/*
 * Lists the merchant's fund movements in a ListView. initDatas reads an integer type from the
 * launching intent and passes it to a MyAccountController that reports back to this activity. The
 * type is sent as a string with the funds-info request. onSuccess pulls the order-info list out of
 * the response and hands it to a new FundsInfoAdapter.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.view.View;
import android.widget.ListView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.MyAccountController;
import cn.raltelin.songhua_river_merchant.entity.FundsInfoEntity;
import cn.raltelin.songhua_river_merchant.ui.adapter.FundsInfoAdapter;

import java.util.List;

public class AccountFundsInfoActivity extends GBaseActivity implements View.OnClickListener{

    private ListView mAccountFundsLv;

    @Override
    public int initRootLayout() {
        return R.layout.activity_account_funds_info;
    }

    @Override
    public void initViews() {
        setTitleLeft(R.drawable.nav_return_icon,this);
        setTitleCenter("资金明细");

        mAccountFundsLv = (ListView) findViewById(R.id.account_funds_lv);
    }

    @Override
    public void initDatas() {
        // The caller must put a Bundle under the "data" extra. Bundle.getInt returns 0 for the
        // "type" value when that key is absent.
        int type = getIntent().getBundleExtra("data").getInt("type");
        initController(type);
    }

    private void initController(int type) {
        MyAccountController myAccountController = new MyAccountController(this);
        myAccountController.setIModelChangeListener(this);
        // The type is sent as text, so type 2 goes out as "2".
        myAccountController.sendAsyncMessage(Constant.FUNDS_INFO_ACTION,String.valueOf(type));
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
        // Only a non-null reply is used. The MERCH_ORDERINFO_LIST is taken from SERVICE, then
        // SERVICE_BODY, then RESPONSE.
        if (bean != null) {
            List<FundsInfoEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.MERCHORDERINFOLISTBean> merchOrderinfoList
                    = ((FundsInfoEntity) bean).getSERVICE().getSERVICE_BODY().getRESPONSE().getMERCH_ORDERINFO_LIST();
            initListView(merchOrderinfoList);
        }
    }

    /**
     * Each call replaces the list's adapter with a fresh one wrapping the given list. A repeated
     * reply therefore redraws the whole list instead of appending to it.
     */
    private void initListView(List<FundsInfoEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.MERCHORDERINFOLISTBean> merchOrderinfoList) {
        FundsInfoAdapter fundsInfoAdapter = new FundsInfoAdapter(merchOrderinfoList);
        mAccountFundsLv.setAdapter(fundsInfoAdapter);
    }
}
