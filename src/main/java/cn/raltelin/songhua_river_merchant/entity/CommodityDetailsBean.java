/*
 * Holds a nested reply tree for order data. A SERVICE wrapper splits into a header, whose
 * SERV_RESPONSE carries STATUS, CODE and DESC, and a body, whose RESPONSE carries order-level
 * fields plus a list of ORDERLISTBean rows. Every level is a plain holder with private fields and
 * a getter and setter per field, and no method computes, checks or converts anything. A reader
 * walks down through getSERVICE().getSERVICE_BODY().getRESPONSE() and
 * getSERVICE().getSERVICE_HEADER().getSERV_RESPONSE(). Each object-typed getter returns null until
 * its setter has run, so every step needs a null check.
 */
package cn.raltelin.songhua_river_merchant.entity;

import java.util.List;

/**
 * Root of the tree; a newly constructed instance has SERVICE null, so callers must set it or test
 * it before walking further down.
 */
public class CommodityDetailsBean {

    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    /**
     * Stores the given reference as is, so later changes made to that SERVICEBean object show
     * through this root as well.
     */
    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * Joins the header and body halves; nothing links the two, so either may be null while the
     * other is filled.
     */
    public static class SERVICEBean {

        private SERVICEBODYBean SERVICE_BODY;
        private SERVICEHEADERBean SERVICE_HEADER;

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
         * Adds one level of wrapping around RESPONSE and has no other field, so a null RESPONSE
         * leaves nothing else to read at this level.
         */
        public static class SERVICEBODYBean {

            private RESPONSEBean RESPONSE;

            public RESPONSEBean getRESPONSE() {
                return RESPONSE;
            }

            /**
             * Plain assignment with no check; passing null clears the response and makes
             * getRESPONSE() return null again.
             */
            public void setRESPONSE(RESPONSEBean RESPONSE) {
                this.RESPONSE = RESPONSE;
            }

            /**
             * Order-level values; FIRST_PAYMENT, LOAN_TERM and MONTHLY_PAYMENT_AMT are kept as
             * text, so any arithmetic needs the caller to parse them first and to handle null or
             * non-numeric text itself.
             */
            public static class RESPONSEBean {

                private String MERCH_ORDER_ID;
                private String MERCH_NAME;
                private String ORDER_STATUS;
                private String FIRST_PAYMENT;
                private String LOAN_TERM;
                private String MONTHLY_PAYMENT_AMT;
                private String MAIL_ADDR;
                /**
                 * CUST_NAME and CUST_MOBILE are typed Object, unlike the String fields above, so
                 * each keeps whatever runtime type its setter received and readers must check the
                 * type before casting.
                 */
                private Object CUST_NAME;
                private Object CUST_MOBILE;
                /**
                 * Null until setORDER_LIST runs; a null list and an empty list are different
                 * states, and readers should handle both before iterating.
                 */
                private List<ORDERLISTBean> ORDER_LIST;

                /**
                 * Getters and setters come in pairs that each read or overwrite one field; their
                 * order in the source differs from the field order and has no effect.
                 */
                public String getMERCH_ORDER_ID() {
                    return MERCH_ORDER_ID;
                }

                public void setMERCH_ORDER_ID(String MERCH_ORDER_ID) {
                    this.MERCH_ORDER_ID = MERCH_ORDER_ID;
                }

                public String getFIRST_PAYMENT() {
                    return FIRST_PAYMENT;
                }

