/*
 * Shows the coupon page as a titled screen with a back icon. A tap on that icon finishes the
 * activity; nothing else is loaded or wired up.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.view.View;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;

/*优惠劵界面*/

public class CouponActivity extends GBaseActivity implements View.OnClickListener {


    @Override
    public int initRootLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initViews() {
        setTitleCenter("优惠券");
        // The activity itself handles the back icon's click, so the title_left case in onClick is
        // the only way this page closes from its own UI.
        setTitleLeft(R.drawable.nav_return_icon,this);
    }

    @Override
    public void initDatas() {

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

        switch (v.getId()){
            case R.id.title_left:
                finish();
                break;
        }

    }
}
