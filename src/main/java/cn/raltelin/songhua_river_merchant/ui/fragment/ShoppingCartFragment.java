/*
 * Shows the merchant's shopping cart: the user ticks items, sees a running quantity count and
 * price total, deletes ticked items or submits the cart for settlement. Each onResume resets the
 * footer and requests the cart, and onSuccess stores the reply in mMerchCarts and hands that same
 * list to ShoppingCartItemAdapter, whose checkbox and plus/minus callbacks return here. Selection
 * lives on the beans, and the delete label, all-select box, settlement button and money label are
 * recomputed from that list. Delete and settlement requests go through mShoppingCartController,
 * and their replies also arrive in onSuccess, keyed by action.
 */
package cn.raltelin.songhua_river_merchant.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.BaseController;
import cn.raltelin.songhua_river_merchant.base.GBaseFragment;
import cn.raltelin.songhua_river_merchant.controller.ShoppingCartController;
import cn.raltelin.songhua_river_merchant.controller.WorkCommoditListController;
import cn.raltelin.songhua_river_merchant.entity.InquireShoppingCartEntity;
import cn.raltelin.songhua_river_merchant.entity.ModifyQuantityEntity;
import cn.raltelin.songhua_river_merchant.entity.QRCodeEntity;
import cn.raltelin.songhua_river_merchant.ui.activity.ShoppingCartQRCode;
import cn.raltelin.songhua_river_merchant.ui.adapter.ShoppingCartItemAdapter;
import cn.raltelin.songhua_river_merchant.ui.listener.IShoppingCartCheckBox;
import cn.raltelin.utils.BigDecimalUtils;

