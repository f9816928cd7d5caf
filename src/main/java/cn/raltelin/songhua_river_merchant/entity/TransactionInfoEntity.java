/*
 * Models a nested service reply as SERVICE, which holds a header and a body. The header carries
 * request identifiers, a MAC string and a response status block; the body carries a merchant code,
 * six limit amounts and a billing cycle. Each level is a separate static bean, so a reader walks
 * getSERVICE(), then getSERVICE_HEADER() or getSERVICE_BODY(), then getSERV_RESPONSE() or
 * getRESPONSE(). Every reference defaults to null and every amount to 0.0. No accessor fills in
 * missing levels, so each step of such a chain needs a null check to avoid a NullPointerException.
 */
package cn.raltelin.songhua_river_merchant.entity;

public class TransactionInfoEntity {

    /**
     * The only field of the outer object; when it is null, neither the header nor the body is
     * reachable.
     */
    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    public static class SERVICEBean {

        /**
         * Header and body are independent: either may be null while the other is set, so check
         * each one separately.
         */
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

        public static class SERVICEHEADERBean {
            /**
             * All header values, including the request time and the MAC, are plain strings stored
             * verbatim. No parsing, formatting or checking of the MAC happens here.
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
             * The status block sits inside the header rather than the body, so reading the outcome
             * goes through getSERVICE_HEADER().getSERV_RESPONSE().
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

            public static class SERVRESPONSEBean {

                /**
                 * Code, description and status are strings, so comparisons against expected values
                 * need equals rather than ==. A missing value reads as null, not as an empty
                 * string.
                 */
                private String CODE;
                private String DESC;
                private String STATUS;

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

            /**
             * Null until set, even when SERVICE_BODY itself exists.
             */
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
                 * All six limits are doubles. An absent limit reads as 0.0, which cannot be told
                 * apart from a real zero. Binary floating point also cannot hold most decimal
                 * fractions exactly; for example, adding 0.1 and 0.2 yields 0.30000000000000004.
                 */
                private double BACK_DAY_LIMIT_AMT;
                /**
                 * The BACK_ prefixed trio mirrors the three unprefixed limits field for field. The
                 * two sets are stored independently and are never compared or copied into one
                 * another.
                 */
                private double BACK_SINGLE_MONTHLIMIT_AMT;
                private double BACK_SINGLE_TRANSACTION_LIMIT_AMT;
                private double DAY_LIMIT_AMT;
                private double SINGLE_MONTHLIMIT_AMT;
                private double SINGLE_TRANSACTION_LIMIT_AMT;
                /**
                 * The billing cycle is free text, and its format is not checked.
                 */
                private String BILLING_CYCLE;

                public String getMERCH_CODE() {
                    return MERCH_CODE;
                }

                public void setMERCH_CODE(String MERCH_CODE) {
                    this.MERCH_CODE = MERCH_CODE;
                }

                public String getBILLING_CYCLE() {
                    return BILLING_CYCLE;
                }

                public void setBILLING_CYCLE(String BILLING_CYCLE) {
                    this.BILLING_CYCLE = BILLING_CYCLE;
                }

                /**
                 * Getters and setters for the limits pair one-to-one with the fields above. The
                 * setters accept any double, including negatives, NaN and infinities, without
                 * checks.
                 */
                public double getDAY_LIMIT_AMT() {
                    return DAY_LIMIT_AMT;
                }

                public void setDAY_LIMIT_AMT(double DAY_LIMIT_AMT) {
                    this.DAY_LIMIT_AMT = DAY_LIMIT_AMT;
                }

                public double getSINGLE_MONTHLIMIT_AMT() {
                    return SINGLE_MONTHLIMIT_AMT;
                }

                public void setSINGLE_MONTHLIMIT_AMT(double SINGLE_MONTHLIMIT_AMT) {
                    this.SINGLE_MONTHLIMIT_AMT = SINGLE_MONTHLIMIT_AMT;
                }

                public double getSINGLE_TRANSACTION_LIMIT_AMT() {
                    return SINGLE_TRANSACTION_LIMIT_AMT;
                }

                public void setSINGLE_TRANSACTION_LIMIT_AMT(double SINGLE_TRANSACTION_LIMIT_AMT) {
                    this.SINGLE_TRANSACTION_LIMIT_AMT = SINGLE_TRANSACTION_LIMIT_AMT;
                }

                public double getBACK_DAY_LIMIT_AMT() {
                    return BACK_DAY_LIMIT_AMT;
                }

                public void setBACK_DAY_LIMIT_AMT(double BACK_DAY_LIMIT_AMT) {
                    this.BACK_DAY_LIMIT_AMT = BACK_DAY_LIMIT_AMT;
                }

                public double getBACK_SINGLE_MONTHLIMIT_AMT() {
                    return BACK_SINGLE_MONTHLIMIT_AMT;
                }

                public void setBACK_SINGLE_MONTHLIMIT_AMT(double BACK_SINGLE_MONTHLIMIT_AMT) {
                    this.BACK_SINGLE_MONTHLIMIT_AMT = BACK_SINGLE_MONTHLIMIT_AMT;
                }

                public double getBACK_SINGLE_TRANSACTION_LIMIT_AMT() {
                    return BACK_SINGLE_TRANSACTION_LIMIT_AMT;
                }

                public void setBACK_SINGLE_TRANSACTION_LIMIT_AMT(double BACK_SINGLE_TRANSACTION_LIMIT_AMT) {
                    this.BACK_SINGLE_TRANSACTION_LIMIT_AMT = BACK_SINGLE_TRANSACTION_LIMIT_AMT;
                }
            }
        }
    }
}
