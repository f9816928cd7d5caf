/*
 * Holds a three-level tree of plain data objects with no logic of their own. The root keeps one
 * SERVICEBean, which pairs a SERVICEHEADERBean with a SERVICEBODYBean, and the body wraps a
 * RESPONSEBean carrying a long flat list of named values. The header also nests a SERVRESPONSEBean
 * with three String fields. Every field is private, and every method is either a getter that
 * returns its field or a setter that stores its argument, with no checks, conversion or copying.
 * Nothing is created eagerly, so a caller must set each level before reading through it, and
 * reading an unset level yields null.
 */
package cn.raltelin.songhua_river_merchant.entity;

/**
 * Root of the tree; it owns nothing but the SERVICE reference. A new instance has SERVICE null, so
 * a chain such as getSERVICE().getSERVICE_BODY().getRESPONSE().getMERCH_CODE() throws
 * NullPointerException unless all three levels were set first. No equals, hashCode or toString is
 * declared, so two instances with equal contents still compare unequal with equals. No field is
 * volatile and no method is synchronized, so an instance shared across threads needs outside
 * synchronization for one thread's writes to be seen by another.
 */
public class AccountInfoEntity {

    /**
     * Stays null until setSERVICE is called; no constructor or initializer fills it.
     */
    private SERVICEBean SERVICE;

    /**
     * Returns the stored reference itself, so changes made through the returned SERVICEBean show
     * up in this object too.
     */
    public SERVICEBean getSERVICE() {
        return SERVICE;
    }

