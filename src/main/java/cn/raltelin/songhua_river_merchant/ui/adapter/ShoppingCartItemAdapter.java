/*
 * Binds each shopping cart entry to a row with a selection box, picture, name, struck-through
 * original price, current price, and a quantity field with minus and plus buttons. getView reuses
 * rows through a ViewHolder kept in the view's tag. On every bind it attaches fresh listeners that
 * hold that call's position and entry, so a recycled row always acts on the entry it now shows.
 * Button and box clicks write the new quantity or selection straight into the entry and then, if a
 * listener is set, pass it the position.
 */
package cn.raltelin.songhua_river_merchant.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raltelin.songhua_river_merchant.R;
import cn.raltelin.songhua_river_merchant.base.MyBaseAdapter;
import cn.raltelin.songhua_river_merchant.entity.InquireShoppingCartEntity;
import cn.raltelin.songhua_river_merchant.ui.listener.IShoppingCartCheckBox;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

public class ShoppingCartItemAdapter extends MyBaseAdapter<InquireShoppingCartEntity.MerchCartsBean> {

    /**
     * Maps a row position to the quantity field last bound for it. getView fills it.
     */
    private HashMap<Integer, EditText> mGoodsQuantityEts = new HashMap<>();

    /**
     * Optional receiver of quantity and selection events; every callback checks it for null, so
     * the adapter works without one.
     */
    private IShoppingCartCheckBox mIShoppingCartCheckBox;


    public ShoppingCartItemAdapter(List<InquireShoppingCartEntity.MerchCartsBean> mdatas) {
        super(mdatas);
    }

    public void setIShoppingCartCheckBox(IShoppingCartCheckBox iShoppingCartCheckBox){
        mIShoppingCartCheckBox = iShoppingCartCheckBox;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holer = null;
        // Views are inflated and looked up only for a new row; a recycled row gets its holder back
        // through getTag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.shopping_cart_item_layout, null);
            holer = new ViewHolder(convertView);
            convertView.setTag(holer);
        } else {
            holer = (ViewHolder) convertView.getTag();
        }

        final InquireShoppingCartEntity.MerchCartsBean userCartSBean = mDatas.get(position);
        //设置简单属性
        Glide.with(parent.getContext()).load(userCartSBean.getGOODS_PIC()).into(holer.mIvLogo);
        holer.mTvGoods.setText(userCartSBean.getGOODS_NAME());
        holer.mTvPrice.setText("¥" + userCartSBean.getGOODS_ORIGINAL());
        holer.mTvNowPrice.setText("¥" + userCartSBean.getGOODS_COMMODITY());
        // The field always shows the entry's stored quantity, replacing whatever text a recycled
        // row still held.
        holer.mQuantityEt.setText(userCartSBean.getGoodsNum() + "");
        // A final copy lets the anonymous listeners below reach the holder bound in this call.
        final ViewHolder holder = holer;
        holer.mLessIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or too long field steps from the entry's quantity instead.
                Integer num = userCartSBean.getGoodsNum();
                try {
                    num = Integer.valueOf(holder.mQuantityEt.getText().toString());
                } catch (NumberFormatException e) {
                }
                // Steps down only above 1, so this button never takes the quantity below 1: a
                // field reading "5" becomes 4 in both the field and the entry, while "1" or "0"
                // stays as it is.
                if (num > 1) {
                    num = num - 1;
                    holder.mQuantityEt.setText(num + "");
                    userCartSBean.setGoodsNum(num);
                }
                // The listener hears of the press even when the quantity did not change.
                if (mIShoppingCartCheckBox != null){
                    mIShoppingCartCheckBox.onLess(position);
                }
            }
        });
        // Mirrors the minus button with an upper cap: it parses the field, falling back to the
        // entry's quantity, and steps up only below 999, so 998 becomes 999 and 999 stays.
        holer.mPlusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer num = userCartSBean.getGoodsNum();
                try {
                    num = Integer.valueOf(holder.mQuantityEt.getText().toString());
                } catch (NumberFormatException e) {
                }
                if (num < 999) {
                    num = num + 1;
                    holder.mQuantityEt.setText(num + "");
                    userCartSBean.setGoodsNum(num);
                }
                if (mIShoppingCartCheckBox != null){
                    mIShoppingCartCheckBox.onPlus(position);
                }
            }
        });
        // Each bind overwrites the field stored for this position, so the map holds whichever
        // field was bound last.
        mGoodsQuantityEts.put(position,holer.mQuantityEt);

        // The box is set from the entry before its listener is replaced; a click listener, unlike
        // a change listener, does not fire on setChecked, so binding never reports a selection
        // change.
        holer.mCheckBox.setChecked(userCartSBean.isSelect());
        holer.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's new state is copied into the entry first, then reported with the
                // position.
                if (holder.mCheckBox.isChecked()){
                    userCartSBean.setSelect(true);
                }else {
                    userCartSBean.setSelect(false);
                }
                if (mIShoppingCartCheckBox != null){
                    mIShoppingCartCheckBox.onCheckedChanged(position,holder.mCheckBox.isChecked());
                }
            }
        });
        return convertView;
    }

    public static class ViewHolder {

        public CheckBox mCheckBox;
        public ImageView mIvLogo;
        public TextView mTvGoods;
        public TextView mTvPrice;
        public LinearLayout mLlPrice;
        public TextView mTvNowPrice;
        public ImageView mPlusIv;
        public ImageView mLessIv;
        public EditText mQuantityEt;

        public View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            mCheckBox = (CheckBox) rootView.findViewById(R.id.check_box);
            mIvLogo = (ImageView) rootView.findViewById(R.id.iv_logo);
            mTvGoods = (TextView) rootView.findViewById(R.id.tv_goods);
            mTvPrice = (TextView) rootView.findViewById(R.id.tv_price);
            mLlPrice = (LinearLayout) rootView.findViewById(R.id.ll_price);
            mTvNowPrice = (TextView) rootView.findViewById(R.id.tv_now_price);
            mPlusIv = (ImageView) rootView.findViewById(R.id.plus_iv);
            mLessIv = (ImageView) rootView.findViewById(R.id.less_iv);
            mQuantityEt = (EditText) rootView.findViewById(R.id.quantity_et);

            // Draws the original price with a line through it, beside the current price.
            mTvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Returns the quantity of the entry at a position, which its row shows and its steps keep. The
     * map cannot tell it, as a recycled field is mapped to every position it was bound for.
     */
    @Override
    public String getItem(int position) {
        return mDatas.get(position).getGoodsNum() + "";
    }
}
