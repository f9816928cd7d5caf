/*
 * Models a nested message as a mutable tree of plain holder objects, where the root holds one
 * SERVICEBean with a header and a body. The header carries ten string fields plus a SERV_RESPONSE
 * triple of STATUS, CODE and DESC. The body wraps one RESPONSE with six merchant bank string
 * fields. Each method only stores or returns a reference, so nothing is validated, copied or
 * defaulted. Every object field starts null, so a reader must check each level from the root down
 * before reaching a leaf value.
 */
package cn.raltelin.songhua_river_merchant.entity;

public class ReceiptInfoEntity {

    /**
     * Null until setSERVICE runs, so on a fresh instance getSERVICE().getSERVICE_HEADER() throws
     * NullPointerException at the first hop.
     */
    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    /**
     * Stores the reference as given, not a copy, so later changes made to that SERVICEBean through
     * another reference show up here; passing null empties the tree again.
     */
    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * Static nested class, so it is built with new ReceiptInfoEntity.SERVICEBean() and needs no
     * outer instance. It is a different type from the SERVICEBean classes nested in the other
     * entity classes, so one of those cannot be passed to this setSERVICE.
     */
    public static class SERVICEBean {

        private SERVICEHEADERBean SERVICE_HEADER;
        private SERVICEBODYBean SERVICE_BODY;

        /**
         * Under the JavaBeans naming rule this getter maps to the property name SERVICE_HEADER
         * unchanged, because a name whose first two letters are capitals is not decapitalized.
         */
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
         * Holds its ten string fields as free text: REQUEST_TIME and VERSION_ID are not parsed,
         * and an empty string and null are kept as distinct values.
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
            /**
             * Nested one level below the header, so reading CODE takes four checked hops: SERVICE,
             * SERVICE_HEADER, SERV_RESPONSE, and then the CODE value itself, which may still be
             * null.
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
             * Has no toString override, so printing one gives Object's default class name and hash
             * text rather than its three values.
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
         * Wraps exactly one RESPONSE reference with no list, so a body holds only a single set of
         * bank fields.
         */
        public static class SERVICEBODYBean {

            private RESPONSEBean RESPONSE;

            public RESPONSEBean getRESPONSE() {
                return RESPONSE;
            }

            public void setRESPONSE(RESPONSEBean RESPONSE) {
                this.RESPONSE = RESPONSE;
            }

            /**
             * Six string fields with no format or length checks; each setter below overwrites the
             * previous value outright.
             */
            public static class RESPONSEBean {

                private String MERCH_CODE;
                private String DUE_BANK;
                private String MERCH_BANK_NBR;
                private String MERCH_BANK_NAME;
                private String MERCH_BANK_TYPE;
                private String MERCH_BANK_RESERVED_PHONE;

                public String getMERCH_CODE() {
                    return MERCH_CODE;
                }

                public void setMERCH_CODE(String MERCH_CODE) {
                    this.MERCH_CODE = MERCH_CODE;
                }

                public String getDUE_BANK() {
                    return DUE_BANK;
                }

                public void setDUE_BANK(String DUE_BANK) {
                    this.DUE_BANK = DUE_BANK;
                }

                public String getMERCH_BANK_NBR() {
                    return MERCH_BANK_NBR;
                }

                public void setMERCH_BANK_NBR(String MERCH_BANK_NBR) {
                    this.MERCH_BANK_NBR = MERCH_BANK_NBR;
                }

                public String getMERCH_BANK_NAME() {
                    return MERCH_BANK_NAME;
                }

                public void setMERCH_BANK_NAME(String MERCH_BANK_NAME) {
                    this.MERCH_BANK_NAME = MERCH_BANK_NAME;
                }

                public String getMERCH_BANK_TYPE() {
                    return MERCH_BANK_TYPE;
                }

                public void setMERCH_BANK_TYPE(String MERCH_BANK_TYPE) {
                    this.MERCH_BANK_TYPE = MERCH_BANK_TYPE;
                }

                public String getMERCH_BANK_RESERVED_PHONE() {
                    return MERCH_BANK_RESERVED_PHONE;
                }

                /**
                 * Accepts any string, including empty or null; no phone format is checked here.
                 */
                public void setMERCH_BANK_RESERVED_PHONE(String MERCH_BANK_RESERVED_PHONE) {
                    this.MERCH_BANK_RESERVED_PHONE = MERCH_BANK_RESERVED_PHONE;
                }
            }
        }
    }
}
