/*
 * Holds a category-list reply in the same envelope shape as CommodityListEntity: a root
 * SERVICEBean split into a header (request metadata plus a SERV_RESPONSE status triple) and a body
 * whose RESPONSE carries a list of code and description pairs. Data is reached by calling
 * getSERVICE, getSERVICE_BODY, getRESPONSE and getORG_GOODS_CAT_LIST in turn. Its nested classes
 * share names with those in CommodityListEntity but are distinct types, so an object from one tree
 * cannot be assigned to a field of the other. All fields are plain references with no defaults or
 * checks.
 */
package cn.raltelin.songhua_river_merchant.entity;

import java.util.List;

public class CoodsCategoryEntity {

    /**
     * The root link. It is null until setSERVICE is called, and every read path starts here.
     */
    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * Has the same two-part layout as CommodityListEntity.SERVICEBean, but as a separate nested
     * type. Code that handles both headers must treat each type on its own or copy the values
     * field by field.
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
         * Header fields are strings stored exactly as given. The setters accept null and empty
         * values alike, and nothing checks that SERVICESN or REQUEST_TIME follow any format.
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
             * The status triple lives under the header, so the category data and the outcome of
             * the reply are read from different branches of the tree.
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
             * STATUS, CODE and DESC are kept as strings, with no mapping to numbers or an enum.
             * Tests on them therefore use string equality.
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
         * A single RESPONSE holder. Unlike the goods-list body, its RESPONSE has no merchant code,
         * only the category list.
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
                /**
                 * The list reference is stored and returned without copying, so changes a caller
                 * makes to the returned list affect this object. A null list must be checked
                 * before iterating, while an empty one simply yields no categories.
                 */
                private List<ORGGOODSCATLISTBean> ORG_GOODS_CAT_LIST;

                public List<ORGGOODSCATLISTBean> getORG_GOODS_CAT_LIST() {
                    return ORG_GOODS_CAT_LIST;
                }

                public void setORG_GOODS_CAT_LIST(List<ORGGOODSCATLISTBean> ORG_GOODS_CAT_LIST) {
                    this.ORG_GOODS_CAT_LIST = ORG_GOODS_CAT_LIST;
                }

                /**
                 * One category: ORG_GOODS_TYPE_CODE is the key that goods rows in
                 * CommodityListEntity also carry, and DESCRIPTION is its text. Duplicate codes are
                 * not rejected, so a HashMap built from this list with put keeps whichever entry
                 * comes last.
                 */
                public static class ORGGOODSCATLISTBean {
                    private String ORG_GOODS_TYPE_CODE;
                    private String DESCRIPTION;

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
                }
            }
        }
    }
}
