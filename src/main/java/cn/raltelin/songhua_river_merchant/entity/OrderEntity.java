/*
 * Holds an order listing as a tree of plain mutable objects. OrderEntity wraps SERVICEBean, which
 * splits into a header and a body. The header carries request identifiers plus a SERV_RESPONSE
 * status triple; the body's RESPONSE carries ORDER_LIST, and each order carries its own
 * ORDER_GOODS_LIST. Nothing is built or checked here: every level starts empty and is filled only
 * through its setters, so a reader walks down getter by getter and must expect null at each step.
 * Each toString prints its own fields and calls into the next level, so printing the root prints
 * the whole tree.
 */
package cn.raltelin.songhua_river_merchant.entity;

import java.util.List;

/**
 * Root of the tree. Its single field is null until setSERVICE runs, so
 * getSERVICE().getSERVICE_BODY() throws NullPointerException on an instance that was never filled.
 */
public class OrderEntity {

    private SERVICEBean SERVICE;

    @Override
    public String toString() {
        return "OrderEntity{" +
                "SERVICE=" + SERVICE +
                '}';
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    /**
     * Replaces the whole subtree at once; passing null drops header and body together.
     */
    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * Pairs header and body. The two are set independently, so either may be null while the other
     * is filled.
     */
    public static class SERVICEBean {

        private SERVICEHEADERBean SERVICE_HEADER;
        private SERVICEBODYBean SERVICE_BODY;

        @Override
        public String toString() {
            return "SERVICEBean{" +
                    "SERVICE_HEADER=" + SERVICE_HEADER +
                    ", SERVICE_BODY=" + SERVICE_BODY +
                    '}';
        }

        /**
         * Returns null when only a body was set.
         */
        public SERVICEHEADERBean getSERVICE_HEADER() {
            return SERVICE_HEADER;
        }

        public void setSERVICE_HEADER(SERVICEHEADERBean SERVICE_HEADER) {
            this.SERVICE_HEADER = SERVICE_HEADER;
        }

        /**
         * The orders are reached through here, via
         * getSERVICE_BODY().getRESPONSE().getORDER_LIST(), and each link may be null.
         */
        public SERVICEBODYBean getSERVICE_BODY() {
            return SERVICE_BODY;
        }

        public void setSERVICE_BODY(SERVICEBODYBean SERVICE_BODY) {
            this.SERVICE_BODY = SERVICE_BODY;
        }

        /**
         * Ten string fields plus a nested status object. Each string is kept exactly as given,
         * with no trimming, parsing or validation.
         */
        public static class SERVICEHEADERBean {

            private String SERVICE_ID;
            private String ORG;
            private String CHANNEL_ID;
            private String ACQ_ID;
            private String SUB_TERMINAL_TYPE;
            private String SERVICESN;
            private String OP_ID;
            /**
             * Held as text; no date or time format is enforced or parsed here.
             */
            private String REQUEST_TIME;
            private String VERSION_ID;
            /**
             * Stored as a plain string; nothing in this class computes or verifies it.
             */
            private String MAC;
            /**
             * The status triple lives in the header, not in the body. A caller holding ORDER_LIST
             * therefore needs the separate header path to read STATUS, CODE and DESC.
             */
            private SERVRESPONSEBean SERV_RESPONSE;

            @Override
            public String toString() {
                return "SERVICEHEADERBean{" +
                        "SERVICE_ID='" + SERVICE_ID + '\'' +
                        ", ORG='" + ORG + '\'' +
                        ", CHANNEL_ID='" + CHANNEL_ID + '\'' +
                        ", ACQ_ID='" + ACQ_ID + '\'' +
                        ", SUB_TERMINAL_TYPE='" + SUB_TERMINAL_TYPE + '\'' +
                        ", SERVICESN='" + SERVICESN + '\'' +
                        ", OP_ID='" + OP_ID + '\'' +
                        ", REQUEST_TIME='" + REQUEST_TIME + '\'' +
                        ", VERSION_ID='" + VERSION_ID + '\'' +
                        ", MAC='" + MAC + '\'' +
                        ", SERV_RESPONSE=" + SERV_RESPONSE +
                        '}';
            }

            public String getSERVICE_ID() {
                return SERVICE_ID;
            }

            /**
             * Accepts null and any text without change; the same holds for every setter of this
             * header.
             */
            public void setSERVICE_ID(String SERVICE_ID) {
                this.SERVICE_ID = SERVICE_ID;
            }

            public String getORG() {
                return ORG;
            }

            public void setORG(String ORG) {
                this.ORG = ORG;
            }

            public String getCHANNEL_ID() {
                return CHANNEL_ID;
            }

            public void setCHANNEL_ID(String CHANNEL_ID) {
                this.CHANNEL_ID = CHANNEL_ID;
            }

            public String getACQ_ID() {
                return ACQ_ID;
            }

            public void setACQ_ID(String ACQ_ID) {
                this.ACQ_ID = ACQ_ID;
            }

            public String getSUB_TERMINAL_TYPE() {
                return SUB_TERMINAL_TYPE;
            }

            public void setSUB_TERMINAL_TYPE(String SUB_TERMINAL_TYPE) {
                this.SUB_TERMINAL_TYPE = SUB_TERMINAL_TYPE;
            }

            public String getSERVICESN() {
                return SERVICESN;
            }

            public void setSERVICESN(String SERVICESN) {
                this.SERVICESN = SERVICESN;
            }

            public String getOP_ID() {
                return OP_ID;
            }

            public void setOP_ID(String OP_ID) {
                this.OP_ID = OP_ID;
            }

            public String getREQUEST_TIME() {
                return REQUEST_TIME;
            }

            public void setREQUEST_TIME(String REQUEST_TIME) {
                this.REQUEST_TIME = REQUEST_TIME;
            }

            public String getVERSION_ID() {
                return VERSION_ID;
            }

            public void setVERSION_ID(String VERSION_ID) {
                this.VERSION_ID = VERSION_ID;
            }

            public String getMAC() {
                return MAC;
            }

            public void setMAC(String MAC) {
                this.MAC = MAC;
            }

            /**
             * Returns null until setSERV_RESPONSE runs. STATUS, CODE and DESC are reachable only
             * through the object it returns.
             */
            public SERVRESPONSEBean getSERV_RESPONSE() {
                return SERV_RESPONSE;
            }

            public void setSERV_RESPONSE(SERVRESPONSEBean SERV_RESPONSE) {
                this.SERV_RESPONSE = SERV_RESPONSE;
            }

            /**
             * Three free-form strings. The class attaches no meaning or allowed values to STATUS
             * or CODE, so any comparison of them is up to the caller.
             */
            public static class SERVRESPONSEBean {

                private String STATUS;
                private String CODE;
                private String DESC;

                @Override
                public String toString() {
                    // Each of the three values is quoted. With STATUS set to x and the rest unset,
                    // this gives SERVRESPONSEBean{STATUS='x', CODE='null', DESC='null'}.
                    return "SERVRESPONSEBean{" +
                            "STATUS='" + STATUS + '\'' +
                            ", CODE='" + CODE + '\'' +
                            ", DESC='" + DESC + '\'' +
                            '}';
                }

                public String getSTATUS() {
                    return STATUS;
                }

                public void setSTATUS(String STATUS) {
                    this.STATUS = STATUS;
                }

                public String getCODE() {
                    return CODE;
                }

                public void setCODE(String CODE) {
                    this.CODE = CODE;
                }

                public String getDESC() {
                    return DESC;
                }

                public void setDESC(String DESC) {
                    this.DESC = DESC;
                }
            }
        }

        /**
         * A single level between the service and the order list; it holds nothing but RESPONSE.
         */
        public static class SERVICEBODYBean {

            private RESPONSEBean RESPONSE;

            @Override
            public String toString() {
                return "SERVICEBODYBean{" +
                        "RESPONSE=" + RESPONSE +
                        '}';
            }

            public RESPONSEBean getRESPONSE() {
                return RESPONSE;
            }

            public void setRESPONSE(RESPONSEBean RESPONSE) {
                this.RESPONSE = RESPONSE;
            }

            /**
             * Wraps the list of orders. The list reference is stored as given, so a null list, an
             * empty list and a list still shared with the caller are all possible.
             */
            public static class RESPONSEBean {
                private List<ORDERLISTBean> ORDER_LIST;

                @Override
                public String toString() {
                    // A standard List prints its elements' toString values inside square brackets,
                    // so this one line expands every order and, through each order, every goods
                    // entry.
                    return "RESPONSEBean{" +
                            "ORDER_LIST=" + ORDER_LIST +
                            '}';
                }

                /**
                 * Returns the same list object, not a copy, so adding or removing entries through
                 * it changes this response.
                 */
                public List<ORDERLISTBean> getORDER_LIST() {
                    return ORDER_LIST;
                }

                public void setORDER_LIST(List<ORDERLISTBean> ORDER_LIST) {
                    this.ORDER_LIST = ORDER_LIST;
                }

                /**
                 * One order. Its primitive fields (MERCH_ORDER_ID, LOAN_TERM and the two amounts)
                 * start at 0 or 0.0 and can never be null, so a value that was never set reads the
                 * same as a real zero.
                 */
                public static class ORDERLISTBean {
                    /**
                     * Filled only through setNoticeColour; nothing in the class derives it from
                     * the other fields.
                     */
                    private String noticeColour;

                    @Override
                    public String toString() {
                        // The int, the doubles and the two Object distances print unquoted, while
                        // strings print quoted. A double prints in Java's default form, so a
                        // LOAN_APPLY_AMT of 1500 appears as LOAN_APPLY_AMT=1500.0. The
                        // noticeColour value comes near the end, just before ORDER_GOODS_LIST.
                        return "ORDERLISTBean{" +
                                "MERCH_ORDER_ID=" + MERCH_ORDER_ID +
                                ", CONTR_NBR='" + CONTR_NBR + '\'' +
                                ", APP_NO='" + APP_NO + '\'' +
                                ", MERCH_NAME='" + MERCH_NAME + '\'' +
                                ", ORDER_STATUS='" + ORDER_STATUS + '\'' +
                                ", ORDER_TIME='" + ORDER_TIME + '\'' +
                                ", LOAN_APPLY_AMT=" + LOAN_APPLY_AMT +
                                ", MONTHLY_PAYMENT_AMT=" + MONTHLY_PAYMENT_AMT +
                                ", LOAN_TERM=" + LOAN_TERM +
                                ", MAIL_ADDR='" + MAIL_ADDR + '\'' +
                                ", FIRST_PAYMENT_DATE='" + FIRST_PAYMENT_DATE + '\'' +
                                ", MERCH_CODE='" + MERCH_CODE + '\'' +
                                ", MERCH_LONGITUDE='" + MERCH_LONGITUDE + '\'' +
                                ", MERCH_LATITUDE='" + MERCH_LATITUDE + '\'' +
                                ", USER_ORDER_DISTANCE=" + USER_ORDER_DISTANCE +
                                ", USER_MERCH_DISTANCE=" + USER_MERCH_DISTANCE +
                                ", noticeColour='" + noticeColour + '\'' +
                                ", ORDER_GOODS_LIST=" + ORDER_GOODS_LIST +
                                '}';
                    }

                    public String getNoticeColour() {
                        return noticeColour;
                    }

                    public void setNoticeColour(String noticeColour) {
                        this.noticeColour = noticeColour;
                    }

                    /**
                     * Held as an int, so it cannot hold values above 2147483647, and it reads 0
                     * when never set.
                     */
                    private int MERCH_ORDER_ID;
                    private String CONTR_NBR;
                    private String APP_NO;
                    private String MERCH_NAME;
                    private String ORDER_STATUS;
                    private String ORDER_TIME;
                    /**
                     * Stored as a double. It prints in Java's default double form: 1999.5 prints
                     * as 1999.5, and 2000 prints as 2000.0.
                     */
                    private double LOAN_APPLY_AMT;
                    private double MONTHLY_PAYMENT_AMT;
                    /**
                     * A plain int count. No tie to MONTHLY_PAYMENT_AMT or LOAN_APPLY_AMT is
                     * computed or checked here.
                     */
                    private int LOAN_TERM;
                    private String MAIL_ADDR;
                    private String FIRST_PAYMENT_DATE;
                    private String MERCH_CODE;
                    /**
                     * Coordinates are kept as text, so any numeric use needs parsing elsewhere.
                     */
                    private String MERCH_LONGITUDE;
                    private String MERCH_LATITUDE;
                    /**
                     * Typed as Object, so it accepts any value, including numbers, strings or
                     * null. A reader must check its runtime type before doing arithmetic with it.
                     */
                    private Object USER_ORDER_DISTANCE;
                    private Object USER_MERCH_DISTANCE;
                    /**
                     * Goods of this order. The list may be null or empty regardless of what the
                     * order fields hold.
                     */
                    private List<ORDERGOODSLISTBean> ORDER_GOODS_LIST;

                    public int getMERCH_ORDER_ID() {
                        return MERCH_ORDER_ID;
                    }

                    public void setMERCH_ORDER_ID(int MERCH_ORDER_ID) {
                        this.MERCH_ORDER_ID = MERCH_ORDER_ID;
                    }

                    public String getCONTR_NBR() {
                        return CONTR_NBR;
                    }

                    public void setCONTR_NBR(String CONTR_NBR) {
                        this.CONTR_NBR = CONTR_NBR;
                    }

                    public String getAPP_NO() {
                        return APP_NO;
                    }

                    public void setAPP_NO(String APP_NO) {
                        this.APP_NO = APP_NO;
                    }

                    public String getMERCH_NAME() {
                        return MERCH_NAME;
                    }

                    public void setMERCH_NAME(String MERCH_NAME) {
                        this.MERCH_NAME = MERCH_NAME;
                    }

                    public String getORDER_STATUS() {
                        return ORDER_STATUS;
                    }

                    public void setORDER_STATUS(String ORDER_STATUS) {
                        this.ORDER_STATUS = ORDER_STATUS;
                    }

                    public String getORDER_TIME() {
                        return ORDER_TIME;
                    }

                    public void setORDER_TIME(String ORDER_TIME) {
                        this.ORDER_TIME = ORDER_TIME;
                    }

                    public double getLOAN_APPLY_AMT() {
                        return LOAN_APPLY_AMT;
                    }

                    public void setLOAN_APPLY_AMT(double LOAN_APPLY_AMT) {
                        this.LOAN_APPLY_AMT = LOAN_APPLY_AMT;
                    }

                    public double getMONTHLY_PAYMENT_AMT() {
                        return MONTHLY_PAYMENT_AMT;
                    }

                    public void setMONTHLY_PAYMENT_AMT(double MONTHLY_PAYMENT_AMT) {
                        this.MONTHLY_PAYMENT_AMT = MONTHLY_PAYMENT_AMT;
                    }

                    public int getLOAN_TERM() {
                        return LOAN_TERM;
                    }

                    public void setLOAN_TERM(int LOAN_TERM) {
                        this.LOAN_TERM = LOAN_TERM;
                    }

                    public String getMAIL_ADDR() {
                        return MAIL_ADDR;
                    }

                    public void setMAIL_ADDR(String MAIL_ADDR) {
                        this.MAIL_ADDR = MAIL_ADDR;
                    }

                    public String getFIRST_PAYMENT_DATE() {
                        return FIRST_PAYMENT_DATE;
                    }

                    public void setFIRST_PAYMENT_DATE(String FIRST_PAYMENT_DATE) {
                        this.FIRST_PAYMENT_DATE = FIRST_PAYMENT_DATE;
                    }

                    public String getMERCH_CODE() {
                        return MERCH_CODE;
                    }

                    public void setMERCH_CODE(String MERCH_CODE) {
                        this.MERCH_CODE = MERCH_CODE;
                    }

                    public String getMERCH_LONGITUDE() {
                        return MERCH_LONGITUDE;
                    }

                    public void setMERCH_LONGITUDE(String MERCH_LONGITUDE) {
                        this.MERCH_LONGITUDE = MERCH_LONGITUDE;
                    }

                    public String getMERCH_LATITUDE() {
                        return MERCH_LATITUDE;
                    }

                    public void setMERCH_LATITUDE(String MERCH_LATITUDE) {
                        this.MERCH_LATITUDE = MERCH_LATITUDE;
                    }

                    /**
                     * Returns whatever object was stored; casting it to a type it does not have
                     * throws ClassCastException.
                     */
                    public Object getUSER_ORDER_DISTANCE() {
                        return USER_ORDER_DISTANCE;
                    }

                    public void setUSER_ORDER_DISTANCE(Object USER_ORDER_DISTANCE) {
                        this.USER_ORDER_DISTANCE = USER_ORDER_DISTANCE;
                    }

                    public Object getUSER_MERCH_DISTANCE() {
                        return USER_MERCH_DISTANCE;
                    }

                    public void setUSER_MERCH_DISTANCE(Object USER_MERCH_DISTANCE) {
                        this.USER_MERCH_DISTANCE = USER_MERCH_DISTANCE;
                    }

                    /**
                     * Returns the stored list itself, not a copy.
                     */
                    public List<ORDERGOODSLISTBean> getORDER_GOODS_LIST() {
                        return ORDER_GOODS_LIST;
                    }

                    public void setORDER_GOODS_LIST(List<ORDERGOODSLISTBean> ORDER_GOODS_LIST) {
                        this.ORDER_GOODS_LIST = ORDER_GOODS_LIST;
                    }

                    /**
                     * One goods line inside an order. As with the order, its toString is declared
                     * before its fields, which Java allows because fields belong to the whole
                     * class.
                     */
                    public static class ORDERGOODSLISTBean {

                        @Override
                        public String toString() {
                            // The two ints, the double and the Object print unquoted, and the four
                            // strings print quoted. An unset entry starts MGOODS_CAT_ID=0,
                            // ORG_GOODS_TYPE_CODE=null, GOODS_PICTURE='null', GOODS_NAME='null',
                            // GOODS_NBR=0, GOODS_PRICE=0.0.
                            return "ORDERGOODSLISTBean{" +
                                    "MGOODS_CAT_ID=" + MGOODS_CAT_ID +
                                    ", ORG_GOODS_TYPE_CODE=" + ORG_GOODS_TYPE_CODE +
                                    ", GOODS_PICTURE='" + GOODS_PICTURE + '\'' +
                                    ", GOODS_NAME='" + GOODS_NAME + '\'' +
                                    ", GOODS_NBR=" + GOODS_NBR +
                                    ", GOODS_PRICE=" + GOODS_PRICE +
                                    ", GOODS_BRAND='" + GOODS_BRAND + '\'' +
                                    ", IS_COMMENT='" + IS_COMMENT + '\'' +
                                    '}';
                        }

                        private int MGOODS_CAT_ID;
                        /**
                         * Object-typed like the order's distance fields, so its printed form comes
                         * from whatever type it holds.
                         */
                        private Object ORG_GOODS_TYPE_CODE;
                        private String GOODS_PICTURE;
                        private String GOODS_NAME;
                        /**
                         * Defaults to 0. Nothing here multiplies it by GOODS_PRICE or compares it
                         * with the order's amounts.
                         */
                        private int GOODS_NBR;
                        private double GOODS_PRICE;
                        private String GOODS_BRAND;
                        /**
                         * Kept as a string, not a boolean; the class fixes no allowed values for
                         * it.
                         */
                        private String IS_COMMENT;

                        public int getMGOODS_CAT_ID() {
                            return MGOODS_CAT_ID;
                        }

                        public void setMGOODS_CAT_ID(int MGOODS_CAT_ID) {
                            this.MGOODS_CAT_ID = MGOODS_CAT_ID;
                        }

                        public Object getORG_GOODS_TYPE_CODE() {
                            return ORG_GOODS_TYPE_CODE;
                        }

                        public void setORG_GOODS_TYPE_CODE(Object ORG_GOODS_TYPE_CODE) {
                            this.ORG_GOODS_TYPE_CODE = ORG_GOODS_TYPE_CODE;
                        }

                        public String getGOODS_PICTURE() {
                            return GOODS_PICTURE;
                        }

                        public void setGOODS_PICTURE(String GOODS_PICTURE) {
                            this.GOODS_PICTURE = GOODS_PICTURE;
                        }

                        public String getGOODS_NAME() {
                            return GOODS_NAME;
                        }

                        public void setGOODS_NAME(String GOODS_NAME) {
                            this.GOODS_NAME = GOODS_NAME;
                        }

                        public int getGOODS_NBR() {
                            return GOODS_NBR;
                        }

                        public void setGOODS_NBR(int GOODS_NBR) {
                            this.GOODS_NBR = GOODS_NBR;
                        }

                        public double getGOODS_PRICE() {
                            return GOODS_PRICE;
                        }

                        public void setGOODS_PRICE(double GOODS_PRICE) {
                            this.GOODS_PRICE = GOODS_PRICE;
                        }

                        public String getGOODS_BRAND() {
                            return GOODS_BRAND;
                        }

                        public void setGOODS_BRAND(String GOODS_BRAND) {
                            this.GOODS_BRAND = GOODS_BRAND;
                        }

                        public String getIS_COMMENT() {
                            return IS_COMMENT;
                        }

                        public void setIS_COMMENT(String IS_COMMENT) {
                            this.IS_COMMENT = IS_COMMENT;
                        }
                    }
                }
            }
        }
    }
}