    /**
     * Stores the argument as is, null included; passing null detaches the header and body at once.
     * The same SERVICEBean may be given to two roots, and then both share every nested value.
     */
    public void setSERVICE(SERVICEBean SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * Middle level: a pair of independent references, header and body, neither of which points
     * back to this object or to the root. Because it is a static nested class, it can be built
     * with new AccountInfoEntity.SERVICEBean() without any outer instance, which lets a caller
     * assemble the levels bottom-up and attach them afterwards.
     */
    public static class SERVICEBean {
        /**
         * Null until setSERVICE_HEADER runs; the header and body may each be set or left null
         * independently of the other.
         */
        private SERVICEHEADERBean SERVICE_HEADER;
        /**
         * Only path to the RESPONSEBean values; a null body means none of them can be reached from
         * this object.
         */
        private SERVICEBODYBean SERVICE_BODY;

        /**
         * Hands back the live header, not a copy.
         */
        public SERVICEHEADERBean getSERVICE_HEADER() {
            return SERVICE_HEADER;
        }

        /**
         * Replaces the header reference without touching the body, so a header from one object can
         * be paired with a body from another.
         */
        public void setSERVICE_HEADER(SERVICEHEADERBean SERVICE_HEADER) {
            this.SERVICE_HEADER = SERVICE_HEADER;
        }

        /**
         * Returns the live body object; callers should test it for null before calling getRESPONSE
         * on it.
         */
        public SERVICEBODYBean getSERVICE_BODY() {
            return SERVICE_BODY;
        }

        /**
         * Stores the reference given; no check ties the body to the header held alongside it.
         */
        public void setSERVICE_BODY(SERVICEBODYBean SERVICE_BODY) {
            this.SERVICE_BODY = SERVICE_BODY;
        }

        /**
         * Holds just one RESPONSEBean and adds no fields of its own, serving only as a step in the
         * path from SERVICEBean down to the response values.
         */
        public static class SERVICEBODYBean {

            /**
             * Null by default; set it through setRESPONSE before reading any field below.
             */
            private RESPONSEBean RESPONSE;

            /**
             * Returns the live RESPONSEBean; writes through it change what this body holds.
             */
            public RESPONSEBean getRESPONSE() {
                return RESPONSE;
            }

            /**
             * Overwrites any previous RESPONSEBean reference; the old object is left unmodified.
             */
            public void setRESPONSE(RESPONSEBean RESPONSE) {
                this.RESPONSE = RESPONSE;
            }

            /**
             * Flat record of many independent values, each with its own getter and setter and no
             * rules linking them. Fields behave differently when never set: String and Object
             * fields read as null, the int fields MERCH_ID, MERCH_LEVEL and MERCH_AREA read as 0,
             * the long fields CREATE_TIME and LST_UPD_TIME read as 0L, and MERCH_REG_CAPICAL reads
             * as 0.0. For those primitives, a stored zero and a value never set cannot be told
             * apart.
             */
            public static class RESPONSEBean {

                /**
                 * Separate from the header's ORG field; setting one never updates the other, so a
                 * caller needing both to match must set both.
                 */
                private String ORG;
                /**
                 * Primitive int: it cannot hold null and is limited to -2147483648 through
                 * 2147483647, so a caller with a wider number must narrow it before calling
                 * setMERCH_ID.
                 */
                private int MERCH_ID;
                private String MERCH_CODE;
                private String COORG_CODE;
                /**
                 * Declared as Object, like many fields here, so it accepts any value; a reader
                 * must check the runtime type with instanceof before casting, or the cast may
                 * throw ClassCastException.
                 */
                private Object extMID;
                /**
                 * Spelled exactly as declared; its accessors repeat the same spelling, so callers
                 * must use getMEaRCH_NAME and setMEaRCH_NAME as written.
                 */
                private String MEaRCH_NAME;
                /**
                 * One of many Object fields; each defaults to null and holds whatever value is
                 * assigned, so its runtime type can differ from one instance to the next.
                 */
                private Object DEFAULT_CURRENCY;
                private String ISOLATE_CORP_FLAG;
                private Object MERCH_TYPE;
                private Object CORP_ID;
                /**
                 * Another primitive int; when unset it reads as 0, which a caller cannot
                 * distinguish from a stored level of 0.
                 */
                private int MERCH_LEVEL;
                private Object PARENT_MERCH_CODE;
                private String MERCH_EMIAL;
                private String MERCH_CONTRACT_PHONE;
                private Object MERCH_PLACE_POST_CODE;
                private String MERCH_PLACE_PROV;
                private String MERCH_PLACE_CITY;
                private String MERCH_PLACE_DISTRICT;
                private String MERCH_PLACE_DESC;
                private String MERCH_PLACE_WEB;
                /**
                 * Primitive int as well; setMERCH_AREA takes an int, so no fraction can be stored.
                 */
                private int MERCH_AREA;
                private Object MERCH_INVOICE;
                /**
                 * Kept as text, like the other date fields; no parsing or format check happens
                 * here, so any string, whether empty or null, is accepted.
                 */
                private String MERCH_PLACE_OPEN_DATE;
                private String MERCH_PLACE_CLOSE_DATE;
                private Object MERCH_STAFF_NUMBERS;
                private Object MERCH_MONTHLY_SALES;
                private String MERCH_PLACE_SUP_NAME;
                private String MERCH_PLACE_SUP_ID;
                private Object MERCH_PLACE_SUP_POSITION;
                private String MERCH_PLACE_SUP_MOBILE;
                private Object MERCH_PLACE_SUP_PHONE;
                private String MERCH_BIZ_REL_NAME;
                private Object MERCH_BIZ_REL_POSITION;
                private String MERCH_BIZ_MOBILE;
                private String MERCH_BIZ_REL_PHONE;
                private String MERCH_FIN_REL_NAME;
                private Object MERCH_FIN_REL_POSITION;
                private String MERCH_FIN_REL_MOBILE;
                private Object MERCH_FIN_REL_PHONE;
                private Object MERCH_BIZ_PLACE;
                private Object MERCH_PLACE_REL_NAME;
                private Object MERCH_PLACE_REL_POSITION;
                private Object MERCH_PLACE_REL_MOBLIE;
                private Object MERCH_PLACE_REL_PHONE;
                private Object MERCH_BIZ_TYPE;
                private Object ISOLATE_CHAIN;
                private Object MERCH_ORG_REG_CODE;
                private Object MERCH_ORG_REG_EXP;
                private String MERCH_BIZ_REG_ID;
                /**
                 * A double, so decimal amounts are held in binary floating point: a value such as
                 * 0.1 is stored only approximately, and sums built from these values can drift in
                 * the last digits.
                 */
                private double MERCH_REG_CAPICAL;
                private Object MERCH_BIZ_SCOPE;
                private String MERCH_REG_DATE;
                private String MERCH_BIZ_REG_DATE;
                /**
                 * Held as a String, not a number, so any arithmetic on it needs parsing first.
                 */
                private String MERCH_MARGIN;
                private String DUE_BANK;
                private String DUE_BANK_CODE;
                /**
                 * Kept as a String, so leading zeros in the stored text are preserved, which a
                 * numeric type would drop.
                 */
                private String MERCH_BANK_NBR;
                private String MERCH_BANK_NAME;
                private String MERCH_BANK_RESERVED_PHONE;
                private String MERCH_BANK_TYPE;
                /**
                 * Object-typed, unlike the String STATUS in SERVRESPONSEBean; the two are
                 * unrelated fields in different classes.
                 */
                private Object STATUS;
                /**
                 * A long with no conversion in this class; unlike the String date fields, it
                 * defaults to 0L when never set.
                 */
                private long CREATE_TIME;
                private Object CREATE_USER;
                /**
                 * Same long type and default as CREATE_TIME; nothing here keeps it at or after
                 * CREATE_TIME.
                 */
                private long LST_UPD_TIME;
                private Object LST_UPD_USER;
                private String MERCH_LOGO;
                private String MERCH_PIC1;
                private String MERCH_PIC2;
                private String MERCH_PIC3;
                private String MERCH_REG_MOBILE;
                private String MERCH_BIZ_REGION;
                private String MERCH_BIZ_PRODUCT;
                private Object MERCH_BIZ_ACREAGE;
                private Object DESCRIPTION;
                private Object PUBLIC_DISPLAY;
                private Object COOPERATIVE_ORG;
                private Object JPA_VERSION;
                private String MERCH_FIN_REL_ID;
                private Object MERCH_FIN_REL_MAIL;
                private Object MERCH_PLACE_SUP_MAIL;
                private Object MERCH_BIZ_REL_MAIL;
                /**
                 * MERCH_LONGITUDE and MERCH_LATITUDE are both String, so no numeric range is
                 * enforced and any text is stored as given.
                 */
                private String MERCH_LONGITUDE;
                private String MERCH_LATITUDE;

                public String getORG() {
                    return ORG;
                }

                public void setORG(String ORG) {
                    this.ORG = ORG;
                }

                /**
                 * Returns a copy of the primitive value; there is no null case.
                 */
                public int getMERCH_ID() {
                    return MERCH_ID;
                }

                /**
                 * Stores the int as given; zero and negative values are accepted without checks.
                 */
                public void setMERCH_ID(int MERCH_ID) {
                    this.MERCH_ID = MERCH_ID;
                }

                public String getMERCH_CODE() {
                    return MERCH_CODE;
                }

                public void setMERCH_CODE(String MERCH_CODE) {
                    this.MERCH_CODE = MERCH_CODE;
                }

                public String getCOORG_CODE() {
                    return COORG_CODE;
                }

                public void setCOORG_CODE(String COORG_CODE) {
                    this.COORG_CODE = COORG_CODE;
                }

                /**
                 * The field name starts in lower case, unlike the others. Under java.beans naming,
                 * getExtMID maps to the property extMID, while a getter such as getMERCH_ID keeps
                 * MERCH_ID because its first two letters are capitals.
                 */
                public Object getExtMID() {
                    return extMID;
                }

                /**
                 * Accepts any object, including null, and stores the reference without copying.
                 */
                public void setExtMID(Object extMID) {
                    this.extMID = extMID;
                }

                public String getMEaRCH_NAME() {
                    return MEaRCH_NAME;
                }

                public void setMEaRCH_NAME(String MEaRCH_NAME) {
                    this.MEaRCH_NAME = MEaRCH_NAME;
                }

                public Object getDEFAULT_CURRENCY() {
                    return DEFAULT_CURRENCY;
                }

                public void setDEFAULT_CURRENCY(Object DEFAULT_CURRENCY) {
                    this.DEFAULT_CURRENCY = DEFAULT_CURRENCY;
                }

                public String getISOLATE_CORP_FLAG() {
                    return ISOLATE_CORP_FLAG;
                }

                public void setISOLATE_CORP_FLAG(String ISOLATE_CORP_FLAG) {
                    this.ISOLATE_CORP_FLAG = ISOLATE_CORP_FLAG;
                }

                public Object getMERCH_TYPE() {
                    return MERCH_TYPE;
                }

                public void setMERCH_TYPE(Object MERCH_TYPE) {
                    this.MERCH_TYPE = MERCH_TYPE;
                }

                public Object getCORP_ID() {
                    return CORP_ID;
                }

                public void setCORP_ID(Object CORP_ID) {
                    this.CORP_ID = CORP_ID;
                }

                public int getMERCH_LEVEL() {
                    return MERCH_LEVEL;
                }

                public void setMERCH_LEVEL(int MERCH_LEVEL) {
                    this.MERCH_LEVEL = MERCH_LEVEL;
                }

                public Object getPARENT_MERCH_CODE() {
                    return PARENT_MERCH_CODE;
                }

                public void setPARENT_MERCH_CODE(Object PARENT_MERCH_CODE) {
                    this.PARENT_MERCH_CODE = PARENT_MERCH_CODE;
                }

                public String getMERCH_EMIAL() {
                    return MERCH_EMIAL;
                }

                public void setMERCH_EMIAL(String MERCH_EMIAL) {
                    this.MERCH_EMIAL = MERCH_EMIAL;
                }

                public String getMERCH_CONTRACT_PHONE() {
                    return MERCH_CONTRACT_PHONE;
                }

                public void setMERCH_CONTRACT_PHONE(String MERCH_CONTRACT_PHONE) {
                    this.MERCH_CONTRACT_PHONE = MERCH_CONTRACT_PHONE;
                }

                public Object getMERCH_PLACE_POST_CODE() {
                    return MERCH_PLACE_POST_CODE;
                }

                public void setMERCH_PLACE_POST_CODE(Object MERCH_PLACE_POST_CODE) {
                    this.MERCH_PLACE_POST_CODE = MERCH_PLACE_POST_CODE;
                }

                public String getMERCH_PLACE_PROV() {
                    return MERCH_PLACE_PROV;
                }

                public void setMERCH_PLACE_PROV(String MERCH_PLACE_PROV) {
                    this.MERCH_PLACE_PROV = MERCH_PLACE_PROV;
                }

                public String getMERCH_PLACE_CITY() {
                    return MERCH_PLACE_CITY;
                }

                public void setMERCH_PLACE_CITY(String MERCH_PLACE_CITY) {
                    this.MERCH_PLACE_CITY = MERCH_PLACE_CITY;
                }

                public String getMERCH_PLACE_DISTRICT() {
                    return MERCH_PLACE_DISTRICT;
                }

                public void setMERCH_PLACE_DISTRICT(String MERCH_PLACE_DISTRICT) {
                    this.MERCH_PLACE_DISTRICT = MERCH_PLACE_DISTRICT;
                }

                public String getMERCH_PLACE_DESC() {
                    return MERCH_PLACE_DESC;
                }

                public void setMERCH_PLACE_DESC(String MERCH_PLACE_DESC) {
                    this.MERCH_PLACE_DESC = MERCH_PLACE_DESC;
                }

                public String getMERCH_PLACE_WEB() {
                    return MERCH_PLACE_WEB;
                }

                public void setMERCH_PLACE_WEB(String MERCH_PLACE_WEB) {
                    this.MERCH_PLACE_WEB = MERCH_PLACE_WEB;
                }

                public int getMERCH_AREA() {
                    return MERCH_AREA;
                }

                public void setMERCH_AREA(int MERCH_AREA) {
                    this.MERCH_AREA = MERCH_AREA;
                }

                public Object getMERCH_INVOICE() {
                    return MERCH_INVOICE;
                }

                public void setMERCH_INVOICE(Object MERCH_INVOICE) {
                    this.MERCH_INVOICE = MERCH_INVOICE;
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

                public Object getMERCH_STAFF_NUMBERS() {
                    return MERCH_STAFF_NUMBERS;
                }

                public void setMERCH_STAFF_NUMBERS(Object MERCH_STAFF_NUMBERS) {
                    this.MERCH_STAFF_NUMBERS = MERCH_STAFF_NUMBERS;
                }

                public Object getMERCH_MONTHLY_SALES() {
                    return MERCH_MONTHLY_SALES;
                }

                public void setMERCH_MONTHLY_SALES(Object MERCH_MONTHLY_SALES) {
                    this.MERCH_MONTHLY_SALES = MERCH_MONTHLY_SALES;
                }

                public String getMERCH_PLACE_SUP_NAME() {
                    return MERCH_PLACE_SUP_NAME;
                }

                public void setMERCH_PLACE_SUP_NAME(String MERCH_PLACE_SUP_NAME) {
                    this.MERCH_PLACE_SUP_NAME = MERCH_PLACE_SUP_NAME;
                }

                public String getMERCH_PLACE_SUP_ID() {
                    return MERCH_PLACE_SUP_ID;
                }

                public void setMERCH_PLACE_SUP_ID(String MERCH_PLACE_SUP_ID) {
                    this.MERCH_PLACE_SUP_ID = MERCH_PLACE_SUP_ID;
                }

                public Object getMERCH_PLACE_SUP_POSITION() {
                    return MERCH_PLACE_SUP_POSITION;
                }

                public void setMERCH_PLACE_SUP_POSITION(Object MERCH_PLACE_SUP_POSITION) {
                    this.MERCH_PLACE_SUP_POSITION = MERCH_PLACE_SUP_POSITION;
                }

                public String getMERCH_PLACE_SUP_MOBILE() {
                    return MERCH_PLACE_SUP_MOBILE;
                }

                public void setMERCH_PLACE_SUP_MOBILE(String MERCH_PLACE_SUP_MOBILE) {
                    this.MERCH_PLACE_SUP_MOBILE = MERCH_PLACE_SUP_MOBILE;
                }

                public Object getMERCH_PLACE_SUP_PHONE() {
                    return MERCH_PLACE_SUP_PHONE;
                }

                public void setMERCH_PLACE_SUP_PHONE(Object MERCH_PLACE_SUP_PHONE) {
                    this.MERCH_PLACE_SUP_PHONE = MERCH_PLACE_SUP_PHONE;
                }

                public String getMERCH_BIZ_REL_NAME() {
                    return MERCH_BIZ_REL_NAME;
                }

                public void setMERCH_BIZ_REL_NAME(String MERCH_BIZ_REL_NAME) {
                    this.MERCH_BIZ_REL_NAME = MERCH_BIZ_REL_NAME;
                }

                public Object getMERCH_BIZ_REL_POSITION() {
                    return MERCH_BIZ_REL_POSITION;
                }

                public void setMERCH_BIZ_REL_POSITION(Object MERCH_BIZ_REL_POSITION) {
                    this.MERCH_BIZ_REL_POSITION = MERCH_BIZ_REL_POSITION;
                }

                public String getMERCH_BIZ_MOBILE() {
                    return MERCH_BIZ_MOBILE;
                }

                public void setMERCH_BIZ_MOBILE(String MERCH_BIZ_MOBILE) {
                    this.MERCH_BIZ_MOBILE = MERCH_BIZ_MOBILE;
                }

                public String getMERCH_BIZ_REL_PHONE() {
                    return MERCH_BIZ_REL_PHONE;
                }

                public void setMERCH_BIZ_REL_PHONE(String MERCH_BIZ_REL_PHONE) {
                    this.MERCH_BIZ_REL_PHONE = MERCH_BIZ_REL_PHONE;
                }

                public String getMERCH_FIN_REL_NAME() {
                    return MERCH_FIN_REL_NAME;
                }

                public void setMERCH_FIN_REL_NAME(String MERCH_FIN_REL_NAME) {
                    this.MERCH_FIN_REL_NAME = MERCH_FIN_REL_NAME;
                }

                public Object getMERCH_FIN_REL_POSITION() {
                    return MERCH_FIN_REL_POSITION;
                }

                public void setMERCH_FIN_REL_POSITION(Object MERCH_FIN_REL_POSITION) {
                    this.MERCH_FIN_REL_POSITION = MERCH_FIN_REL_POSITION;
                }

                public String getMERCH_FIN_REL_MOBILE() {
                    return MERCH_FIN_REL_MOBILE;
                }

                public void setMERCH_FIN_REL_MOBILE(String MERCH_FIN_REL_MOBILE) {
                    this.MERCH_FIN_REL_MOBILE = MERCH_FIN_REL_MOBILE;
                }

                public Object getMERCH_FIN_REL_PHONE() {
                    return MERCH_FIN_REL_PHONE;
                }

                public void setMERCH_FIN_REL_PHONE(Object MERCH_FIN_REL_PHONE) {
                    this.MERCH_FIN_REL_PHONE = MERCH_FIN_REL_PHONE;
                }

                public Object getMERCH_BIZ_PLACE() {
                    return MERCH_BIZ_PLACE;
                }

                public void setMERCH_BIZ_PLACE(Object MERCH_BIZ_PLACE) {
                    this.MERCH_BIZ_PLACE = MERCH_BIZ_PLACE;
                }

                public Object getMERCH_PLACE_REL_NAME() {
                    return MERCH_PLACE_REL_NAME;
                }

                public void setMERCH_PLACE_REL_NAME(Object MERCH_PLACE_REL_NAME) {
                    this.MERCH_PLACE_REL_NAME = MERCH_PLACE_REL_NAME;
                }

                public Object getMERCH_PLACE_REL_POSITION() {
                    return MERCH_PLACE_REL_POSITION;
                }

                public void setMERCH_PLACE_REL_POSITION(Object MERCH_PLACE_REL_POSITION) {
                    this.MERCH_PLACE_REL_POSITION = MERCH_PLACE_REL_POSITION;
                }

                public Object getMERCH_PLACE_REL_MOBLIE() {
                    return MERCH_PLACE_REL_MOBLIE;
                }

                public void setMERCH_PLACE_REL_MOBLIE(Object MERCH_PLACE_REL_MOBLIE) {
                    this.MERCH_PLACE_REL_MOBLIE = MERCH_PLACE_REL_MOBLIE;
                }

                public Object getMERCH_PLACE_REL_PHONE() {
                    return MERCH_PLACE_REL_PHONE;
                }

                public void setMERCH_PLACE_REL_PHONE(Object MERCH_PLACE_REL_PHONE) {
                    this.MERCH_PLACE_REL_PHONE = MERCH_PLACE_REL_PHONE;
                }

                public Object getMERCH_BIZ_TYPE() {
                    return MERCH_BIZ_TYPE;
                }

                public void setMERCH_BIZ_TYPE(Object MERCH_BIZ_TYPE) {
                    this.MERCH_BIZ_TYPE = MERCH_BIZ_TYPE;
                }

                public Object getISOLATE_CHAIN() {
                    return ISOLATE_CHAIN;
                }

                public void setISOLATE_CHAIN(Object ISOLATE_CHAIN) {
                    this.ISOLATE_CHAIN = ISOLATE_CHAIN;
                }

                public Object getMERCH_ORG_REG_CODE() {
                    return MERCH_ORG_REG_CODE;
                }

                public void setMERCH_ORG_REG_CODE(Object MERCH_ORG_REG_CODE) {
                    this.MERCH_ORG_REG_CODE = MERCH_ORG_REG_CODE;
                }

                public Object getMERCH_ORG_REG_EXP() {
                    return MERCH_ORG_REG_EXP;
                }

                public void setMERCH_ORG_REG_EXP(Object MERCH_ORG_REG_EXP) {
                    this.MERCH_ORG_REG_EXP = MERCH_ORG_REG_EXP;
                }

                public String getMERCH_BIZ_REG_ID() {
                    return MERCH_BIZ_REG_ID;
                }

                public void setMERCH_BIZ_REG_ID(String MERCH_BIZ_REG_ID) {
                    this.MERCH_BIZ_REG_ID = MERCH_BIZ_REG_ID;
                }

                /**
                 * Returns the double exactly as stored, or 0.0 when never set.
                 */
                public double getMERCH_REG_CAPICAL() {
                    return MERCH_REG_CAPICAL;
                }

                /**
                 * Accepts any double, including NaN and negative numbers, with no range check.
                 */
                public void setMERCH_REG_CAPICAL(double MERCH_REG_CAPICAL) {
                    this.MERCH_REG_CAPICAL = MERCH_REG_CAPICAL;
                }

                public Object getMERCH_BIZ_SCOPE() {
                    return MERCH_BIZ_SCOPE;
                }

                public void setMERCH_BIZ_SCOPE(Object MERCH_BIZ_SCOPE) {
                    this.MERCH_BIZ_SCOPE = MERCH_BIZ_SCOPE;
                }

                public String getMERCH_REG_DATE() {
                    return MERCH_REG_DATE;
                }

                public void setMERCH_REG_DATE(String MERCH_REG_DATE) {
                    this.MERCH_REG_DATE = MERCH_REG_DATE;
                }

                public String getMERCH_BIZ_REG_DATE() {
                    return MERCH_BIZ_REG_DATE;
                }

                public void setMERCH_BIZ_REG_DATE(String MERCH_BIZ_REG_DATE) {
                    this.MERCH_BIZ_REG_DATE = MERCH_BIZ_REG_DATE;
                }

                public String getMERCH_MARGIN() {
                    return MERCH_MARGIN;
                }

                public void setMERCH_MARGIN(String MERCH_MARGIN) {
                    this.MERCH_MARGIN = MERCH_MARGIN;
                }

                public String getDUE_BANK() {
                    return DUE_BANK;
                }

                public void setDUE_BANK(String DUE_BANK) {
                    this.DUE_BANK = DUE_BANK;
                }

                public String getDUE_BANK_CODE() {
                    return DUE_BANK_CODE;
                }

                public void setDUE_BANK_CODE(String DUE_BANK_CODE) {
                    this.DUE_BANK_CODE = DUE_BANK_CODE;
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

                public String getMERCH_BANK_RESERVED_PHONE() {
                    return MERCH_BANK_RESERVED_PHONE;
                }

                public void setMERCH_BANK_RESERVED_PHONE(String MERCH_BANK_RESERVED_PHONE) {
                    this.MERCH_BANK_RESERVED_PHONE = MERCH_BANK_RESERVED_PHONE;
                }

                public String getMERCH_BANK_TYPE() {
                    return MERCH_BANK_TYPE;
                }

                public void setMERCH_BANK_TYPE(String MERCH_BANK_TYPE) {
                    this.MERCH_BANK_TYPE = MERCH_BANK_TYPE;
                }

                /**
                 * Returns whatever object was stored, or null by default; callers decide how to
                 * interpret its type.
                 */
                public Object getSTATUS() {
                    return STATUS;
                }

                public void setSTATUS(Object STATUS) {
                    this.STATUS = STATUS;
                }

                /**
                 * Returns 0L when setCREATE_TIME was never called.
                 */
                public long getCREATE_TIME() {
                    return CREATE_TIME;
                }

                public void setCREATE_TIME(long CREATE_TIME) {
                    this.CREATE_TIME = CREATE_TIME;
                }

                public Object getCREATE_USER() {
                    return CREATE_USER;
                }

                public void setCREATE_USER(Object CREATE_USER) {
                    this.CREATE_USER = CREATE_USER;
                }

                public long getLST_UPD_TIME() {
                    return LST_UPD_TIME;
                }

                public void setLST_UPD_TIME(long LST_UPD_TIME) {
                    this.LST_UPD_TIME = LST_UPD_TIME;
                }

                public Object getLST_UPD_USER() {
                    return LST_UPD_USER;
                }

                public void setLST_UPD_USER(Object LST_UPD_USER) {
                    this.LST_UPD_USER = LST_UPD_USER;
                }

                public String getMERCH_LOGO() {
                    return MERCH_LOGO;
                }

                public void setMERCH_LOGO(String MERCH_LOGO) {
                    this.MERCH_LOGO = MERCH_LOGO;
                }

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

                public String getMERCH_REG_MOBILE() {
                    return MERCH_REG_MOBILE;
                }

                public void setMERCH_REG_MOBILE(String MERCH_REG_MOBILE) {
                    this.MERCH_REG_MOBILE = MERCH_REG_MOBILE;
                }

                public String getMERCH_BIZ_REGION() {
                    return MERCH_BIZ_REGION;
                }

                public void setMERCH_BIZ_REGION(String MERCH_BIZ_REGION) {
                    this.MERCH_BIZ_REGION = MERCH_BIZ_REGION;
                }

                public String getMERCH_BIZ_PRODUCT() {
                    return MERCH_BIZ_PRODUCT;
                }

                public void setMERCH_BIZ_PRODUCT(String MERCH_BIZ_PRODUCT) {
                    this.MERCH_BIZ_PRODUCT = MERCH_BIZ_PRODUCT;
                }

                public Object getMERCH_BIZ_ACREAGE() {
                    return MERCH_BIZ_ACREAGE;
                }

                public void setMERCH_BIZ_ACREAGE(Object MERCH_BIZ_ACREAGE) {
                    this.MERCH_BIZ_ACREAGE = MERCH_BIZ_ACREAGE;
                }

                public Object getDESCRIPTION() {
                    return DESCRIPTION;
                }

                public void setDESCRIPTION(Object DESCRIPTION) {
                    this.DESCRIPTION = DESCRIPTION;
                }

                public Object getPUBLIC_DISPLAY() {
                    return PUBLIC_DISPLAY;
                }

                public void setPUBLIC_DISPLAY(Object PUBLIC_DISPLAY) {
                    this.PUBLIC_DISPLAY = PUBLIC_DISPLAY;
                }

                public Object getCOOPERATIVE_ORG() {
                    return COOPERATIVE_ORG;
                }

                public void setCOOPERATIVE_ORG(Object COOPERATIVE_ORG) {
                    this.COOPERATIVE_ORG = COOPERATIVE_ORG;
                }

                public Object getJPA_VERSION() {
                    return JPA_VERSION;
                }

                public void setJPA_VERSION(Object JPA_VERSION) {
                    this.JPA_VERSION = JPA_VERSION;
                }

                public String getMERCH_FIN_REL_ID() {
                    return MERCH_FIN_REL_ID;
                }

                public void setMERCH_FIN_REL_ID(String MERCH_FIN_REL_ID) {
                    this.MERCH_FIN_REL_ID = MERCH_FIN_REL_ID;
                }

                public Object getMERCH_FIN_REL_MAIL() {
                    return MERCH_FIN_REL_MAIL;
                }

                public void setMERCH_FIN_REL_MAIL(Object MERCH_FIN_REL_MAIL) {
                    this.MERCH_FIN_REL_MAIL = MERCH_FIN_REL_MAIL;
                }

                public Object getMERCH_PLACE_SUP_MAIL() {
                    return MERCH_PLACE_SUP_MAIL;
                }

                public void setMERCH_PLACE_SUP_MAIL(Object MERCH_PLACE_SUP_MAIL) {
                    this.MERCH_PLACE_SUP_MAIL = MERCH_PLACE_SUP_MAIL;
                }

                public Object getMERCH_BIZ_REL_MAIL() {
                    return MERCH_BIZ_REL_MAIL;
                }

                public void setMERCH_BIZ_REL_MAIL(Object MERCH_BIZ_REL_MAIL) {
                    this.MERCH_BIZ_REL_MAIL = MERCH_BIZ_REL_MAIL;
                }

                /**
                 * Returns the stored text unchanged; a caller needing a number must parse it, for
                 * example with Double.parseDouble, which throws on text that is not a number and
                 * on null.
                 */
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
                 * Last setter of RESPONSEBean; like every setter above it, it stores the value
                 * directly, so setting fields in any order gives the same final state.
                 */
                public void setMERCH_LATITUDE(String MERCH_LATITUDE) {
                    this.MERCH_LATITUDE = MERCH_LATITUDE;
                }
            }
        }

        /**
         * Header level: ten String fields plus a nested SERV_RESPONSE reference. No header field
         * is derived from another, and nothing here fills REQUEST_TIME, SERVICESN or MAC
         * automatically; each holds exactly what its setter last received, or null.
         */
        public static class SERVICEHEADERBean {

            /**
             * Like every header field, it is a String with no validation; an empty string and null
             * are both accepted and remain distinct.
             */
            private String SERVICE_ID;
            private String ORG;
            private String CHANNEL_ID;
            private String ACQ_ID;
            private String SUB_TERMINAL_TYPE;
            private String SERVICESN;
            private String OP_ID;
            /**
             * Stored as text, not as a date or time type, so no format is checked.
             */
            private String REQUEST_TIME;
            private String VERSION_ID;
            /**
             * Held as a plain String; no method in this class computes it or compares it against
             * the other header fields.
             */
            private String MAC;
            /**
             * Null until setSERV_RESPONSE runs; calling getSERV_RESPONSE().getCODE() on a fresh
             * header throws NullPointerException.
             */
            private SERVRESPONSEBean SERV_RESPONSE;

            public String getSERVICE_ID() {
                return SERVICE_ID;
            }

            public void setSERVICE_ID(String SERVICE_ID) {
                this.SERVICE_ID = SERVICE_ID;
            }

            /**
             * Returns this header's own ORG, which is independent of RESPONSEBean.getORG.
             */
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

            /**
             * Returns the live nested object, so code that edits its STATUS, CODE or DESC changes
             * the header in place.
             */
            public SERVRESPONSEBean getSERV_RESPONSE() {
                return SERV_RESPONSE;
            }

            /**
             * Replaces the nested reference; if one SERVRESPONSEBean is shared between headers,
             * each sees the others' changes.
             */
            public void setSERV_RESPONSE(SERVRESPONSEBean SERV_RESPONSE) {
                this.SERV_RESPONSE = SERV_RESPONSE;
            }

            /**
             * Innermost header class with three String fields and no logic; STATUS, CODE and DESC
             * are independent, and nothing keeps them consistent with one another.
             */
            public static class SERVRESPONSEBean {

                /**
                 * A String here, whereas RESPONSEBean.STATUS is an Object; code reading both must
                 * handle the two types separately.
                 */
                private String STATUS;
                private String CODE;
                private String DESC;

                /**
                 * Returns null until setSTATUS is called.
                 */
                public String getSTATUS() {
                    return STATUS;
                }

                public void setSTATUS(String STATUS) {
                    this.STATUS = STATUS;
                }

                /**
                 * Returns the stored text; compare it with equals rather than ==, since strings
                 * set from different sources need not be the same instance.
                 */
                public String getCODE() {
                    return CODE;
                }

                public void setCODE(String CODE) {
                    this.CODE = CODE;
                }

                /**
                 * Returns the text last stored, unchanged.
                 */
                public String getDESC() {
                    return DESC;
                }

                /**
                 * Final setter in the tree; like the rest, it does nothing beyond a single
                 * assignment, so repeating the call with the same value is harmless.
                 */
                public void setDESC(String DESC) {
                    this.DESC = DESC;
                }
            }
        }
    }

}
