/*
 * To-do list screen. Each resume sends MATTER_ACTION through a new WorkBenchController. The
 * reply's UpcomingMatterEntity entries replace the list's adapter, and the title's right button
 * opens the add screen.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.view.View;
import android.widget.ListView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.WorkBenchController;
import cn.raltelin.songhua_river_merchant.entity.MatterEntity;
import cn.raltelin.songhua_river_merchant.ui.adapter.UpcomingMatterAdapter;

import java.util.List;

/**
 * Class: 待办事项界面
 */

public class WorkMatterActivity extends GBaseActivity implements View.OnClickListener {

    private ListView mMatterLv;

    @Override
    public int initRootLayout() {
        return R.layout.activity_work_matter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here refreshes the list every time the screen comes back into view, such as
        // after returning from WorkAddMatterActivity.
        initController();
    }

    @Override
    public void initViews() {
        setTitleLeft(R.drawable.nav_return_icon, this);
        setTitleCenter("待办事项");
        setTitleRight(R.drawable.nav,this);
        mMatterLv = (ListView) findViewById(R.id.matter_lv);
    }

    @Override
    public void initDatas() {

    }


    private void initController() {
        WorkBenchController workBenchController = new WorkBenchController(this);
        workBenchController.setIModelChangeListener(this);

        workBenchController.sendAsyncMessage(Constant.MATTER_ACTION);

    }

    @Override
    public void initOthers() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                goToActivity(WorkAddMatterActivity.class);
                break;
        }
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // The action id is not checked. Any non-null reply is cast to MatterEntity, which holds
        // because MATTER_ACTION is the only request this screen sends. A null reply leaves the
        // current list as it was.
        if (bean != null) {
            MatterEntity matterEntity = (MatterEntity) bean;
            List<MatterEntity.UpcomingMatterEntityBean> upcomingMatterEntity = matterEntity.getUpcomingMatterEntity();
            UpcomingMatterAdapter upcomingMatterAdapter = new UpcomingMatterAdapter(upcomingMatterEntity);
            mMatterLv.setAdapter(upcomingMatterAdapter);

        }
    }
}
