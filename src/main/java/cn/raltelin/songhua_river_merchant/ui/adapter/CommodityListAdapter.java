/*
 * Backs the work-commodity list: each row shows a goods item's name, price, struck-through
 * original price, a twelve-instalment monthly figure and its picture, plus a cart icon that adds
 * or removes the item. At bind time the row's mode comes from the cart entries passed in, and is
 * kept per position in isSelect. A tap sends an add or delete request through the
 * ShoppingCartController with the icon and position. The four-argument onSuccess then updates the
 * shared cart list, the row's mode and the icon, so rebinding stays consistent with what the
 * server accepted.
 */
package cn.raltelin.songhua_river_merchant.ui.adapter;

import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raltelin.Constant;
import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.controller.ShoppingCartController;
import cn.raltelin.songhua_river_merchant.entity.CommodityListEntity;
import cn.raltelin.songhua_river_merchant.entity.InquireShoppingCartEntity;
import cn.raltelin.songhua_river_merchant.entity.QRCodeEntity;
import cn.raltelin.songhua_river_merchant.entity.RequestAddShoppingCartEntity;
import cn.raltelin.songhua_river_merchant.ui.activity.WorkCommodityActivity;
import cn.raltelin.songhua_river_merchant.ui.listener.IModelChangeListener;
import cn.raltelin.utils.BigDecimalUtils;

import com.bumptech.glide.Glide;
import com.example.library.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * 工作商品列表适配器
 */
public class CommodityListAdapter extends BaseAdapter implements IModelChangeListener {

    /**
     * Goods rows in display order. Position indexes this list, isSelect and the click handlers.
     */
    private List<CommodityListEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.GOODSLISTBean> mDataList;

    /**
     * The item of the row most recently bound. It is overwritten on every getView, so the click
     * listener and onSuccess read mDataList.get(position) instead of this field.
     */
    private CommodityListEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.GOODSLISTBean mGoodslistBean;

    private WorkCommodityActivity mWorkCommodityActivity;

    private ShoppingCartController mShoppingCartController;

    /**
     * Row position to tap mode: true means the item is not in the cart and a tap adds it; false
     * means it is in the cart and a tap deletes it.
     */
    private HashMap<Integer, Boolean> isSelect = new HashMap<Integer, Boolean>();

    /**
     * 购物车原有的数据
     */
    private List<InquireShoppingCartEntity.MerchCartsBean> mMerchCarts;

    /**
     * Keeps the given list references rather than copies, so the adds and removes that onSuccess
     * makes on merchCarts also show in the caller's list.
     */
    public CommodityListAdapter(List<CommodityListEntity.SERVICEBean.SERVICEBODYBean.RESPONSEBean.GOODSLISTBean> dataList, WorkCommodityActivity workCommodityActivity, List<InquireShoppingCartEntity.MerchCartsBean> merchCarts) {
        mDataList = dataList;
        mWorkCommodityActivity = workCommodityActivity;
        mMerchCarts = merchCarts;
        initController();
    }

    /**
     * Registers this adapter as the controller's IModelChangeListener, whose onSuccess and
     * onFailure below handle the cart results.
     */
    private void initController() {
        mShoppingCartController = new ShoppingCartController(mWorkCommodityActivity);

        mShoppingCartController.setIModelChangeListener(this);
    }


