/*
 * Holds a cart as a result code plus a list of per-item records, each a mutable bean whose getters
 * return exactly what its setters last stored. Nothing is validated or derived, so quantities,
 * prices and flags pass through unchanged. Unset fields keep Java defaults: 0 for the code and
 * quantity, false for the selection flag, and null for every reference, including the list itself.
 */
package cn.raltelin.songhua_river_merchant.entity;

import java.util.List;

public class ShoppingCartEntity {

    private int code;
    /**
     * Null until set, so callers iterating it must check for null first. The setter stores the
     * given list object and the getter returns that same object, so changes made through either
     * reference are shared.
     */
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
         * Field names begin with a lowercase letter while the accessors use the all-caps form.
         * Reflection over fields therefore sees mERCH_CODE, but bean-style access through
         * getMERCH_CODE sees the property MERCH_CODE.
         */
        private String mERCH_CODE;
        private String mGOODS_CAT_ID;
        private String oRG_GOODS_TYPE_CODE;
        private String gOODS_PIC;
        /**
         * Typed as Object, so callers must test the runtime type before casting; the same holds
         * for gOODS_BRAND.
         */
        private Object gOOD_QR_IMG;
        private String gOODS_NAME;
        private String gOODS_ORIGINAL;
        private Object gOODS_BRAND;
        private String gOODS_COMMODITY;
        /**
         * Kept as text rather than a number, so any arithmetic on it needs parsing first.
         */
        private String mIN_MONTH_PAY;
        private int qUANTITY;

        /**
         * The selection flag is the only boolean in the record and starts false; within this class
         * only setSelect changes it.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private boolean isSelect;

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

        public String getORG_GOODS_TYPE_CODE() {
            return oRG_GOODS_TYPE_CODE;
        }

        public void setORG_GOODS_TYPE_CODE(String oRG_GOODS_TYPE_CODE) {
            this.oRG_GOODS_TYPE_CODE = oRG_GOODS_TYPE_CODE;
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

        public String getMIN_MONTH_PAY() {
            return mIN_MONTH_PAY;
        }

        public void setMIN_MONTH_PAY(String mIN_MONTH_PAY) {
            this.mIN_MONTH_PAY = mIN_MONTH_PAY;
        }

        public int getQUANTITY() {
            return qUANTITY;
        }

        public void setQUANTITY(int qUANTITY) {
            this.qUANTITY = qUANTITY;
        }
    }
}
