/*
 * Holds a nested reply as a tree of mutable beans: the root wraps one SERVICEBean, which splits
 * into a header of request metadata with a SERV_RESPONSE status triple, and a body whose RESPONSE
 * carries a merchant code and a list of goods rows. A reader walks getSERVICE, getSERVICE_BODY,
 * getRESPONSE and then getGOODS_LIST, in that order. Any link on that path may be null, because no
 * constructor or setter fills defaults. Every accessor reads or writes its field directly, with no
 * checks, copying or conversion.
 */
package cn.raltelin.songhua_river_merchant.entity;

import java.util.List;

public class CommodityListEntity {

    /**
     * The single root link. It stays null until setSERVICE is called, so callers must check it
     * before descending.
     */
    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * Either half can be set without the other. A reader that needs only the goods list must still
     * null-check SERVICE_BODY.
     */
    public static class SERVICEBean {
        private SERVICEHEADERBean SERVICE_HEADER;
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
         * Request metadata is kept as plain strings, including REQUEST_TIME and the id-like
         * fields. No format or range is checked here, so ordering or comparing them by value means
         * parsing them first.
         */
        public static class SERVICEHEADERBean {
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
             * The header's only nested object. Status values sit here rather than in the body, so
             * a caller reads the outcome through SERVICE_HEADER.SERV_RESPONSE and the data through
             * SERVICE_BODY.RESPONSE.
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
             * Three free-text fields with no fixed set of values. Being String objects, they must
             * be compared with equals rather than ==.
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

        /**
         * Holds one RESPONSE. The extra level means the goods list is reached only through
         * getRESPONSE, which returns null until it is set.
         */
        public static class SERVICEBODYBean {
            private RESPONSEBean RESPONSE;

            public RESPONSEBean getRESPONSE() {
                return RESPONSE;
            }

            public void setRESPONSE(RESPONSEBean RESPONSE) {
                this.RESPONSE = RESPONSE;
            }

            public static class RESPONSEBean {
                private String MERCH_CODE;
                /**
                 * The getter hands out the stored list and the setter takes one without copying,
                 * so changes a caller makes to the returned list show up in this object. An empty
                 * list iterates zero times, but a null one throws NullPointerException when
                 * iterated.
                 */
                private List<GOODSLISTBean> GOODS_LIST;

                public String getMERCH_CODE() {
                    return MERCH_CODE;
                }

                public void setMERCH_CODE(String MERCH_CODE) {
                    this.MERCH_CODE = MERCH_CODE;
                }

                public List<GOODSLISTBean> getGOODS_LIST() {
                    return GOODS_LIST;
                }

                public void setGOODS_LIST(List<GOODSLISTBean> GOODS_LIST) {
                    this.GOODS_LIST = GOODS_LIST;
                }

                /**
                 * One goods row. The category id and prices are primitives, so a row whose values
                 * were never set reads 0 or 0.0 rather than null, and a missing price cannot be
                 * told apart from a zero price.
                 */
                public static class GOODSLISTBean {
                    private String GOODS_PIC;
                    private String GOODS_NAME;
                    private int MGOODS_CAT_ID;
                    /**
                     * GOODS_ORIGINAL, GOODS_COMMODITY and MIN_MONTH_PAY are binary doubles, so a
                     * value such as 0.1 is held as the nearest double. Adding 0.1 and 0.2 yields
                     * 0.30000000000000004, which matters when these fields are summed or compared
                     * with ==.
                     */
                    private double GOODS_ORIGINAL;
                    private double GOODS_COMMODITY;
                    /**
                     * Typed Object, unlike the String MERCH_CODE on RESPONSEBean. The getter's
                     * result must be type-checked before it is cast or compared with the parent's
                     * code, and the same holds for GOODS_BRAND.
                     */
                    private Object MERCH_CODE;
                    private double MIN_MONTH_PAY;
                    /**
                     * Carries the same field name as the code on ORGGOODSCATLISTBean in
                     * CoodsCategoryEntity. A row can therefore be matched to a category by
                     * comparing the two strings with equals.
                     */
                    private String ORG_GOODS_TYPE_CODE;
                    private Object GOODS_BRAND;

                    public Object getMERCH_CODE() {
                        return MERCH_CODE;
                    }

                    public void setMERCH_CODE(Object MERCH_CODE) {
                        this.MERCH_CODE = MERCH_CODE;
                    }

                    public int getMGOODS_CAT_ID() {
                        return MGOODS_CAT_ID;
                    }

                    public void setMGOODS_CAT_ID(int MGOODS_CAT_ID) {
                        this.MGOODS_CAT_ID = MGOODS_CAT_ID;
                    }

                    public String getGOODS_PIC() {
                        return GOODS_PIC;
                    }

                    public void setGOODS_PIC(String GOODS_PIC) {
                        this.GOODS_PIC = GOODS_PIC;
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

                    public double getGOODS_COMMODITY() {
                        return GOODS_COMMODITY;
                    }

                    public void setGOODS_COMMODITY(double GOODS_COMMODITY) {
                        this.GOODS_COMMODITY = GOODS_COMMODITY;
                    }

                    public double getMIN_MONTH_PAY() {
                        return MIN_MONTH_PAY;
                    }

                    public void setMIN_MONTH_PAY(double MIN_MONTH_PAY) {
                        this.MIN_MONTH_PAY = MIN_MONTH_PAY;
                    }

                    public String getORG_GOODS_TYPE_CODE() {
                        return ORG_GOODS_TYPE_CODE;
                    }

                    public void setORG_GOODS_TYPE_CODE(String ORG_GOODS_TYPE_CODE) {
                        this.ORG_GOODS_TYPE_CODE = ORG_GOODS_TYPE_CODE;
                    }

                    public Object getGOODS_BRAND() {
                        return GOODS_BRAND;
                    }

                    public void setGOODS_BRAND(Object GOODS_BRAND) {
                        this.GOODS_BRAND = GOODS_BRAND;
                    }
                }
            }
        }
    }
}