    @Override
    public int getCount() {
        // A null goods list is treated as an empty one, so the list shows no rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Integer getItem(int position) {
        // Returns the row's goods id rather than the goods bean.
        return mDataList.get(position).getMGOODS_CAT_ID();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.activity_work_commodity_item, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Refreshes the shared field before the cart scan below, which compares against it.
        mGoodslistBean = mDataList.get(position);

        // Resets the mode to "add" before the scan, so a position that was in the cart earlier
        // does not keep delete mode once its entry is gone.
        isSelect.put(position, true);

        // The anonymous click listener needs a final reference to this row's holder.
        final ViewHolder listenerHolder = holder;

        // A recycled row may still show another row's in-cart icon, so the icon is reset to the
        // normal one before the scan.
        holder.mAddShoppingCartIv.setImageDrawable(parent.getResources().getDrawable(R.drawable.car_normal_icon));

        // The first cart entry whose parsed id equals this goods id switches the row to the
        // in-cart icon and delete mode; break stops at that match.
        for (InquireShoppingCartEntity.MerchCartsBean data : mMerchCarts) {
            if (Integer.valueOf(data.getMGOODS_CAT_ID()) == mGoodslistBean.getMGOODS_CAT_ID()) {
                holder.mAddShoppingCartIv.setImageDrawable(parent.getResources().getDrawable(R.drawable.car_icon));
                isSelect.put(position, false);
                break;
            }
        }
        holder.mAddShoppingCartIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is filled by getView before any listener exists, so the size check only
                // skips taps when no row has been bound.
                if (isSelect.size() > 0) {
                    if (isSelect.get(position)) {//添加购物车
                        addShoppingCart(mDataList.get(position).getMGOODS_CAT_ID(), listenerHolder.mAddShoppingCartIv, position);
                    } else {//删除购物车
                        delectShoppingCart(mDataList.get(position).getMGOODS_CAT_ID(), listenerHolder.mAddShoppingCartIv, position);
                    }
                }
            }
        });

        holder.mWorkCommodityItemTv.setText(mGoodslistBean.getGOODS_NAME());
        holder.mGoodsCommodityListTv.setText("¥ " + mGoodslistBean.getGOODS_COMMODITY());
        holder.mGoodsOriginalListTv.setText("¥ " + mGoodslistBean.getGOODS_ORIGINAL());

        String monthlySupplyStr = BigDecimalUtils.div(String.valueOf(mGoodslistBean.getGOODS_COMMODITY()), "12", 2);
        holder.mMonthlySupplyTv.setText("¥ " + monthlySupplyStr + "*12期");

        Glide.with(parent.getContext()).load(mDataList.get(position).getGOODS_PIC()).into(holder.mCommodityItemIv);

        return convertView;
    }


    /**
     * 添加到购物车
     *
     * @param mgoodsCatId 商品id
     */
    private void addShoppingCart(int mgoodsCatId, final ImageView view, final int positon) {

        // An add request carries the goods id as the product code and always a quantity of 1.
        RequestAddShoppingCartEntity requestAddShoppingCartEntity = new RequestAddShoppingCartEntity();
        requestAddShoppingCartEntity.setProductCode(String.valueOf(mgoodsCatId));
        requestAddShoppingCartEntity.setProductNum(1);
        // Logs the JSON form of the add request.
        Log.i("", "addShoppingCart:qqqqqqq " + new Gson().toJson(requestAddShoppingCartEntity).toString());
        // The icon and position travel with the request; onSuccess casts the view to ImageView and
        // looks the goods up by position.
        mShoppingCartController.sendAsyncMessage(Constant.ADD_SHOPPING_CART_ACTION,
                requestAddShoppingCartEntity, view, positon);
    }

    /**
     * 从购物车中删除
     *
     * @param mgoodsCatId 商品id
     */
    private void delectShoppingCart(int mgoodsCatId, final ImageView view, final int positon) {

        // A delete request carries only the goods id, as a decimal string.
        mShoppingCartController.sendAsyncMessage(Constant.DELECT_SINGLE_SHOPPING_CART_ACTION, "" + mgoodsCatId, view, positon);

    }

    /**
     * Left empty; cart results are handled in the four-argument overload.
     */
    @Override
    public void onSuccess(int action, Object bean) {

    }

    @Override
    public void onSuccess(int action, Object bean, View view, int position) {
        // A null result is dropped with no toast, and the row keeps its icon and mode.
        if (bean == null) {
            return;
        }
        QRCodeEntity dataBean = null;
        switch (action) {
            //添加到购物车
            case Constant.ADD_SHOPPING_CART_ACTION:
                dataBean = (QRCodeEntity) bean;
                // On success a cart entry holding only the goods id is appended locally, so a
                // later rebind of this row finds it and shows delete mode without querying the
                // cart again.
                if (dataBean.getCode() == Constant.SUCCESS) {
                    ToastUtils.show(mWorkCommodityActivity, "添加成功");
                    InquireShoppingCartEntity.MerchCartsBean merchCartsBean = new InquireShoppingCartEntity.MerchCartsBean();
                    merchCartsBean.setMGOODS_CAT_ID("" + mDataList.get(position).getMGOODS_CAT_ID());
                    mMerchCarts.add(merchCartsBean);
                    isSelect.put(position, false);
                    ((ImageView) view).setImageDrawable(mWorkCommodityActivity.getResources().getDrawable(R.drawable.car_icon));

                } else {
                    // On a non-success code the server message is shown, and the row stays in add
                    // mode.
                    ToastUtils.show(mWorkCommodityActivity, dataBean.getMsg());
                }

                break;
            //删除购物车
            case Constant.DELECT_SINGLE_SHOPPING_CART_ACTION:
                QRCodeEntity delectDataBean = (QRCodeEntity) bean;
                if (delectDataBean.getCode() == Constant.SUCCESS) {
                    ToastUtils.show(mWorkCommodityActivity, delectDataBean.getMsg());
                    // Removes the cart entries for this goods id, so the row binds as "add" again.
                    // It runs backwards, so an entry shifted into a removed one's index is not skipped.
                    for (int i = mMerchCarts.size() - 1; i >= 0; i--) {
                        InquireShoppingCartEntity.MerchCartsBean merchCartsBean = mMerchCarts.get(i);
                        if (Integer.valueOf(merchCartsBean.getMGOODS_CAT_ID()) == mDataList.get(position).getMGOODS_CAT_ID()) {
                            mMerchCarts.remove(merchCartsBean);
                        }
                    }
                    // Back to add mode and the normal icon, matching what getView will derive now
                    // that no cart entry has this id.
                    isSelect.put(position, true);
                    ((ImageView) view).setImageDrawable(mWorkCommodityActivity.getResources().getDrawable(R.drawable.car_normal_icon));
                } else {
                    ToastUtils.show(mWorkCommodityActivity, delectDataBean.getMsg());
                }
                break;
        }

    }

    @Override
    public void onFailure(int action, Exception e) {
        // Any failure only shows a toast, so isSelect and the icon are unchanged and the same
        // action can be tried again.
        ToastUtils.show(mWorkCommodityActivity, "网络异常");
    }

    /**
     * Caches the row's child views on first inflation. The original-price text gets its
     * strike-through flag once, here, not on each bind.
     */
    public static class ViewHolder {
        public View rootView;
        public ImageView mCommodityItemIv;
        public ImageView mAddShoppingCartIv;
        public TextView mWorkCommodityItemTv;
        public TextView mGoodsCommodityListTv;
        public TextView mGoodsOriginalListTv;
        public TextView mMonthlySupplyTv;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.mCommodityItemIv = (ImageView) rootView.findViewById(R.id.commodity_item_iv);
            this.mWorkCommodityItemTv = (TextView) rootView.findViewById(R.id.work_commodity_item_tv);
            this.mGoodsCommodityListTv = (TextView) rootView.findViewById(R.id.goods_commodity_list_tv);
            this.mGoodsOriginalListTv = (TextView) rootView.findViewById(R.id.goods_original_list_tv);
            this.mMonthlySupplyTv = (TextView) rootView.findViewById(R.id.monthly_supply_tv);
            this.mAddShoppingCartIv = (ImageView) rootView.findViewById(R.id.add_shopping_cart_iv);
            //中划线
            mGoodsOriginalListTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        }
    }
}
