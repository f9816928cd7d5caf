/*
 * Holds the reply tree for one goods item: SERVICE wraps SERVICE_BODY, which wraps RESPONSE, whose
 * fields describe the item. Unlike CommodityDetailsBean, its SERVICEBean has no header, so no
 * STATUS, CODE or DESC result can be read from this tree. Each class only stores and returns
 * values through getter and setter pairs. Every object-typed getter returns null until its setter
 * runs, so reaching an item field means checking getSERVICE(), getSERVICE_BODY() and getRESPONSE()
 * for null in turn.
 */
package cn.raltelin.songhua_river_merchant.entity;

/**
 * 商品详情
 */

public class CommodityDetailsEntity {

    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * Carries only a body and has no header field, so this type cannot hold header values at all.
     */
    public static class SERVICEBean {

        private SERVICEBODYBean SERVICE_BODY;

        public SERVICEBODYBean getSERVICE_BODY() {
            return SERVICE_BODY;
        }

        public void setSERVICE_BODY(SERVICEBODYBean SERVICE_BODY) {
            this.SERVICE_BODY = SERVICE_BODY;
        }

        public static class SERVICEBODYBean {

            /**
             * Null until setRESPONSE runs, so callers must test it before reading any item field.
             */
            private RESPONSEBean RESPONSE;

            public RESPONSEBean getRESPONSE() {
                return RESPONSE;
            }

            public void setRESPONSE(RESPONSEBean RESPONSE) {
                this.RESPONSE = RESPONSE;
            }

            /**
             * Item fields; the five GOODS_PICTURE_DETAIL fields are separate slots rather than a
             * list, so code that wants all of them must call each getter, and any slot may be null
             * on its own.
             */
            public static class RESPONSEBean {

                private String GOODS_PICTURE_DETAIL1;
                private String GOODS_PICTURE_DETAIL2;
                private String GOODS_PICTURE_DETAIL3;
                private String GOODS_PICTURE_DETAIL4;
                private String GOODS_PICTURE_DETAIL5;
                private String GOODS_BRAND;
                private String GOODS_TYPE;
                private String ORG_GOODS_TYPE_CODE;
                private String DESCRIPTION;
                /**
                 * GOODS_COMMODITY and GOODS_ORIGINAL are primitive doubles, so an item whose
                 * setters never ran reads 0.0 for both, the same as a real zero price.
                 */
                private double GOODS_COMMODITY;
                /**
                 * GOODS_HOT and GOODS_PUTAWAY are kept as unchecked text, so any test on them is a
                 * string comparison left to callers.
                 */
                private String GOODS_HOT;
                private String GOODS_NAME;
                private double GOODS_ORIGINAL;
                private String GOODS_PIC;
                private String GOODS_PUTAWAY;
                private String GOODS_SPECIFICATION;
                /**
                 * Primitive int that defaults to 0, so a missing category and category 0 look the
                 * same; the order-list row in CommodityDetailsBean types the same name as Object.
                 */
                private int MGOODS_CAT_ID;

                public String getGOODS_PICTURE_DETAIL1() {
                    return GOODS_PICTURE_DETAIL1;
                }

                public void setGOODS_PICTURE_DETAIL1(String GOODS_PICTURE_DETAIL1) {
                    this.GOODS_PICTURE_DETAIL1 = GOODS_PICTURE_DETAIL1;
                }

                public String getGOODS_PICTURE_DETAIL2() {
                    return GOODS_PICTURE_DETAIL2;
                }

                public void setGOODS_PICTURE_DETAIL2(String GOODS_PICTURE_DETAIL2) {
                    this.GOODS_PICTURE_DETAIL2 = GOODS_PICTURE_DETAIL2;
                }

                public String getGOODS_PICTURE_DETAIL3() {
                    return GOODS_PICTURE_DETAIL3;
                }

                public void setGOODS_PICTURE_DETAIL3(String GOODS_PICTURE_DETAIL3) {
                    this.GOODS_PICTURE_DETAIL3 = GOODS_PICTURE_DETAIL3;
                }

