/*
 * Models an order details reply as nested plain beans: SERVICE holds a SERVICE_HEADER and a
 * SERVICE_BODY, the body holds a RESPONSE, and the RESPONSE holds a list of ORDER_LIST goods
 * entries. The nesting follows the sample comments embedded in each class. No code here fills,
 * checks or converts a value, and no type shares state with another. Reference fields start null
 * and primitive fields start at 0 or 0.0, so a caller walking the tree must null-check each
 * getter. The numeric types vary by field (int, double and BigDecimal), so how a value reads back
 * depends on which type holds it.
 */
package cn.raltelin.songhua_river_merchant.entity;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailsEntity {

    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * Top level of the reply, with a header part and a body part. Each part is set on its own, so
     * either can be present while the other is still null.
     */
    public static class SERVICEBean {
        /**
         * SERVICE_HEADER : {"SERVICE_ID":"","ORG":"4827","CHANNEL_ID":"VE0017","ACQ_ID":"222358","SUB_TERMINAL_TYPE":"","SERVICESN":"seq20120823153205123412343434","OP_ID":"9999","REQUEST_TIME":"2012-08-23 15:32:05147","VERSION_ID":"","MAC":""}
         * SERVICE_BODY : {"RESPONSE":{"APP_NO":"2017001","CONTR_NBR":"2017001","FIRST_PAYMENT":1250,"MERCH_NAME":"商户名称","ORDER_STATUS":"1","MONTHLY_PAYMENT_AMT":24,"LOAN_TERM":"24","LOAN_APPLY_AMT":3000,"MAIL_ADDR":"邮寄地址","CUST_NAME":"张三","CUST_MOBILE":"135****0000","ORDER_TIME":"2017020210:35","ORDER_FINISH_TIME":"2017020210:35","MERCH_CODE":"100000001","MERCH_LONGITUDE":21.31231,"MERCH_LATITUDE":21.12312,"USER_ORDER_DISTANCE":"333","USER_MERCH_DISTANCE":"225","ORDER_LIST":[{"GOODS_PICTURE":"https://ss0.bdstatic.com/5aV1bjqh_Q23odCf/static/superman/img/logo/logo_white_fe6da1ec.png","GOODS_NAME":"黄金首饰","GOODS_NBR":1,"GOODS_PRICE":3000,"GOODS_BRAND":"示例珠宝","IS_COMMENT":"N","MGOODS_CAT_ID":0,"ORG_GOODS_TYPE_CODE":"ORGEN2000071"}]}}
         */

        private SERVICEHEADERBean SERVICE_HEADER;
        /**
         * Holds the order data. The status of the call itself sits in the header, under
         * SERV_RESPONSE.
         */
        private SERVICEBODYBean SERVICE_BODY;

        public SERVICEHEADERBean getSERVICE_HEADER() {
            return SERVICE_HEADER;
        }

        public void setSERVICE_HEADER(SERVICEHEADERBean SERVICE_HEADER) {
            this.SERVICE_HEADER = SERVICE_HEADER;
        }

        public SERVICEBODYBean getSERVICE_BODY() {
            return SERVICE_BODY;
        }

        public void setSERVICE_BODY(SERVICEBODYBean SERVICE_BODY) {
            this.SERVICE_BODY = SERVICE_BODY;
        }

        /**
         * Every header value is a String, including the numeric-looking ORG, ACQ_ID and OP_ID in
         * the sample. Code that needs them as numbers must parse them itself.
         */
        public static class SERVICEHEADERBean {
            /**
             * SERVICE_ID :
             * ORG : 4827
             * CHANNEL_ID : VE0017
             * ACQ_ID : 222358
             * SUB_TERMINAL_TYPE :
             * SERVICESN : seq20120823153205123412343434
             * OP_ID : 9999
             * REQUEST_TIME : 2012-08-23 15:32:05147
             * VERSION_ID :
             * MAC :
             */

            private String SERVICE_ID;
            private String ORG;
            private String CHANNEL_ID;
            private String ACQ_ID;
            private String SUB_TERMINAL_TYPE;
            private String SERVICESN;
            private String OP_ID;
            private String REQUEST_TIME;
            private String VERSION_ID;
            private String MAC;
            /**
             * This nested status object is absent from the header sample above. It stays null
             * unless set, so a caller must check it before reading STATUS.
             */
            private SERVRESPONSEBean SERV_RESPONSE;

            public String getSERVICE_ID() {
                return SERVICE_ID;
            }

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

            public SERVRESPONSEBean getSERV_RESPONSE() {
                return SERV_RESPONSE;
            }

            public void setSERV_RESPONSE(SERVRESPONSEBean SERV_RESPONSE) {
                this.SERV_RESPONSE = SERV_RESPONSE;
            }

            /**
             * Three string values. The sample shows STATUS as SUCCESS with CODE and DESC empty, so
             * checking status means comparing text with equals, not ==.
             */
            public static class SERVRESPONSEBean {
                /**
                 * STATUS : SUCCESS
                 * CODE :
                 * DESC :
                 */

                private String STATUS;
                private String CODE;
                private String DESC;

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
         * Only a wrapper around RESPONSE; it holds no values of its own.
         */
        public static class SERVICEBODYBean {
            /**
             * APP_NO : 2017001  订单号
             * CONTR_NBR : 2017001  合同号
             * FIRST_PAYMENT : 1250  首付款
             * MERCH_NAME : 商户名称
             * ORDER_STATUS : 1     订单状态（1 审核中 2 审核通过 3 审核不通过 4 信息已完善 5 已收到货款 6 已放款 7 待点检 8 已点检 9 已支付尾款 10 充值成功 11 充值失败 12 待收货 ）
             * MONTHLY_PAYMENT_AMT : 24   每月还款额
             * LOAN_TERM : 24    借款期限
             * LOAN_APPLY_AMT : 3000  借款金额
             * MAIL_ADDR : 邮寄地址     默认用户绑定的地址
             * CUST_NAME : 张三      用户姓名
             * CUST_MOBILE : 135****0000  手机号
             * ORDER_TIME : 2017020210:35    申请时间
             * ORDER_FINISH_TIME : 2017020210:35   审批结束时间
             * MERCH_CODE : 100000001    商户编号
             * MERCH_LONGITUDE : 21.31231  商户经度
             * MERCH_LATITUDE : 21.12312   商户纬度
             * USER_ORDER_DISTANCE : 333   用户领取订单距离
             * USER_MERCH_DISTANCE : 225   用户距离商户距离
             * ORDER_LIST : [{"GOODS_PICTURE":"https://ss0.bdstatic.com/5aV1bjqh_Q23odCf/static/superman/img/logo/logo_white_fe6da1ec.png","GOODS_NAME":"黄金首饰","GOODS_NBR":1,"GOODS_PRICE":3000,"GOODS_BRAND":"示例珠宝","IS_COMMENT":"N","MGOODS_CAT_ID":0,"ORG_GOODS_TYPE_CODE":"ORGEN2000071"}]
             */

            private RESPONSEBean RESPONSE;

            public RESPONSEBean getRESPONSE() {
                return RESPONSE;
            }

            public void setRESPONSE(RESPONSEBean RESPONSE) {
                this.RESPONSE = RESPONSE;
            }

            /**
             * Mixes primitives and objects. The int and double fields (MERCH_ORDER_ID, LOAN_TERM,
             * FIRST_PAYMENT, LOAN_APPLY_AMT) read 0 or 0.0 when never set, so a missing value
             * cannot be told apart from a real zero. Every other field reads null in that case.
             */
            public static class RESPONSEBean {
                private String APP_NO;
                private String CONTR_NBR;
                /**
                 * Held as a double, so an unset value reads back as 0.0, the same as a real zero
                 * payment.
                 */
                private double FIRST_PAYMENT;
                private String MERCH_NAME;
                /**
                 * Held as text, so a status check must compare strings, e.g.
                 * "1".equals(getORDER_STATUS()). An int 1 would never match.
                 */
                private String ORDER_STATUS;
                /**
                 * The sample shows the term as the text "24", but the field is an int. Whatever
                 * fills it must produce 24 as a number, and an unset term reads 0.
                 */
                private int LOAN_TERM;
                private double LOAN_APPLY_AMT;
                /**
                 * The only amount kept as a BigDecimal, so unlike the double amounts it can be
                 * null. With BigDecimal, equals also compares scale (24 and 24.00 are not equal),
                 * so compareTo is the way to compare values.
                 */
                private BigDecimal MONTHLY_PAYMENT_AMT;
                private String MAIL_ADDR;
                private String CUST_NAME;
                private String CUST_MOBILE;
                private String ORDER_TIME;
                private String ORDER_FINISH_TIME;
                private String MERCH_CODE;
                /**
                 * The sample shows the coordinates as bare numbers, but here they are Strings.
                 * Math on them needs Double.parseDouble, which throws NumberFormatException on
                 * text such as "" and NullPointerException on null.
                 */
                private String MERCH_LONGITUDE;
                private String MERCH_LATITUDE;
                /**
                 * Both distances are text. Sorting them as strings orders "333" before "50"
                 * because '3' comes before '5', so numeric order needs parsing first.
                 */
                private String USER_ORDER_DISTANCE;
                private String USER_MERCH_DISTANCE;
                /**
                 * Goods lines of the order; null until set, and may also be an empty list.
                 */
                private List<ORDERLISTBean> ORDER_LIST;
                /**
                 * Not present in the sample above; as an int it reads 0 whenever it was never set.
                 */
                private int MERCH_ORDER_ID;

                /**
                 * Returns the stored int directly; 0 means either unset or an actual id of 0.
                 */
                public int getMERCH_ORDER_ID() {
                    return MERCH_ORDER_ID;
                }

                public void setMERCH_ORDER_ID(int MERCH_ORDER_ID) {
                    this.MERCH_ORDER_ID = MERCH_ORDER_ID;
                }

                public String getAPP_NO() {
                    return APP_NO;
                }

                public void setAPP_NO(String APP_NO) {
                    this.APP_NO = APP_NO;
                }

                public String getCONTR_NBR() {
                    return CONTR_NBR;
                }

                public void setCONTR_NBR(String CONTR_NBR) {
                    this.CONTR_NBR = CONTR_NBR;
                }

                public double getFIRST_PAYMENT() {
                    return FIRST_PAYMENT;
                }

                public void setFIRST_PAYMENT(double FIRST_PAYMENT) {
                    this.FIRST_PAYMENT = FIRST_PAYMENT;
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

                public int getLOAN_TERM() {
                    return LOAN_TERM;
                }

                public void setLOAN_TERM(int LOAN_TERM) {
                    this.LOAN_TERM = LOAN_TERM;
                }

                public double getLOAN_APPLY_AMT() {
                    return LOAN_APPLY_AMT;
                }

                public void setLOAN_APPLY_AMT(double LOAN_APPLY_AMT) {
                    this.LOAN_APPLY_AMT = LOAN_APPLY_AMT;
                }

                /**
                 * Returns the stored reference, which is null when the amount was never set; check
                 * it before calling arithmetic methods on the result.
                 */
                public BigDecimal getMONTHLY_PAYMENT_AMT() {
                    return MONTHLY_PAYMENT_AMT;
                }

                public void setMONTHLY_PAYMENT_AMT(BigDecimal MONTHLY_PAYMENT_AMT) {
                    this.MONTHLY_PAYMENT_AMT = MONTHLY_PAYMENT_AMT;
                }

                public String getMAIL_ADDR() {
                    return MAIL_ADDR;
                }

                public void setMAIL_ADDR(String MAIL_ADDR) {
                    this.MAIL_ADDR = MAIL_ADDR;
                }

                public String getCUST_NAME() {
                    return CUST_NAME;
                }

                public void setCUST_NAME(String CUST_NAME) {
                    this.CUST_NAME = CUST_NAME;
                }

                public String getCUST_MOBILE() {
                    return CUST_MOBILE;
                }

                public void setCUST_MOBILE(String CUST_MOBILE) {
                    this.CUST_MOBILE = CUST_MOBILE;
                }

                public String getORDER_TIME() {
                    return ORDER_TIME;
                }

                public void setORDER_TIME(String ORDER_TIME) {
                    this.ORDER_TIME = ORDER_TIME;
                }

                public String getORDER_FINISH_TIME() {
                    return ORDER_FINISH_TIME;
                }

                public void setORDER_FINISH_TIME(String ORDER_FINISH_TIME) {
                    this.ORDER_FINISH_TIME = ORDER_FINISH_TIME;
                }

                public String getMERCH_CODE() {
                    return MERCH_CODE;
                }

                public void setMERCH_CODE(String MERCH_CODE) {
                    this.MERCH_CODE = MERCH_CODE;
                }

                /**
                 * Returns the raw text with no parsing, e.g. "21.31231" in the sample.
                 */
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
                 * Raw text with no unit attached; "333" in the sample.
                 */
                public String getUSER_ORDER_DISTANCE() {
                    return USER_ORDER_DISTANCE;
                }

                public void setUSER_ORDER_DISTANCE(String USER_ORDER_DISTANCE) {
                    this.USER_ORDER_DISTANCE = USER_ORDER_DISTANCE;
                }

                public String getUSER_MERCH_DISTANCE() {
                    return USER_MERCH_DISTANCE;
                }

                public void setUSER_MERCH_DISTANCE(String USER_MERCH_DISTANCE) {
                    this.USER_MERCH_DISTANCE = USER_MERCH_DISTANCE;
                }

                /**
                 * Returns the list that is stored, not a copy, so changes made through the
                 * returned list show up in this bean.
                 */
                public List<ORDERLISTBean> getORDER_LIST() {
                    return ORDER_LIST;
                }

                /**
                 * Keeps the caller's list object itself, so later changes the caller makes to that
                 * list are seen here too.
                 */
                public void setORDER_LIST(List<ORDERLISTBean> ORDER_LIST) {
                    this.ORDER_LIST = ORDER_LIST;
                }

                /**
                 * One goods line. Its count and category are ints and its price is a double, so
                 * any of them reads as zero when never set. Its picture, name, brand, comment flag
                 * and type code are Strings and read null.
                 */
                public static class ORDERLISTBean {
                    /**
                     * GOODS_PICTURE : https://ss0.bdstatic.com/5aV1bjqh_Q23odCf/static/superman/img/logo/logo_white_fe6da1ec.png
                     * GOODS_NAME : 黄金首饰
                     * GOODS_NBR : 1
                     * GOODS_PRICE : 3000
                     * GOODS_BRAND : 示例珠宝
                     * IS_COMMENT : N
                     * MGOODS_CAT_ID : 0
                     * ORG_GOODS_TYPE_CODE : ORGEN2000071
                     */
                    private String GOODS_PICTURE;
                    private String GOODS_NAME;
                    /**
                     * In the sample the count is 1 and GOODS_PRICE is 3000; the code keeps both as
                     * given and works out no total.
                     */
                    private int GOODS_NBR;
                    /**
                     * A double, so an unset price reads 0.0.
                     */
                    private double GOODS_PRICE;
                    private String GOODS_BRAND;
                    /**
                     * The sample holds "N", so the flag is a string and must be compared with
                     * equals, not treated as a boolean.
                     */
                    private String IS_COMMENT;
                    /**
                     * The sample value is 0, the same value an unset int has, so the two cases
                     * read back alike.
                     */
                    private int MGOODS_CAT_ID;
                    private String ORG_GOODS_TYPE_CODE;

                    public int getMGOODS_CAT_ID() {
                        return MGOODS_CAT_ID;
                    }

                    public void setMGOODS_CAT_ID(int MGOODS_CAT_ID) {
                        this.MGOODS_CAT_ID = MGOODS_CAT_ID;
                    }

                    public String getORG_GOODS_TYPE_CODE() {
                        return ORG_GOODS_TYPE_CODE;
                    }

                    public void setORG_GOODS_TYPE_CODE(String ORG_GOODS_TYPE_CODE) {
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

                    /**
                     * Returns the stored count; 0 when never set.
                     */
                    public int getGOODS_NBR() {
                        return GOODS_NBR;
                    }

                    public void setGOODS_NBR(int GOODS_NBR) {
                        this.GOODS_NBR = GOODS_NBR;
                    }

                    /**
                     * Returns the stored double price; no rounding is applied here.
                     */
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
