/*
 * Models a nested reply for adding a commodity, rooted at a single SERVICE field that wraps a
 * header and a body. The header carries routing text and a SERV_RESPONSE holding STATUS, CODE and
 * DESC. The body carries a RESPONSE whose commodity fields largely share names with
 * AddCommodityEntity. Every class is plain data with getters and setters and no logic. Each
 * object-typed field starts null, so reaching RESPONSE means walking getSERVICE, then
 * getSERVICE_BODY, then getRESPONSE, and any step can yield null if that level was never set.
 */
package cn.raltelin.songhua_river_merchant.entity;

public class AddCommodityResultEntity {

    /**
     * A new instance has SERVICE set to null, so getSERVICE().getSERVICE_HEADER() throws
     * NullPointerException until setSERVICE has run.
     */
    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * Because this class is static, it and the classes nested inside it can be created without an
     * enclosing instance, e.g. new AddCommodityResultEntity.SERVICEBean(), and then attached with
     * setSERVICE.
     */
    public static class SERVICEBean {

        /**
         * The header and body are independent, so setting one leaves the other null.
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

        /**
         * All header fields are text except SERV_RESPONSE, which nests the status fields one level
         * deeper. Values such as REQUEST_TIME and VERSION_ID are stored as given, with no parsing
         * or format check.
         */
        public static class SERVICEHEADERBean {

            private String SERVICE_ID;
            private String SUB_TERMINAL_TYPE;
            private String ORG;
            private String CHANNEL_ID;
            private String ACQ_ID;
            private String SERVICESN;
            private String OP_ID;
            private String REQUEST_TIME;
            private String VERSION_ID;
            /**
             * MAC is kept as an opaque string that nothing here computes or verifies.
             */
            private String MAC;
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
             * STATUS, CODE and DESC are stored and returned as plain strings, and nothing in this
             * class interprets or compares them.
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
         * The body has a single child, RESPONSE, and getRESPONSE returns null while it is unset.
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
             * Most names match AddCommodityEntity, but four fields differ. GOODS_PICTURE replaces
             * GOODS_PIC, MGOODS_CAT_ID is a long instead of an int, and GOODS_ORIGINAL and
             * GOODS_COMMODITY are doubles instead of Strings. The request's brand, type and
             * picture detail fields have no counterpart here.
             */
            public static class RESPONSEBean {
                private String ORG_GOODS_TYPE_CODE;
                private String COORG_CODE;
                private String MERCH_CODE;
                /**
                 * A long holds any value an int can, so an id copied from AddCommodityEntity
                 * widens without loss. Converting back to int needs an explicit cast, which drops
                 * the high bits, e.g. 4294967297L becomes 1.
                 */
                private long MGOODS_CAT_ID;
                private String GOODS_PICTURE;
                private String GOODS_NAME;
                private String DESCRIPTION;
                /**
                 * Because this is a double, an unset amount reads 0.0 and looks the same as an
                 * explicit zero. Decimal text such as "0.1" is held as the nearest binary double,
                 * not exactly.
                 */
                private double GOODS_ORIGINAL;
                private double GOODS_COMMODITY;
                private String GOODS_SPECIFICATION;
                private String GOODS_PUTAWAY;
                private String GOODS_HOT;

                /**
                 * Each accessor here only reads or writes its backing field, and the primitive
                 * getters never return null.
                 */
                public long getMGOODS_CAT_ID() {
                    return MGOODS_CAT_ID;
                }

                public void setMGOODS_CAT_ID(long MGOODS_CAT_ID) {
                    this.MGOODS_CAT_ID = MGOODS_CAT_ID;
                }

                public String getCOORG_CODE() {
                    return COORG_CODE;
                }

                public void setCOORG_CODE(String COORG_CODE) {
                    this.COORG_CODE = COORG_CODE;
                }

                public String getMERCH_CODE() {
                    return MERCH_CODE;
                }

                public void setMERCH_CODE(String MERCH_CODE) {
                    this.MERCH_CODE = MERCH_CODE;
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

                public String getDESCRIPTION() {
                    return DESCRIPTION;
                }

                public void setDESCRIPTION(String DESCRIPTION) {
                    this.DESCRIPTION = DESCRIPTION;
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

                public String getGOODS_SPECIFICATION() {
                    return GOODS_SPECIFICATION;
                }

                public void setGOODS_SPECIFICATION(String GOODS_SPECIFICATION) {
                    this.GOODS_SPECIFICATION = GOODS_SPECIFICATION;
                }

                public String getGOODS_PUTAWAY() {
                    return GOODS_PUTAWAY;
                }

                public void setGOODS_PUTAWAY(String GOODS_PUTAWAY) {
                    this.GOODS_PUTAWAY = GOODS_PUTAWAY;
                }

                public String getGOODS_HOT() {
                    return GOODS_HOT;
                }

                public void setGOODS_HOT(String GOODS_HOT) {
                    this.GOODS_HOT = GOODS_HOT;
                }
            }
        }
    }
}