                public String getGOODS_PICTURE_DETAIL4() {
                    return GOODS_PICTURE_DETAIL4;
                }

                public void setGOODS_PICTURE_DETAIL4(String GOODS_PICTURE_DETAIL4) {
                    this.GOODS_PICTURE_DETAIL4 = GOODS_PICTURE_DETAIL4;
                }

                public String getGOODS_PICTURE_DETAIL5() {
                    return GOODS_PICTURE_DETAIL5;
                }

                public void setGOODS_PICTURE_DETAIL5(String GOODS_PICTURE_DETAIL5) {
                    this.GOODS_PICTURE_DETAIL5 = GOODS_PICTURE_DETAIL5;
                }

                public String getGOODS_BRAND() {
                    return GOODS_BRAND;
                }

                public void setGOODS_BRAND(String GOODS_BRAND) {
                    this.GOODS_BRAND = GOODS_BRAND;
                }

                public String getGOODS_TYPE() {
                    return GOODS_TYPE;
                }

                public void setGOODS_TYPE(String GOODS_TYPE) {
                    this.GOODS_TYPE = GOODS_TYPE;
                }

                public String getORG_GOODS_TYPE_CODE() {
                    return ORG_GOODS_TYPE_CODE;
                }

                public void setORG_GOODS_TYPE_CODE(String ORG_GOODS_TYPE_CODE) {
                    this.ORG_GOODS_TYPE_CODE = ORG_GOODS_TYPE_CODE;
                }

                public String getDESCRIPTION() {
                    return DESCRIPTION;
                }

                public void setDESCRIPTION(String DESCRIPTION) {
                    this.DESCRIPTION = DESCRIPTION;
                }

                /**
                 * Returns the stored value as is; no rounding or scaling is applied here, so any
                 * display format is up to the caller.
                 */
                public double getGOODS_COMMODITY() {
                    return GOODS_COMMODITY;
                }

                /**
                 * Takes a primitive, so passing a null Double throws a NullPointerException on
                 * unboxing before this body runs.
                 */
                public void setGOODS_COMMODITY(double GOODS_COMMODITY) {
                    this.GOODS_COMMODITY = GOODS_COMMODITY;
                }

                public String getGOODS_HOT() {
                    return GOODS_HOT;
                }

                public void setGOODS_HOT(String GOODS_HOT) {
                    this.GOODS_HOT = GOODS_HOT;
                }

                public String getGOODS_NAME() {
                    return GOODS_NAME;
                }

                public void setGOODS_NAME(String GOODS_NAME) {
                    this.GOODS_NAME = GOODS_NAME;
                }

                public double getGOODS_ORIGINAL() {
                    return GOODS_ORIGINAL;
                }

                public void setGOODS_ORIGINAL(double GOODS_ORIGINAL) {
                    this.GOODS_ORIGINAL = GOODS_ORIGINAL;
                }

                public String getGOODS_PIC() {
                    return GOODS_PIC;
                }

                public void setGOODS_PIC(String GOODS_PIC) {
                    this.GOODS_PIC = GOODS_PIC;
                }

                public String getGOODS_PUTAWAY() {
                    return GOODS_PUTAWAY;
                }

                public void setGOODS_PUTAWAY(String GOODS_PUTAWAY) {
                    this.GOODS_PUTAWAY = GOODS_PUTAWAY;
                }

                public String getGOODS_SPECIFICATION() {
                    return GOODS_SPECIFICATION;
                }

                public void setGOODS_SPECIFICATION(String GOODS_SPECIFICATION) {
                    this.GOODS_SPECIFICATION = GOODS_SPECIFICATION;
                }

                public int getMGOODS_CAT_ID() {
                    return MGOODS_CAT_ID;
                }

                /**
                 * Accepts any int value; no check ties it to an existing category.
                 */
                public void setMGOODS_CAT_ID(int MGOODS_CAT_ID) {
                    this.MGOODS_CAT_ID = MGOODS_CAT_ID;
                }
            }
        }
    }
}
