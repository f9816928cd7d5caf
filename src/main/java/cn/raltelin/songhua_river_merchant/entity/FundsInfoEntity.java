/*
 * Holds a reply listing order records for one merchant: the root SERVICEBean leads to a body whose
 * RESPONSE has a MERCH_CODE and a list of MERCHORDERINFOLISTBean rows. Unlike the goods and
 * category replies there is no header type here, so no status fields can be read from this tree.
 */
package cn.raltelin.songhua_river_merchant.entity;

import java.util.List;

public class FundsInfoEntity {

    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    public static class SERVICEBean {
        /**
         * There is no SERVICE_HEADER field, so header data has no place to be stored in this
         * object.
         */
        private SERVICEBODYBean SERVICE_BODY;

        public SERVICEBODYBean getSERVICE_BODY() {
            return SERVICE_BODY;
        }

        public void setSERVICE_BODY(SERVICEBODYBean SERVICE_BODY) {
            this.SERVICE_BODY = SERVICE_BODY;
        }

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
                 * The list is stored and returned by reference, without copying. A null value
                 * throws NullPointerException when iterated, so callers check it before looping.
                 */
                private List<MERCHORDERINFOLISTBean> MERCH_ORDERINFO_LIST;

                public String getMERCH_CODE() {
                    return MERCH_CODE;
                }

                public void setMERCH_CODE(String MERCH_CODE) {
                    this.MERCH_CODE = MERCH_CODE;
                }

                public List<MERCHORDERINFOLISTBean> getMERCH_ORDERINFO_LIST() {
                    return MERCH_ORDERINFO_LIST;
                }

                public void setMERCH_ORDERINFO_LIST(List<MERCHORDERINFOLISTBean> MERCH_ORDERINFO_LIST) {
                    this.MERCH_ORDERINFO_LIST = MERCH_ORDERINFO_LIST;
                }

                /**
                 * One order row. LOAN_AMT and ORDER_TIME are strings, so summing amounts or
                 * sorting by time needs parsing first. LOAN_TERM and MERCH_ORDER_ID are ints that
                 * read 0 when unset, which cannot be told apart from a real zero.
                 */
                public static class MERCHORDERINFOLISTBean {
                    private String LOAN_AMT;
                    private String ORDER_TIME;
                    private int LOAN_TERM;
                    /**
                     * As an int, this holds values up to 2147483647. The setter stores whatever it
                     * is given, including 0 or negative numbers.
                     */
                    private int MERCH_ORDER_ID;

                    public String getLOAN_AMT() {
                        return LOAN_AMT;
                    }

                    public void setLOAN_AMT(String LOAN_AMT) {
                        this.LOAN_AMT = LOAN_AMT;
                    }

                    public String getORDER_TIME() {
                        return ORDER_TIME;
                    }

                    public void setORDER_TIME(String ORDER_TIME) {
                        this.ORDER_TIME = ORDER_TIME;
                    }

                    public int getLOAN_TERM() {
                        return LOAN_TERM;
                    }

                    public void setLOAN_TERM(int LOAN_TERM) {
                        this.LOAN_TERM = LOAN_TERM;
                    }

                    public int getMERCH_ORDER_ID() {
                        return MERCH_ORDER_ID;
                    }

                    public void setMERCH_ORDER_ID(int MERCH_ORDER_ID) {
                        this.MERCH_ORDER_ID = MERCH_ORDER_ID;
                    }
                }
            }
        }
    }
}
