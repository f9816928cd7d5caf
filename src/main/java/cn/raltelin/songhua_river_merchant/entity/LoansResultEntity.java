/*
 * Mirrors the nested JSON reply: SERVICE holds SERVICE_HEADER, which holds SERV_RESPONSE.
 */
package cn.raltelin.songhua_river_merchant.entity;

/**
 * Reply of the loan apply and customer confirm calls. Only the header's SERV_RESPONSE status and
 * description are read.
 */
public class LoansResultEntity {

    /**
     * Field names stay in capitals because Gson matches them to the JSON keys by name; renaming
     * one leaves it null. When a key is missing, its level is null, so callers check each getter
     * in turn.
     */
    private SERVICEBean SERVICE;

    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    public static class SERVICEBean {

        private SERVICEHEADERBean SERVICE_HEADER;

        public SERVICEHEADERBean getSERVICE_HEADER() {
            return SERVICE_HEADER;
        }

        public static class SERVICEHEADERBean {

            private SERVRESPONSEBean SERV_RESPONSE;

            public SERVRESPONSEBean getSERV_RESPONSE() {
                return SERV_RESPONSE;
            }

            public static class SERVRESPONSEBean {

                private String STATUS;
                private String DESC;

                public String getSTATUS() {
                    return STATUS;
                }

                public String getDESC() {
                    return DESC;
                }
            }
        }
    }
}
