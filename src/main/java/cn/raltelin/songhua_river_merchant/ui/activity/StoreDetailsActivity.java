/*
 * Store page that swaps a commodity fragment and a details fragment inside store_fl, with a sort
 * popup anchored under a divider. initDatas wires the clicks, gets the fragment manager and builds
 * the fragment list. It then performs a click on the comprehensive tab so the commodity fragment
 * appears first. The flag field decides whether that tab switches fragments or opens the popup,
 * and onClick resets flag whenever the commodity fragment is hidden.
 */
package cn.raltelin.songhua_river_merchant.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseActivity;
import cn.raltelin.songhua_river_merchant.ui.fragment.StoreCommodityFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.StoreDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailsActivity extends GBaseActivity implements View.OnClickListener{
    private TextView mStoreComprehensiveTv;
    private TextView mStoreSalesTv;
    private TextView mStoreDetailsTv;
    private FragmentManager mFragmentManager;
    private List<Fragment> mFragments;
    private FragmentTransaction mTransaction;
    private FrameLayout mStoreFl;
    private ImageView mStoreBackIv;
    private View mPopupLayout;
    private View mDividerView;
    private PopupWindow mPopupWindow;
    private TextView mStoreNameTv;
    private LinearLayout mStoreSortingLl;
    /**
     * True means the next comprehensive tap switches to the commodity fragment. False means that
     * fragment is already showing and the tap opens the sort popup.
     */
    private boolean flag = true;
    private View mPopupV;

    @Override
    public int initRootLayout() {
        return R.layout.activity_store_details;
    }

    @Override
    public void initViews() {
        mStoreNameTv = (TextView) findViewById(R.id.store_name_tv);
        mStoreComprehensiveTv = (TextView) findViewById(R.id.store_comprehensive_tv);
        mStoreSalesTv = (TextView) findViewById(R.id.store_sales_tv);
        mStoreDetailsTv = (TextView) findViewById(R.id.store_details_tv);
        mStoreFl = (FrameLayout) findViewById(R.id.store_fl);
        mStoreBackIv = (ImageView) findViewById(R.id.store_back_iv);
        // Inflated once with no parent and reused by every popup built in initPopupWindow. popup_v
        // inside it closes the popup.
        mPopupLayout = View.inflate(this, R.layout.store_details_popup_layout, null);
        mDividerView = (View) findViewById(R.id.store_divider_v);
        mPopupV = mPopupLayout.findViewById(R.id.popup_v);
    }

    @Override
    public void initDatas() {
        initEvent();
        initFragmentManager();
        initFragments();
        // This runs onClick with flag still true, so it shows the commodity fragment and sets flag
        // false. It must follow initFragments because onClick reads mFragments.get(0).
        mStoreComprehensiveTv.performClick();
    }

    private void initEvent() {
        mStoreComprehensiveTv.setOnClickListener(this);
        mStoreSalesTv.setOnClickListener(this);
        mStoreDetailsTv.setOnClickListener(this);
        mStoreBackIv.setOnClickListener(this);
        mPopupV.setOnClickListener(this);
    }

    /**
     * 初始化Fragment管理器
     */
    private void initFragmentManager() {
        mFragmentManager = getSupportFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // A recreated activity takes back the fragments that the manager restored, so none is added twice.
        Fragment restoredCommodity = mFragmentManager.findFragmentByTag(StoreCommodityFragment.class.getName());
        Fragment restoredDetails = mFragmentManager.findFragmentByTag(StoreDetailsFragment.class.getName());
        StoreCommodityFragment storeCommodityFragment = restoredCommodity != null ? (StoreCommodityFragment) restoredCommodity : new StoreCommodityFragment();
        StoreDetailsFragment storeDetailsFragment = restoredDetails != null ? (StoreDetailsFragment) restoredDetails : new StoreDetailsFragment();
        // The order is fixed: index 0 is the commodity fragment and index 1 the details fragment,
        // and onClick relies on these indices.
        mFragments = new ArrayList<>();
        mFragments.add(storeCommodityFragment);
        mFragments.add(storeDetailsFragment);
    }

    @Override
    public void initOthers() {

    }

    @Override
    public boolean isUseTitleBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // After the details tab is shown, the commodity fragment is hidden, so flag resets to
        // true. The next comprehensive tap then switches back instead of opening the popup.
        if (mFragments.get(0).isHidden()) {
            flag = true;
        }
        switch(v.getId()){
            case R.id.popup_v:
                // popup_v lives inside the popup layout, so it can only be tapped while a popup
                // built by initPopupWindow is showing.
                mPopupWindow.dismiss();
                break;
            case R.id.store_back_iv:
                finish();
                break;

            case R.id.store_comprehensive_tv:
                // 首次点击切换到商品页，已在商品页时再次点击弹出排序浮层
                if (flag) {
                    flag = false;
                    changeFragment(mFragments.get(0));
                } else {
                    initPopupWindow();
                }
                break;

            case R.id.store_sales_tv:
                // The sales tab only toasts and sets flag true, so the following comprehensive tap
                // calls changeFragment again rather than opening the popup.
                flag = true;
                Toast.makeText(mActivitySelf, "销量排序", Toast.LENGTH_SHORT).show();
                break;

            case R.id.store_details_tv:
                changeFragment(mFragments.get(1));
                break;
        }
    }

    /**
     * A new focusable PopupWindow is built around the same layout view on each call. Touching
     * outside it dismisses it.
     */
    private void initPopupWindow() {
        //step1:布局设置
        mPopupWindow = new PopupWindow(mPopupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //step2:设置获取焦点
        mPopupWindow.setFocusable(true);
        //step3:设置浮层背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //step4:设置点击外部可关闭
        mPopupWindow.setOutsideTouchable(true);
        //获取view的坐标点
        int[] mDividerLocation = new int[2];
        // Fills the divider's window coordinates; only the y value is used, and only on Android N
        // and above.
        mDividerView.getLocationInWindow(mDividerLocation);
        // Below Android N the popup drops down directly under the divider. From N on it is placed
        // at the divider's window y plus 2 pixels; a divider at y 300 puts the popup top at 302.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mPopupWindow.showAsDropDown(mDividerView, 0, 0);
        } else {
            mPopupWindow.showAtLocation(mDividerView, Gravity.NO_GRAVITY, 0, mDividerLocation[1] + 2);
        }

    }
    /**
     * 切换fragment
     *
     * @param fragment 需要显示的
     */
    private void changeFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added only on its first show, tagged with its class name, which is the tag
        // initFragments looks up on recreation.
        if (!fragment.isAdded()) {
            transaction.add(R.id.store_fl, fragment, fragment.getClass().getName());
        }
        transaction.show(fragment);
        // Every other fragment in the list is hidden, so exactly one stays visible.
        for (Fragment fr : mFragments) {
            if (!fr.equals(fragment)) {
                transaction.hide(fr);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, at the cost that the change may not be restored.
        transaction.commitAllowingStateLoss();
    }


}