                public void setFIRST_PAYMENT(String FIRST_PAYMENT) {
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

                public String getLOAN_TERM() {
                    return LOAN_TERM;
                }

                public void setLOAN_TERM(String LOAN_TERM) {
                    this.LOAN_TERM = LOAN_TERM;
                }

                public String getMONTHLY_PAYMENT_AMT() {
                    return MONTHLY_PAYMENT_AMT;
                }

                public void setMONTHLY_PAYMENT_AMT(String MONTHLY_PAYMENT_AMT) {
                    this.MONTHLY_PAYMENT_AMT = MONTHLY_PAYMENT_AMT;
                }

                public String getMAIL_ADDR() {
                    return MAIL_ADDR;
                }

                public void setMAIL_ADDR(String MAIL_ADDR) {
                    this.MAIL_ADDR = MAIL_ADDR;
                }

                public Object getCUST_NAME() {
                    return CUST_NAME;
                }

                public void setCUST_NAME(Object CUST_NAME) {
                    this.CUST_NAME = CUST_NAME;
                }

                public Object getCUST_MOBILE() {
                    return CUST_MOBILE;
                }

                public void setCUST_MOBILE(Object CUST_MOBILE) {
                    this.CUST_MOBILE = CUST_MOBILE;
                }

                /**
                 * Returns the stored list itself, not a copy, so adding or removing rows through
                 * the result changes this response.
                 */
                public List<ORDERLISTBean> getORDER_LIST() {
                    return ORDER_LIST;
                }

                /**
                 * Keeps the caller's list by reference, so later changes the caller makes to that
                 * list also appear here.
                 */
                public void setORDER_LIST(List<ORDERLISTBean> ORDER_LIST) {
                    this.ORDER_LIST = ORDER_LIST;
                }

                /**
                 * One row of ORDER_LIST; apart from GOODS_PICTURE, GOODS_NAME and GOODS_PRICE,
                 * every field is Object. Several names repeat RESPONSEBean fields with looser
                 * typing, and nothing ties a row value to the outer value of the same name.
                 */
                public static class ORDERLISTBean {

                    private Object MERCH_NAME;
                    private String GOODS_PICTURE;
                    private String GOODS_NAME;
                    /**
                     * MGOODS_CAT_ID is Object here, while CommodityDetailsEntity types the same
                     * name as int, so moving a value between them needs an explicit conversion.
                     */
                    private Object MGOODS_CAT_ID;
                    /**
                     * A primitive double, so an unset row reads 0.0 and cannot be told apart from
                     * a real zero price; as binary floating point it rounds, for example 0.1 + 0.2
                     * gives 0.30000000000000004.
                     */
                    private double GOODS_PRICE;
                    private Object GOODS_AMT;
                    private Object MERCH_ORDER_ID;
                    private Object ORDER_STATUS;
                    private Object LOAN_TERM;
                    private Object LOAN_APPLY_AMT;
                    private Object MONTHLY_PAYMENT_AMT;
                    private Object MAIL_ADDR;
                    private Object CUST_NAME;
                    private Object CUST_MOBILE;
                    private Object GOODS_NBR;

                    public Object getMGOODS_CAT_ID() {
                        return MGOODS_CAT_ID;
                    }

                    public void setMGOODS_CAT_ID(Object MGOODS_CAT_ID) {
                        this.MGOODS_CAT_ID = MGOODS_CAT_ID;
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

                    public Object getGOODS_NBR() {
                        return GOODS_NBR;
                    }

                    public void setGOODS_NBR(Object GOODS_NBR) {
                        this.GOODS_NBR = GOODS_NBR;
                    }

                    public double getGOODS_PRICE() {
                        return GOODS_PRICE;
                    }

                    /**
                     * Takes a primitive, so null cannot be stored; a caller passing a null Double
                     * gets a NullPointerException on unboxing before this body runs.
                     */
                    public void setGOODS_PRICE(double GOODS_PRICE) {
                        this.GOODS_PRICE = GOODS_PRICE;
                    }

                    public Object getGOODS_AMT() {
                        return GOODS_AMT;
                    }

                    public void setGOODS_AMT(Object GOODS_AMT) {
                        this.GOODS_AMT = GOODS_AMT;
                    }

                    public Object getMERCH_ORDER_ID() {
                        return MERCH_ORDER_ID;
                    }

                    public void setMERCH_ORDER_ID(Object MERCH_ORDER_ID) {
                        this.MERCH_ORDER_ID = MERCH_ORDER_ID;
                    }

                    public Object getMERCH_NAME() {
                        return MERCH_NAME;
                    }

                    public void setMERCH_NAME(Object MERCH_NAME) {
                        this.MERCH_NAME = MERCH_NAME;
                    }

                    public Object getORDER_STATUS() {
                        return ORDER_STATUS;
                    }

                    public void setORDER_STATUS(Object ORDER_STATUS) {
                        this.ORDER_STATUS = ORDER_STATUS;
                    }

                    public Object getLOAN_TERM() {
                        return LOAN_TERM;
                    }

                    public void setLOAN_TERM(Object LOAN_TERM) {
                        this.LOAN_TERM = LOAN_TERM;
                    }

                    public Object getLOAN_APPLY_AMT() {
                        return LOAN_APPLY_AMT;
                    }

                    public void setLOAN_APPLY_AMT(Object LOAN_APPLY_AMT) {
                        this.LOAN_APPLY_AMT = LOAN_APPLY_AMT;
                    }

                    public Object getMONTHLY_PAYMENT_AMT() {
                        return MONTHLY_PAYMENT_AMT;
                    }

                    public void setMONTHLY_PAYMENT_AMT(Object MONTHLY_PAYMENT_AMT) {
                        this.MONTHLY_PAYMENT_AMT = MONTHLY_PAYMENT_AMT;
                    }

                    public Object getMAIL_ADDR() {
                        return MAIL_ADDR;
                    }

                    public void setMAIL_ADDR(Object MAIL_ADDR) {
                        this.MAIL_ADDR = MAIL_ADDR;
                    }

                    public Object getCUST_NAME() {
                        return CUST_NAME;
                    }

                    public void setCUST_NAME(Object CUST_NAME) {
                        this.CUST_NAME = CUST_NAME;
                    }

                    public Object getCUST_MOBILE() {
                        return CUST_MOBILE;
                    }

                    public void setCUST_MOBILE(Object CUST_MOBILE) {
                        this.CUST_MOBILE = CUST_MOBILE;
                    }
                }
            }
        }

        /**
         * Header half of the service; every field except SERV_RESPONSE is a string stored without
         * checks, so the format of values such as REQUEST_TIME is left to whoever fills them.
         */
        public static class SERVICEHEADERBean {

            private String SERVICESN;
            private String ACQ_ID;
            private String CHANNEL_ID;
            private String OP_ID;
            private String SERVICE_ID;
            private String ORG;
            private String REQUEST_TIME;
            /**
             * The only nested object in the header; the STATUS, CODE and DESC result fields sit
             * inside it, so reading them needs getSERV_RESPONSE() checked for null first.
             */
            private SERVRESPONSEBean SERV_RESPONSE;
            private String VERSION_ID;
            private String MAC;
            private String SUB_TERMINAL_TYPE;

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

            /**
             * Returns the stored nested object, so calling setSTATUS on the result changes this
             * header directly.
             */
            public SERVRESPONSEBean getSERV_RESPONSE() {
                return SERV_RESPONSE;
            }

            public void setSERV_RESPONSE(SERVRESPONSEBean SERV_RESPONSE) {
                this.SERV_RESPONSE = SERV_RESPONSE;
            }

            /**
             * Result triple of the header; all three are unchecked strings with no initial value,
             * so an unset field reads as null.
             */
            public static class SERVRESPONSEBean {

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
    }
}
