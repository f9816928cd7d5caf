/*
 * Models a nested message with the same shape as the other entity trees: a root holding one
 * SERVICEBean, which holds a header and a body. The header has ten strings plus a STATUS, CODE and
 * DESC triple. The body wraps one RESPONSE of MERCH_CODE, an int MERCH_ORDER_ID and ORDER_STATUS.
 * Every level overrides toString, and each parent's toString concatenates its children, so calling
 * it on the root renders the whole tree as one nested string. Setters store references without
 * copying, and unset object fields stay null.
 */
package cn.raltelin.songhua_river_merchant.entity;

public class ReturnOfGoodsEntity {

    private SERVICEBean SERVICE;

    /**
     * Concatenation turns a null SERVICE into the text null instead of throwing, so an empty
     * entity prints ReturnOfGoodsEntity{SERVICE=null}.
     */
    @Override
    public String toString() {
        return "ReturnOfGoodsEntity{" +
                "SERVICE=" + SERVICE +
                '}';
    }

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    /**
     * Keeps the passed reference, so the caller and this entity share one SERVICEBean.
     */
    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    public static class SERVICEBean {

        private SERVICEHEADERBean SERVICE_HEADER;
        private SERVICEBODYBean SERVICE_BODY;

        /**
         * Each child is rendered through its own toString by the concatenation, so the output
         * nests as deep as the tree; with only a header set it ends in , SERVICE_BODY=null}.
         */
        @Override
        public String toString() {
            return "SERVICEBean{" +
                    "SERVICE_HEADER=" + SERVICE_HEADER +
                    ", SERVICE_BODY=" + SERVICE_BODY +
                    '}';
        }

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
         * Carries the same ten header strings as the sibling entities, but as a separate type, so
         * a header object from another entity class cannot be assigned here.
         */
        public static class SERVICEHEADERBean {

            private String ORG;
            private String SERVICE_ID;
            private String CHANNEL_ID;
            private String ACQ_ID;
            private String SUB_TERMINAL_TYPE;
            private String SERVICESN;
            private String OP_ID;
            private String REQUEST_TIME;
            private String VERSION_ID;
            private String MAC;
            private SERVRESPONSEBean SERV_RESPONSE;

            /**
             * Lists SERVICE_ID before ORG, unlike the field order. String fields are wrapped in
             * single quotes, so an unset OP_ID prints as OP_ID='null', while SERV_RESPONSE is
             * unquoted and expands through its own toString.
             */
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
             * Holds the three status strings; nothing ties CODE to STATUS, so any combination,
             * including all null, can be stored.
             */
            public static class SERVRESPONSEBean {

                private String STATUS;
                private String CODE;
                private String DESC;

                /**
                 * With STATUS set to "A" and the rest unset this returns
                 * SERVRESPONSEBean{STATUS='A', CODE='null', DESC='null'}.
                 */
                @Override
                public String toString() {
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

        public static class SERVICEBODYBean {

            private RESPONSEBean RESPONSE;

            /**
             * A null RESPONSE renders as SERVICEBODYBean{RESPONSE=null}; otherwise the
             * RESPONSEBean text is embedded.
             */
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

            public static class RESPONSEBean {

                private String MERCH_CODE;
                /**
                 * A primitive int, so it starts at 0 rather than null and holds only -2147483648
                 * to 2147483647; an unset id and an id of 0 look the same to getMERCH_ORDER_ID and
                 * toString.
                 */
                private int MERCH_ORDER_ID;
                private String ORDER_STATUS;

                /**
                 * Prints the int unquoted and the strings quoted: MERCH_CODE "M1", MERCH_ORDER_ID
                 * 7 and no ORDER_STATUS give RESPONSEBean{MERCH_CODE='M1', MERCH_ORDER_ID=7,
                 * ORDER_STATUS='null'}.
                 */
                @Override
                public String toString() {
                    return "RESPONSEBean{" +
                            "MERCH_CODE='" + MERCH_CODE + '\'' +
                            ", MERCH_ORDER_ID=" + MERCH_ORDER_ID +
                            ", ORDER_STATUS='" + ORDER_STATUS + '\'' +
                            '}';
                }

                public String getMERCH_CODE() {
                    return MERCH_CODE;
                }

                public void setMERCH_CODE(String MERCH_CODE) {
                    this.MERCH_CODE = MERCH_CODE;
                }

                public int getMERCH_ORDER_ID() {
                    return MERCH_ORDER_ID;
                }

                /**
                 * Takes any int, zero and negatives included, with no range check.
                 */
                public void setMERCH_ORDER_ID(int MERCH_ORDER_ID) {
                    this.MERCH_ORDER_ID = MERCH_ORDER_ID;
                }

                public String getORDER_STATUS() {
                    return ORDER_STATUS;
                }

                /**
                 * Overwrites the status with whatever string is given; no set of allowed values is
                 * enforced here.
                 */
                public void setORDER_STATUS(String ORDER_STATUS) {
                    this.ORDER_STATUS = ORDER_STATUS;
                }
            }
        }
    }
}
