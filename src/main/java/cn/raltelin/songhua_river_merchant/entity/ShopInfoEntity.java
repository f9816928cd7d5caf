/*
 * Models a nested message as a mutable tree of holders, where the root holds one SERVICEBean with
 * a header and a body. The header carries ten string fields and a STATUS, CODE and DESC triple.
 * The body wraps one RESPONSE of fourteen merchant strings, from MERCH_CODE and MERCH_NAME to
 * three picture slots, two coordinates and place open and close dates. Every value, coordinates
 * and dates included, is kept as unparsed text, and each accessor only stores or returns a
 * reference. Object fields start null, so readers must check each level from the root down.
 */
package cn.raltelin.songhua_river_merchant.entity;

public class ShopInfoEntity {

    /**
     * Null until setSERVICE runs, so a fresh instance throws NullPointerException on
     * getSERVICE().getSERVICE_BODY().
     */
    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    /**
     * Stores the reference without copying, so edits made through the caller's reference reach
     * this entity too.
     */
    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * Static nested type, distinct from the same-named SERVICEBean in the other entity classes
     * even though its header shape matches theirs.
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
         * Keeps ten header strings as free text with no checks; this class has no toString, so
         * printing it shows Object's default text.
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
             * Reaching DESC from the root takes four hops, SERVICE, SERVICE_HEADER, SERV_RESPONSE
             * and then the DESC value, and any of them may be null.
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
             * Three independent status strings; no method links CODE to STATUS or fills DESC.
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
         * Wraps a single RESPONSE, so one body holds one set of shop fields.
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
             * Fourteen string fields, declared alphabetically but exposed by getters in a
             * different order; the order has no effect on stored values.
             */
            public static class RESPONSEBean {

                private String DESCRIPTION;
                private String MERCH_CODE;
                private String MERCH_CONTRACT_PHONE;
                /**
                 * Latitude and longitude are text, so numeric use needs parsing:
                 * Double.parseDouble on "45.7" gives 45.7, but on an empty string it throws
                 * NumberFormatException.
                 */
                private String MERCH_LATITUDE;
                private String MERCH_LOGO;
                private String MERCH_LONGITUDE;
                private String MERCH_NAME;
                /**
                 * Three fixed picture slots rather than a list, so at most three pictures fit.
                 * Each slot can be null on its own, so a set PIC3 with a null PIC1 is possible.
                 */
                private String MERCH_PIC1;
                private String MERCH_PIC2;
                private String MERCH_PIC3;
                /**
                 * Close and open dates are separate strings with no ordering check, so a close
                 * date earlier than the open date is stored as given.
                 */
                private String MERCH_PLACE_CLOSE_DATE;
                private String MERCH_PLACE_DESC;
                private String MERCH_PLACE_OPEN_DATE;
                /**
                 * Free text with no allowed values enforced; whatever string is set is returned
                 * unchanged by getPUBLIC_DISPLAY.
                 */
                private String PUBLIC_DISPLAY;

                public String getMERCH_CODE() {
                    return MERCH_CODE;
                }

                public void setMERCH_CODE(String MERCH_CODE) {
                    this.MERCH_CODE = MERCH_CODE;
                }

                /**
                 * Each picture getter returns only its own slot; no accessor gathers all three.
                 */
                public String getMERCH_PIC1() {
                    return MERCH_PIC1;
                }

                public void setMERCH_PIC1(String MERCH_PIC1) {
                    this.MERCH_PIC1 = MERCH_PIC1;
                }

                public String getMERCH_PIC2() {
                    return MERCH_PIC2;
                }

                public void setMERCH_PIC2(String MERCH_PIC2) {
                    this.MERCH_PIC2 = MERCH_PIC2;
                }

                public String getMERCH_PIC3() {
                    return MERCH_PIC3;
                }

                public void setMERCH_PIC3(String MERCH_PIC3) {
                    this.MERCH_PIC3 = MERCH_PIC3;
                }

                public String getMERCH_NAME() {
                    return MERCH_NAME;
                }

                public void setMERCH_NAME(String MERCH_NAME) {
                    this.MERCH_NAME = MERCH_NAME;
                }

                /**
                 * The value is any string, with no phone format check.
                 */
                public String getMERCH_CONTRACT_PHONE() {
                    return MERCH_CONTRACT_PHONE;
                }

                public void setMERCH_CONTRACT_PHONE(String MERCH_CONTRACT_PHONE) {
                    this.MERCH_CONTRACT_PHONE = MERCH_CONTRACT_PHONE;
                }

                public String getDESCRIPTION() {
                    return DESCRIPTION;
                }

                public void setDESCRIPTION(String DESCRIPTION) {
                    this.DESCRIPTION = DESCRIPTION;
                }

                public String getPUBLIC_DISPLAY() {
                    return PUBLIC_DISPLAY;
                }

                public void setPUBLIC_DISPLAY(String PUBLIC_DISPLAY) {
                    this.PUBLIC_DISPLAY = PUBLIC_DISPLAY;
                }

                public String getMERCH_LOGO() {
                    return MERCH_LOGO;
                }

                public void setMERCH_LOGO(String MERCH_LOGO) {
                    this.MERCH_LOGO = MERCH_LOGO;
                }

                public String getMERCH_PLACE_OPEN_DATE() {
                    return MERCH_PLACE_OPEN_DATE;
                }

                public void setMERCH_PLACE_OPEN_DATE(String MERCH_PLACE_OPEN_DATE) {
                    this.MERCH_PLACE_OPEN_DATE = MERCH_PLACE_OPEN_DATE;
                }

                public String getMERCH_PLACE_CLOSE_DATE() {
                    return MERCH_PLACE_CLOSE_DATE;
                }

                public void setMERCH_PLACE_CLOSE_DATE(String MERCH_PLACE_CLOSE_DATE) {
                    this.MERCH_PLACE_CLOSE_DATE = MERCH_PLACE_CLOSE_DATE;
                }

                public String getMERCH_PLACE_DESC() {
                    return MERCH_PLACE_DESC;
                }

                public void setMERCH_PLACE_DESC(String MERCH_PLACE_DESC) {
                    this.MERCH_PLACE_DESC = MERCH_PLACE_DESC;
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

                /**
                 * Like every setter here it overwrites the previous value, and null is accepted.
                 */
                public void setMERCH_LATITUDE(String MERCH_LATITUDE) {
                    this.MERCH_LATITUDE = MERCH_LATITUDE;
                }
            }
        }
    }
}
