/*
 * Hosts the four main fragments behind a bottom bar, where the child index of each tab picks the
 * fragment at the same position in mBaseFragmentList. A tab tap disables the chosen tab and shows
 * its fragment while hiding the others. If the isLogin preference is false, it also opens
 * LoginActivity with FLAG. On start it asks VersionController for the latest app version and shows
 * an update popup when the server's number is higher than the installed version code. Back needs
 * two presses within two seconds to finish, tracked by isExit and reset by mHandler.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.controller.VersionController;
import cn.raltelin.songhua_river_merchant.entity.VersionEntity;
import cn.raltelin.songhua_river_merchant.service.DownloadService;
import cn.raltelin.songhua_river_merchant.ui.fragment.MyAccountFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.ShoppingCartFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.WorkBenchFragment;
import cn.raltelin.utils.GlideUtils;
import cn.raltelin.utils.TDevice;

import com.example.library.utils.SharedPrefrencesUtil;
import com.example.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends GBaseActivity implements View.OnClickListener {

    /**
     * Static, so the double-back state belongs to the class rather than one instance. It is true
     * only in the two seconds after a first back press.
     */
    private static boolean isExit = false;
    /**
     * The order set in createFragment must match the order of the bottom bar's children, because
     * onClick uses the child index as the list index.
     */
    public List<Fragment> mBaseFragmentList = new ArrayList<>();
    /**
     * Set once in setOnBottomClickListener. onClick's loop uses it to enable and disable the tabs,
     * so it must be set before the first onClick.
     */
    private int mChildCount;
    private FragmentTransaction mFragmentTransaction;
    public LinearLayout mMainBottomeSwitcherContainer;
    private RelativeLayout mRoot;
    private VersionController mVersionController;


    @Override
    public boolean isUseTitleBar() {
        return false;
    }

    @Override
    public int initRootLayout() {
        return R.layout.activity_main;
    }


    @Override
    public void initViews() {
        mMainBottomeSwitcherContainer = ((LinearLayout) findViewById(R.id.main_bottome_switcher_container));
        mRoot = ((RelativeLayout) findViewById(R.id.activity_main));
        initControlelr();
    }

    private void initControlelr() {
        mVersionController = new VersionController(this);
        mVersionController.setIModelChangeListener(this);
    }

    @Override
    public void initDatas() {

        createFragment();
        setOnBottomClickListener();
        // Order matters here: the fragments must exist and mChildCount must be set before this
        // first simulated tap. The tap selects the first tab and shows its fragment.
        onClick(mMainBottomeSwitcherContainer.getChildAt(0));
    }

    @Override
    public void initOthers() {
        // Starts the version request; the answer is handled in onSuccess under VERSION_ACTION.
        getVertionCode();
    }

    private void setOnBottomClickListener() {
        // Only direct children of the bar get the listener and count as tabs; their index is what
        // onClick maps to a fragment.
        mChildCount = mMainBottomeSwitcherContainer.getChildCount();
        for (int i = 0; i < mChildCount; i++) {
            View view = mMainBottomeSwitcherContainer.getChildAt(i);
            view.setOnClickListener(this);
        }
    }

    private void createFragment() {

        WorkBenchFragment workBenchFragment = new WorkBenchFragment();
        OrderFragment orderFragment = new OrderFragment();
        MyAccountFragment myAccountFragment = new MyAccountFragment();
        ShoppingCartFragment shoppingCartFragment=new ShoppingCartFragment();

        // The list order here is workbench, shopping cart, order, my account, so the second tab
        // shows the shopping cart fragment, not the order fragment.
        mBaseFragmentList.add(workBenchFragment);
        mBaseFragmentList.add(shoppingCartFragment);
        mBaseFragmentList.add(orderFragment);
        mBaseFragmentList.add(myAccountFragment);
    }

    @Override
    public void onClick(View view) {


        // Every caller passes a child of the bar, so the index is a valid position in
        // mBaseFragmentList.
        int indexOfChild = mMainBottomeSwitcherContainer.indexOfChild(view);

        for (int i = 0; i < mChildCount; i++) {
            View childView = mMainBottomeSwitcherContainer.getChildAt(i);
            // The chosen tab and all its descendants are disabled, and every other tab is enabled.
            // A disabled view gets no clicks, so tapping the current tab again does nothing.
            setEnable(childView, indexOfChild != i);
        }
        // With no isLogin flag saved, the default is false. Each tab tap then opens LoginActivity
        // with FLAG, and the fragment switch below still happens underneath.
        boolean isLogin = (boolean)SharedPrefrencesUtil.getData(mActivitySelf, "data", "isLogin", false);
       if (!isLogin){
            Bundle mBundle = new Bundle();
            mBundle.putInt("action", LoginActivity.FLAG);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtras(mBundle);
            startActivity(intent);
        }

        // The fragment switch runs even when the login screen has just been started, so the
        // selected tab's fragment is visible once login returns.
        switchFragment(indexOfChild);
    }

    private void switchFragment(int indexOfChild) {

        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The transaction stored in mFragmentTransaction is not used; changeFragment opens and
        // commits its own.
        changeFragment(mBaseFragmentList.get(indexOfChild));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to this running activity always selects the first tab again. This also
        // repeats the login check.
        onClick(mMainBottomeSwitcherContainer.getChildAt(0));
    }

    private void changeFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each fragment is added to the container only the first time. Later switches only show
        // and hide, so fragments keep their views and state instead of being recreated.
        if (!fragment.isAdded()) {
            transaction.add(R.id.main_fragment_container, fragment);
        }
        transaction.show(fragment);
        for (Fragment fr : mBaseFragmentList) {
            if (!fr.equals(fragment)) {
                transaction.hide(fr);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, such as in onNewIntent, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 设置View是否可用
     */
    public void setEnable(View view, boolean enable) {
        // The enabled state is set on the view and then, for a ViewGroup, on every descendant
        // recursively. Icon and label inside a tab therefore change together.
        view.setEnabled(enable);
        if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                setEnable(child, enable);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // Back is handed to exit() and returns false without calling super, so the default back
        // handling never finishes the activity; only exit() does. Other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            b = false;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    /**
     * Any message clears isExit. exit() sends one two seconds after a first back press, which ends
     * the window for the second press.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Example: a back press at time 0 sets isExit and shows the toast. A second press at 1.5 s
     * finishes the activity, while a press at 2.5 s finds isExit reset and starts the cycle again.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtils.show(mActivitySelf,"再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0,2000);
        } else {
            finish();
        }
    }


    /**
     * Builds a full-screen update popup with the release notes. Status 3 is treated as a forced
     * update, and any other status can be dismissed. The update button starts DownloadService with
     * the url, asking for confirmation first when not on Wi-Fi.
     */
    public void needUpdate(String content, final String url, final int mStatus) {

        final PopupWindow mPopupWindow = new PopupWindow(mActivitySelf);

        View mInflate = LayoutInflater.from(mActivitySelf).inflate(R.layout.layout_pop_vertion, null);
        RelativeLayout mRlRoot = (RelativeLayout) mInflate.findViewById(R.id.rl_root);
        ImageView mImgvPop = (ImageView) mInflate.findViewById(R.id.imgv_pop);
        TextView mTvContent = (TextView) mInflate.findViewById(R.id.tv_content);
        TextView mTvCanel = (TextView) mInflate.findViewById(R.id.tv_canel);
        TextView mTvUpdate = (TextView) mInflate.findViewById(R.id.tv_update);
        View mLine = mInflate.findViewById(R.id.line);

        mPopupWindow.setContentView(mInflate);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#33434141"));
        mPopupWindow.setBackgroundDrawable(dw);
        GlideUtils.getRoundImg(mActivitySelf, R.drawable.merchant_system_logo_icon, 5, mImgvPop);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mTvContent.setText(content);

        // 状态为3时强制更新，不可取消
        final String statusText = mStatus+"";
        // For status 3 the cancel text and its divider are hidden, and the popup is neither
        // focusable nor outside-touchable. The user then cannot close it with cancel, back or a
        // tap outside.
        if (mStatus==3) {
            mTvCanel.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setOutsideTouchable(false);
        }else{
            mTvCanel.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
        }

        mTvCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // A tap on the dimmed root area closes the popup, except when the status string is "3"; it
        // is the same forced-update rule as above, applied to the status as text.
        mRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!statusText.equalsIgnoreCase("3")) {
                    mPopupWindow.dismiss();

                }
            }
        });
        mTvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a connection other than Wi-Fi, the download starts only if the user confirms
                // in the dialog. "No" does nothing, and on Wi-Fi the download starts at once.
                boolean wifiOpen = TDevice.isWifiOpen();
                if (!wifiOpen) {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivitySelf);
                    mBuilder.setMessage("当前非WIFI环境，您确定要下载吗？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DownloadService.startService(mActivitySelf, url);
                        }
                    }).setNegativeButton("否", null);
                    mBuilder.show();
                } else {
                    DownloadService.startService(mActivitySelf, url);
                }
                // The popup closes as soon as update is tapped, before the Wi-Fi dialog is
                // answered. Answering "No" therefore leaves neither the popup nor a download.
                mPopupWindow.dismiss();
            }
        });

        // Posting to the root view delays showAtLocation until the root has been attached and laid
        // out; showing a popup on a view with no window token fails.
        mRoot.post(new Runnable() {

            @Override
            public void run() {
                mPopupWindow.showAtLocation(mRoot, Gravity.CENTER, 0, 0);
            }
        });

    }

    public void getVertionCode() {
        mVersionController.sendAsyncMessage(Constant.VERSION_ACTION);
    }

    @Override
    public void onSuccess(int action, Object bean) {
        // Null results are ignored, and only VERSION_ACTION is handled. The popup appears only
        // when the code is SUCCESS, the version entity is present and its appId is above the
        // installed version code.
        if (bean != null) {
            switch (action) {
                case Constant.VERSION_ACTION:
                    VersionEntity versionBean = (VersionEntity) bean;
                    if (versionBean.getCode() == Constant.SUCCESS) {
                        if (versionBean.getAppVersionEntity() != null) {
                            String mContent = versionBean.getAppVersionEntity().getContent();
                            String url = versionBean.getAppVersionEntity().getDownLoad();
                            int appId = versionBean.getAppVersionEntity().getAppId();
                            int mStatus = versionBean.getAppVersionEntity().getStatus();
                            int code = TDevice.getVersionCode();
                            // Example: a server appId of 12 against an installed version code of
                            // 11 shows the popup. An equal or lower value, such as 11 against 11,
                            // shows nothing.
                            if (appId > code) {
                                needUpdate(mContent, url, mStatus);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onFailure(int action, Exception e) {
        // Any failure, which here can only be the version request, shows a generic server error
        // toast and no popup.
        ToastUtils.show(this, "服务器异常");
    }
}
