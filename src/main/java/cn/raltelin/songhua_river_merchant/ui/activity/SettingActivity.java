/*
 * Shows a settings screen with a link to the password-change screen and a notification switch. The
 * switch state lives only in the "SongHuaRiver" preferences file under key "notice". initViews
 * reads it to choose the checked or normal icon. Each tap on the switch reads it again, flips it,
 * and writes it back along with the matching icon.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;

import com.example.library.utils.SharedPrefrencesUtil;

public class SettingActivity extends GBaseActivity implements View.OnClickListener{
    private RelativeLayout mModifyPwdRl;
    private ImageView mNoticeIv;
    @Override
    public int initRootLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        setTitleCenter("设置");
        setTitleLeft(R.drawable.nav_return_icon,this);
        mModifyPwdRl = (RelativeLayout) findViewById(R.id.modify_pwd_rl);
        mNoticeIv = (ImageView) findViewById(R.id.is_notice_iv);
        mModifyPwdRl.setOnClickListener(this);
        mNoticeIv.setOnClickListener(this);

        // An unset key reads as false, so the switch shows off until first toggled.
        boolean isNotice = (boolean) SharedPrefrencesUtil.getData(mActivitySelf,"SongHuaRiver","notice",false);
        if(isNotice) {
            mNoticeIv.setImageDrawable(getResources().getDrawable(R.drawable.set_button_checked_icon));
        }else{
            mNoticeIv.setImageDrawable(getResources().getDrawable(R.drawable.set_button_normal_icon));
        }
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initOthers() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // title_left is the back icon set by setTitleLeft with this activity as its listener.
            case R.id.title_left:
                finish();
                break;

            case R.id.modify_pwd_rl:
                goToActivity(AccountModifyPwdActivity.class);
                break;

            case R.id.is_notice_iv:
                // The state is read from preferences on every tap rather than kept in a field, so
                // the icon and the stored value always flip together.
                boolean isNotice = (boolean) SharedPrefrencesUtil.getData(mActivitySelf,"SongHuaRiver","notice",false);
                if (!isNotice) {
                    mNoticeIv.setImageDrawable(getResources().getDrawable(R.drawable.set_button_checked_icon));
                    SharedPrefrencesUtil.saveData(mActivitySelf,"SongHuaRiver","notice",true);
                } else {
                    mNoticeIv.setImageDrawable(getResources().getDrawable(R.drawable.set_button_normal_icon));
                    SharedPrefrencesUtil.saveData(mActivitySelf,"SongHuaRiver","notice",false);
                }
                break;
        }
    }
}
