/*
 * Models a reply as nested plain beans, SERVICE then SERVICE_BODY then RESPONSE, with the leaf
 * holding four merchant contact and code values as strings. The nesting follows the key layout
 * shown in the sample comment further down. No constructor or field initializer fills any level,
 * so every getter returns null until its setter runs. A caller reading the leaf must walk
 * getSERVICE().getSERVICE_BODY().getRESPONSE() and check each step for null.
 */
package cn.raltelin.songhua_river_merchant.entity;

public class ManagerEntity {

    /**
     * Root of the tree; it stays null until setSERVICE is called.
     */
    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * Has a body but no header level, unlike the service bean of the order details entity.
     */
    public static class SERVICEBean {

        private SERVICEBODYBean SERVICE_BODY;

        public SERVICEBODYBean getSERVICE_BODY() {
            return SERVICE_BODY;
        }

        public void setSERVICE_BODY(SERVICEBODYBean SERVICE_BODY) {
            this.SERVICE_BODY = SERVICE_BODY;
        }

        /**
         * Wraps the RESPONSE object; it is a layer of nesting only and holds no values of its own.
         */
        public static class SERVICEBODYBean {
            /**
             * MERCH_BIZ_MOBILE : 13800000000
             * MERCH_BIZ_REL_NAME : 张三
             * MERCH_BIZ_REL_PHONE : 0000-00000000
             * MERCH_CODE : 100000002
             */

            private RESPONSEBean RESPONSE;

            public RESPONSEBean getRESPONSE() {
                return RESPONSE;
            }

            public void setRESPONSE(RESPONSEBean RESPONSE) {
                this.RESPONSE = RESPONSE;
            }

            /**
             * All four values are Strings, so the sample phone value with its dash and leading
             * zeros is kept as given. Numeric parsing would reject it or lose the zeros.
             */
            public static class RESPONSEBean {
                private String MERCH_BIZ_MOBILE;
                private String MERCH_BIZ_REL_NAME;
                private String MERCH_BIZ_REL_PHONE;
                private String MERCH_CODE;

                public String getMERCH_BIZ_MOBILE() {
                    return MERCH_BIZ_MOBILE;
                }

                public void setMERCH_BIZ_MOBILE(String MERCH_BIZ_MOBILE) {
                    this.MERCH_BIZ_MOBILE = MERCH_BIZ_MOBILE;
                }

                public String getMERCH_BIZ_REL_NAME() {
                    return MERCH_BIZ_REL_NAME;
                }

                public void setMERCH_BIZ_REL_NAME(String MERCH_BIZ_REL_NAME) {
                    this.MERCH_BIZ_REL_NAME = MERCH_BIZ_REL_NAME;
                }

                public String getMERCH_BIZ_REL_PHONE() {
                    return MERCH_BIZ_REL_PHONE;
                }

                public void setMERCH_BIZ_REL_PHONE(String MERCH_BIZ_REL_PHONE) {
                    this.MERCH_BIZ_REL_PHONE = MERCH_BIZ_REL_PHONE;
                }

                public String getMERCH_CODE() {
                    return MERCH_CODE;
                }

                public void setMERCH_CODE(String MERCH_CODE) {
                    this.MERCH_CODE = MERCH_CODE;
                }
            }
        }

    }
}
