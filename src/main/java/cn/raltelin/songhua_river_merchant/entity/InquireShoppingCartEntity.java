/*
 * Holds a cart reply as an int code and a list of cart rows, each with two extra fields beside its
 * data: a selection flag and an item count. Unlike the goods rows in CommodityListEntity, prices
 * and the category id here are strings, so one row type cannot be copied into the other without
 * conversion.
 */
package cn.raltelin.songhua_river_merchant.entity;

import java.util.List;

public class InquireShoppingCartEntity {

    /**
     * A primitive int, so an unset code reads 0.
     */
    private int code;
    private List<MerchCartsBean> merchCarts;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<MerchCartsBean> getMerchCarts() {
        return merchCarts;
    }

    public void setMerchCarts(List<MerchCartsBean> merchCarts) {
        this.merchCarts = merchCarts;
    }

    public static class MerchCartsBean {
        /**
         * Fields start with a lower-case letter while the accessors use the upper-case form, as
         * with gOODS_BRAND behind getGOODS_BRAND. Under the JavaBeans rule a name whose first two
         * letters are upper case is not decapitalized, so the property is GOODS_BRAND while the
         * field is gOODS_BRAND. Binding by field and binding by accessor therefore see different
         * names.
         */
        private Object gOODS_BRAND;
        /**
         * Price fields are strings, so computing a line total means parsing. For example,
         * Double.parseDouble on "12.50" times a goodsNum of 2 gives 25.0, while null throws
         * NullPointerException and non-numeric text throws NumberFormatException.
         */
        private String gOODS_COMMODITY;
        private String gOODS_NAME;
        private String gOODS_ORIGINAL;
        private String gOODS_PIC;
        private Object gOOD_QR_IMG;
        private String mERCH_CODE;
        private String mGOODS_CAT_ID;
        private String mIN_MONTH_PAY;
        private String oRG_GOODS_TYPE_CODE;
        /**
         * qUANTITY and goodsNum are separate counts. Setting one leaves the other unchanged, so
         * keeping them in step is up to the caller.
         */
        private int qUANTITY;
        /**
         * Defaults to false, so a new row starts unselected. Under JavaBeans naming, the isSelect
         * and setSelect pair makes the property name select.
         */
        private boolean isSelect;
        /**
         * Starts at 1 rather than the int default of 0, so a row built without this value still
         * counts as one item. The setter accepts 0 or negative numbers without checking.
         */
        private int goodsNum = 1;

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public Object getGOODS_BRAND() {
            return gOODS_BRAND;
        }

        public void setGOODS_BRAND(Object gOODS_BRAND) {
            this.gOODS_BRAND = gOODS_BRAND;
        }

        public String getGOODS_COMMODITY() {
            return gOODS_COMMODITY;
        }

        public void setGOODS_COMMODITY(String gOODS_COMMODITY) {
            this.gOODS_COMMODITY = gOODS_COMMODITY;
        }

        public String getGOODS_NAME() {
            return gOODS_NAME;
        }

        public void setGOODS_NAME(String gOODS_NAME) {
            this.gOODS_NAME = gOODS_NAME;
        }

        public String getGOODS_ORIGINAL() {
            return gOODS_ORIGINAL;
        }

        public void setGOODS_ORIGINAL(String gOODS_ORIGINAL) {
            this.gOODS_ORIGINAL = gOODS_ORIGINAL;
        }

        public String getGOODS_PIC() {
            return gOODS_PIC;
        }

        public void setGOODS_PIC(String gOODS_PIC) {
            this.gOODS_PIC = gOODS_PIC;
        }

        public Object getGOOD_QR_IMG() {
            return gOOD_QR_IMG;
        }

        public void setGOOD_QR_IMG(Object gOOD_QR_IMG) {
            this.gOOD_QR_IMG = gOOD_QR_IMG;
        }

        public String getMERCH_CODE() {
            return mERCH_CODE;
        }

        public void setMERCH_CODE(String mERCH_CODE) {
            this.mERCH_CODE = mERCH_CODE;
        }

        public String getMGOODS_CAT_ID() {
            return mGOODS_CAT_ID;
        }

        public void setMGOODS_CAT_ID(String mGOODS_CAT_ID) {
            this.mGOODS_CAT_ID = mGOODS_CAT_ID;
        }

        public String getMIN_MONTH_PAY() {
            return mIN_MONTH_PAY;
        }

        public void setMIN_MONTH_PAY(String mIN_MONTH_PAY) {
            this.mIN_MONTH_PAY = mIN_MONTH_PAY;
        }

        public String getORG_GOODS_TYPE_CODE() {
            return oRG_GOODS_TYPE_CODE;
        }

        public void setORG_GOODS_TYPE_CODE(String oRG_GOODS_TYPE_CODE) {
            this.oRG_GOODS_TYPE_CODE = oRG_GOODS_TYPE_CODE;
        }

        public int getQUANTITY() {
            return qUANTITY;
        }

        public void setQUANTITY(int qUANTITY) {
            this.qUANTITY = qUANTITY;
        }
    }
}