import com.example.library.utils.ToastUtils;
import com.example.library.view.MeasureListView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartFragment extends GBaseFragment implements View.OnClickListener, IShoppingCartCheckBox {
    private WorkCommoditListController mWorkCommoditListController;
    /**
     * Carries the delete and settlement requests; the cart inquiry itself is sent through
     * mWorkCommoditListController, and both report back to this fragment.
     */
    private BaseController mShoppingCartController;
    private TextView mDeleteTv;
    private MeasureListView mMeasureListView;
    private LinearLayout mShoppingCartLl;
    private RelativeLayout mSettlementRl;
    private Button mSettlementBtn;
    private CheckBox mAllSelectCb;
    private TextView mMoentTv;
    /**
     * Sum of goodsNum over selected items, not the number of selected rows; it gates both deletion
     * and the settlement button.
     */
    private int mDelectNum = 0;
    private ShoppingCartItemAdapter mShoppingCartItemAdapter;
    /**
     * Replaced by the server list on each successful inquiry, and the adapter is given this same
     * instance rather than a copy.
     */
    private List<InquireShoppingCartEntity.MerchCartsBean> mMerchCarts;
    /**
     * Last computed total as a string, rebuilt from "0.00" on every totalMoney call.
     */
    private String mTotalMoney;


    @Override
    public int initRootLayout() {
        return R.layout.fragment_shopping_cart_layout;
    }

    @Override
    public void initViews() {
        mDeleteTv = (TextView) findViewById(R.id.delect_num_tv);
        mMeasureListView = (MeasureListView) findViewById(R.id.lv_shop);
        mShoppingCartLl = (LinearLayout) findViewById(R.id.shopping_cart_ll);
        mAllSelectCb = (CheckBox) findViewById(R.id.all_select_cb);
        mMoentTv = (TextView) findViewById(R.id.money_tv);
        mSettlementRl = (RelativeLayout) findViewById(R.id.settlement_rl);
        mSettlementBtn = (Button) findViewById(R.id.settlement_btn);
        mSettlementBtn.setOnClickListener(this);

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void onResume() {
        super.onResume();
        initUI();
        initController();
        initEvent();
    }

    /**
     * Zeroes the footer and swaps in an empty list, so callbacks before the cart arrives iterate
     * nothing instead of stale items.
     */
    private void initUI() {
        mDeleteTv.setText("删除(0)");
        mAllSelectCb.setChecked(false);
        mMoentTv.setText("¥ 0.00");
        mDelectNum = 0;
        mMerchCarts = new ArrayList<>();
    }

    /**
     * Builds new controllers on every call, so a resume or a successful delete always refetches
     * the cart; the result comes back to onSuccess under INQUIRE_SHOPPING_CART_ACTION.
     */
    private void initController() {
        initUI();
        mWorkCommoditListController = new WorkCommoditListController(getContext());
        mWorkCommoditListController.setIModelChangeListener(this);
        mShoppingCartController = new ShoppingCartController(getContext());
        mShoppingCartController.setIModelChangeListener(this);
        mWorkCommoditListController.sendAsyncMessage(Constant.INQUIRE_SHOPPING_CART_ACTION);

    }

    private void initEvent() {
        mDeleteTv.setOnClickListener(this);
        mAllSelectCb.setOnClickListener(this);
    }

    //选中框的监听
    @Override
    public void onCheckedChanged(int position, boolean isChecked) {

        // The flag is stored on the bean at that position, and the delete count is recounted from
        // every selected bean.
        if (isChecked) {
            mMerchCarts.get(position).setSelect(true);
            goodsQuantityChange();
        } else {
            mMerchCarts.get(position).setSelect(false);
            goodsQuantityChange();
        }

        // The all-select box ends checked only when every item is selected; the first unselected
        // item unchecks it and stops the loop, and an empty list leaves the box unchanged.
        for (InquireShoppingCartEntity.MerchCartsBean data : mMerchCarts) {
            if (!data.isSelect()) {
                mAllSelectCb.setChecked(false);
                break;
            } else {
                mAllSelectCb.setChecked(true);

            }
        }

        // Settlement is enabled only while the selected quantity is positive; selecting a single
        // item whose goodsNum is 0 leaves it disabled.
        if (mDelectNum > 0) {
            mSettlementBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_bt));
            mSettlementBtn.setEnabled(true);
        } else if (mDelectNum <= 0) {
            mSettlementBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_click_btn_bg));
            mSettlementBtn.setEnabled(false);
        }

        totalMoney();
    }

    //    增加减少的回调
    @Override
    public void onPlus(int position) {
        // The position is not used; the count and total are recomputed from whatever goodsNum
        // every bean holds at this point.
        goodsQuantityChange();
        totalMoney();

    }

    @Override
    public void onLess(int position) {
        goodsQuantityChange();
        totalMoney();

    }

    //    改变删除的数量
    private void goodsQuantityChange() {

        // Example: selected items with goodsNum 2 and 3 plus an unselected one with 4 give
        // mDelectNum 5 and the label "删除(5)".
        int goodsNum = 0;
        for (InquireShoppingCartEntity.MerchCartsBean data : mMerchCarts) {
            if (data.isSelect()) {
                goodsNum += data.getGoodsNum();
            }
        }
        mDelectNum = goodsNum;
        mDeleteTv.setText("删除(" + mDelectNum + ")");
    }

    @Override
    public void onSuccess(int action, Object bean) {
        if (bean == null)
            return;

        switch (action) {
            case Constant.INQUIRE_SHOPPING_CART_ACTION:
                int code = ((InquireShoppingCartEntity) bean).getCode();
                if (code == Constant.SUCCESS) {//有数据
                    // The server QUANTITY is copied into goodsNum, the working count that the
                    // totals and the settlement request read.
                    mMerchCarts = ((InquireShoppingCartEntity) bean).getMerchCarts();
                    for (InquireShoppingCartEntity.MerchCartsBean merchCart : mMerchCarts) {
                        merchCart.setGoodsNum(merchCart.getQUANTITY());
                    }
                    mShoppingCartLl.setVisibility(View.VISIBLE);
                    mSettlementRl.setVisibility(View.VISIBLE);
                    // All items start unselected, so settlement starts disabled until something is
                    // ticked.
                    mSettlementBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_click_btn_bg));
                    mSettlementBtn.setEnabled(false);
                    initListener(mMerchCarts);
                } else {//无数据
                    // Any non-success code hides both the list and the settlement bar.
                    mShoppingCartLl.setVisibility(View.INVISIBLE);
                    mSettlementRl.setVisibility(View.INVISIBLE);
                }

                break;
            case Constant.DELECT_SHOPPING_CART_ACTION:
                QRCodeEntity delectDataBean = (QRCodeEntity) bean;
                if (delectDataBean.getCode() == Constant.SUCCESS) {
                    ToastUtils.show(getContext(), delectDataBean.getMsg());
                    // Reloads the cart, which also resets the counters, the all-select box and the
                    // total.
                    initController();
                }
                break;


//            去结算后跳转二维码
            case Constant.MODITY_GOODS_QUANTITY_ACTION:
                QRCodeEntity entity = (QRCodeEntity) bean;
                if (entity.getCode() == Constant.SUCCESS) {
                    // The QR code screen opens only after the server accepts the submitted
                    // quantities.
                    goToActivity(ShoppingCartQRCode.class);
                }
                break;


        }
    }


    private void initListener(List<InquireShoppingCartEntity.MerchCartsBean> merchCarts) {
        // Checkbox and plus/minus events from the rows are reported back through
        // IShoppingCartCheckBox to this fragment.
        mShoppingCartItemAdapter = new ShoppingCartItemAdapter(merchCarts);
        mShoppingCartItemAdapter.setIShoppingCartCheckBox(this);
        mMeasureListView.setAdapter(mShoppingCartItemAdapter);
    }

    @Override
    public boolean isUseTitleBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
