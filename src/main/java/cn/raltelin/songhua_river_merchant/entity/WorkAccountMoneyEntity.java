/*
 * Models a merchant summary reply nested as SERVICE, then SERVICE_BODY, then RESPONSE, holding a
 * merchant code and name, three money amounts and four counts. Unlike the transaction reply, there
 * is no header level, so this shape has no status block. Each level is a separate mutable bean
 * that starts as null, so a reader walking getSERVICE().getSERVICE_BODY().getRESPONSE() must check
 * each step.
 */
package cn.raltelin.songhua_river_merchant.entity;

public class WorkAccountMoneyEntity {

    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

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
             * Null until set, so a non-null getSERVICE_BODY() does not guarantee a response.
             */
            private RESPONSEBean RESPONSE;

            public RESPONSEBean getRESPONSE() {
                return RESPONSE;
            }

            public void setRESPONSE(RESPONSEBean RESPONSE) {
                this.RESPONSE = RESPONSE;
            }

            public static class RESPONSEBean {

                /**
                 * Amounts are doubles defaulting to 0.0, so an unset value looks the same as a
                 * real zero. Sums of decimal amounts can also pick up tiny rounding errors from
                 * binary floating point.
                 */
                private double MERCH_MONTH_ATM_BARGAIN;
                private double MERCH_SETTLED_AMT;
                /**
                 * Merchant code and name are plain strings and stay null until set.
                 */
                private String MERCH_CODE;
                /**
                 * Counts are ints defaulting to 0, and the setters accept negative values. Each
                 * count is stored on its own with no link to the others, so nothing keeps them
                 * consistent with one another.
                 */
                private int TO_BE_DONE_COUNT;
                private int COUPONS_COUNT;
                private double MERCH_MONTH_ATM_CLOSE;
                private String MERCH_NAME;
                private int LEASES_COUNT;
                private int MERCH_GOODS_COUNT;

                /**
                 * Each getter returns its field exactly as the matching setter last stored it,
                 * with no rounding or conversion.
                 */
                public double getMERCH_MONTH_ATM_BARGAIN() {
                    return MERCH_MONTH_ATM_BARGAIN;
                }

                public void setMERCH_MONTH_ATM_BARGAIN(double MERCH_MONTH_ATM_BARGAIN) {
                    this.MERCH_MONTH_ATM_BARGAIN = MERCH_MONTH_ATM_BARGAIN;
                }

                public double getMERCH_SETTLED_AMT() {
                    return MERCH_SETTLED_AMT;
                }

                public void setMERCH_SETTLED_AMT(double MERCH_SETTLED_AMT) {
                    this.MERCH_SETTLED_AMT = MERCH_SETTLED_AMT;
                }

                public String getMERCH_CODE() {
                    return MERCH_CODE;
                }

                public void setMERCH_CODE(String MERCH_CODE) {
                    this.MERCH_CODE = MERCH_CODE;
                }

                public int getTO_BE_DONE_COUNT() {
                    return TO_BE_DONE_COUNT;
                }

                public void setTO_BE_DONE_COUNT(int TO_BE_DONE_COUNT) {
                    this.TO_BE_DONE_COUNT = TO_BE_DONE_COUNT;
                }

                public int getCOUPONS_COUNT() {
                    return COUPONS_COUNT;
                }

                public void setCOUPONS_COUNT(int COUPONS_COUNT) {
                    this.COUPONS_COUNT = COUPONS_COUNT;
                }

                public double getMERCH_MONTH_ATM_CLOSE() {
                    return MERCH_MONTH_ATM_CLOSE;
                }

                public void setMERCH_MONTH_ATM_CLOSE(double MERCH_MONTH_ATM_CLOSE) {
                    this.MERCH_MONTH_ATM_CLOSE = MERCH_MONTH_ATM_CLOSE;
                }

                public String getMERCH_NAME() {
                    return MERCH_NAME;
                }

                public void setMERCH_NAME(String MERCH_NAME) {
                    this.MERCH_NAME = MERCH_NAME;
                }

                public int getLEASES_COUNT() {
                    return LEASES_COUNT;
                }

                public void setLEASES_COUNT(int LEASES_COUNT) {
                    this.LEASES_COUNT = LEASES_COUNT;
                }

                public int getMERCH_GOODS_COUNT() {
                    return MERCH_GOODS_COUNT;
                }

                public void setMERCH_GOODS_COUNT(int MERCH_GOODS_COUNT) {
                    this.MERCH_GOODS_COUNT = MERCH_GOODS_COUNT;
                }
            }
        }
    }
}
