/*
 * Supplies the twelve order tabs of a view pager, pairing each position with a new fragment for
 * one order state and a title. Position i of mTitles labels the fragment created in case i of
 * getItem, so the title array, the switch cases and COUNT must stay aligned. For example, position
 * 6 is titled "待收货" and shows OrderSuccessFragment, and position 7 is titled "已收货" and shows
 * OrderShippedFragment.
 */
package cn.raltelin.songhua_river_merchant.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.raltelin.songhua_river_merchant.ui.fragment.ApplyForALoanFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderAuditFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderCheckFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderRefuseFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderReturnFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderShippedFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderShutDownFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderSignedFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderSuccessFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderTimerOutFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderTurnDownFragment;
import cn.raltelin.songhua_river_merchant.ui.fragment.OrderUnqualifiedFragment;

/**
 * 订单Fragmentliebiao
 */

public class OrderFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must equal the length of mTitles, since getPageTitle indexes that array with every position
     * up to COUNT - 1.
     */
    private static final int COUNT = 12;

    private String[] mTitles = new String[]{"审核中", "已驳回", "已关闭", "已签约", "待审核", "放款申请", "待收货", "已收货", "退货", "超时", "不合格", "已拒绝"};

    public OrderFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The OrderCheckFragment made before the switch is what positions outside 0 to 11 return;
        // for position 0 it is replaced by a second new instance.
        Fragment fragment = new OrderCheckFragment();
        switch (position) {
            case 0:
                fragment = new OrderCheckFragment();
                break;
            case 1:
                fragment = new OrderTurnDownFragment();
                break;
            case 2:
                fragment = new OrderShutDownFragment();
                break;
            case 3:
                fragment = new OrderSignedFragment();
                break;
            case 4:
                fragment = new OrderAuditFragment();
                break;
            case 5:
                fragment = new ApplyForALoanFragment();
                break;
            case 6:
                fragment = new OrderSuccessFragment();
                break;
            case 7:
                fragment = new OrderShippedFragment();
                break;
            case 8:
                fragment = new OrderReturnFragment();
                break;
            case 9:
                fragment = new OrderTimerOutFragment();
                break;
            case 10:
                fragment = new OrderUnqualifiedFragment();
                break;
            case 11:
                fragment = new OrderRefuseFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No bounds check is made, so a position outside 0 to 11 throws
        // ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }
}