//            全选
            case R.id.all_select_cb:
                // isChecked already holds the new state here: checked selects every item and
                // counts all their goodsNum, unchecked drops the count to 0.
                if (mAllSelectCb.isChecked()) {
                    mSettlementBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_bt));
                    mSettlementBtn.setEnabled(true);
                    if (null != mMerchCarts) {
                        int goodsNum = 0;
                        for (InquireShoppingCartEntity.MerchCartsBean data : mMerchCarts) {
                            data.setSelect(true);
                            goodsNum += data.getGoodsNum();
                        }
                        mDelectNum = goodsNum;
                        mDeleteTv.setText("删除(" + mDelectNum + ")");
                    }
                } else {
                    mSettlementBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_click_btn_bg));
                    mSettlementBtn.setEnabled(false);
                    if (null != mMerchCarts) {
                        mDelectNum = 0;
                        mDeleteTv.setText("删除(0)");
                    }
                }
                // Sets every bean's flag to the box state, redraws the rows and recomputes the
                // total.
                isAddSelect(mAllSelectCb.isChecked());
                break;
//             删除商品
            case R.id.delect_num_tv:
                delectGoods();
                break;

//                点击去结算
            case R.id.settlement_btn:
                // One entry per cart item, selected or not, with its current goodsNum and id;
                // status "1" marks selected items and "0" the rest.
                List<ModifyQuantityEntity> mModifyQuantityEntity = new ArrayList<>();
                for (int i = 0; i < mMerchCarts.size(); i++) {
                    ModifyQuantityEntity modifyQuantityEntity = new ModifyQuantityEntity();
                    modifyQuantityEntity.setProductNum(mMerchCarts.get(i).getGoodsNum());
                    modifyQuantityEntity.setProductCode(mMerchCarts.get(i).getMGOODS_CAT_ID());
                    if (mMerchCarts.get(i).isSelect()) {
                        modifyQuantityEntity.setStatus("1");
                    } else {
                        modifyQuantityEntity.setStatus("0");
                    }
                    mModifyQuantityEntity.add(modifyQuantityEntity);
                }
                mShoppingCartController.sendAsyncMessage(Constant.MODITY_GOODS_QUANTITY_ACTION, mModifyQuantityEntity);

                break;
        }
    }

    private void delectGoods() {
        if (mDelectNum > 0) {

            // Joins selected ids with commas: ids A and B give "A,B," and the substring trims it
            // to "A,B"; mDelectNum > 0 means at least one item is selected, so the string is
            // non-empty before trimming.
            String selectGoods = "";
            for (int i = 0; i < mMerchCarts.size(); i++) {
                boolean isSelect = mMerchCarts.get(i).isSelect();
                if (isSelect) {
                    selectGoods += mMerchCarts.get(i).getMGOODS_CAT_ID() + ",";
                }
            }
            selectGoods = selectGoods.substring(0, selectGoods.length() - 1);
            mShoppingCartController.sendAsyncMessage(Constant.DELECT_SHOPPING_CART_ACTION, selectGoods);
        }
    }

    private void isGoods() {
        for (InquireShoppingCartEntity.MerchCartsBean data : mMerchCarts) {
            if (data.isSelect()) {
                return;
            }
        }
        ToastUtils.show(getContext(), "请选择要购买的商品");
    }

    private void isAddSelect(boolean isSelect) {
        for (InquireShoppingCartEntity.MerchCartsBean data : mMerchCarts) {
            data.setSelect(isSelect);
        }
        mShoppingCartItemAdapter.notifyDataSetChanged();
        totalMoney();

    }

    /**
     * Adds price times goodsNum for each selected item, both calls with 2 as the last argument:
     * "12.50" × 3 gives "37.50", "5.00" × 2 gives "10.00", shown as "¥ 47.50".
     */
    private void totalMoney() {
        mTotalMoney = "0.00";
        for (InquireShoppingCartEntity.MerchCartsBean data : mMerchCarts) {
            if (data.isSelect()) {
                String goodsCommodity = data.getGOODS_COMMODITY();
                String newGoodsCommodity = BigDecimalUtils.mul(goodsCommodity, data.getGoodsNum() + "", 2);
                mTotalMoney = BigDecimalUtils.add(mTotalMoney, newGoodsCommodity, 2);
            }
        }
        mMoentTv.setText("¥ " + mTotalMoney);

    }


    @Override
    public void onFailure(int action, Exception e) {
        // Only a failed inquiry hides the list; every failure shows the network toast.
        if (action == Constant.INQUIRE_SHOPPING_CART_ACTION) {
            mShoppingCartLl.setVisibility(View.INVISIBLE);
        }
        ToastUtils.show(mActivitySelf, "网络异常");
    }
}
