/*
 * Supplies the fragment_store_commodity layout to GBaseFragment, leaving its view and data setup
 * hooks empty, so nothing else is initialized here.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.GBaseFragment;

public class StoreCommodityFragment extends GBaseFragment {


    @Override
    public int initRootLayout() {
        return R.layout.fragment_store_commodity;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initDatas() {

    }
}
