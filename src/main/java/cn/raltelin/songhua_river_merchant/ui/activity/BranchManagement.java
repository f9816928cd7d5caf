/*
 * Shows the branch management page: a title bar with a centred title and a back icon, where
 * tapping the icon closes the page; it loads no data.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.view.View;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;

/*分店管理页面*/

public class BranchManagement extends GBaseActivity implements View.OnClickListener {


    @Override
    public int initRootLayout() {
        return R.layout.activity_branch_management;
    }

    @Override
    public void initViews() {
        setTitleCenter("分店管理");
        // Passing this activity as the listener sends taps on the left title icon to onClick
        // below, where the title_left id finishes the page.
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
