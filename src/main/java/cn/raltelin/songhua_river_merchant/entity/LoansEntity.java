/*
 * Holds flat string data about a loan application, along with merchant identity, contract and
 * order ids, and two distance values, through one getter and setter per field. Nothing is
 * validated, and all nine fields start as null.
 */
package cn.raltelin.songhua_river_merchant.entity;

public class LoansEntity {

    private String MERCHANT_ID;
    private String MERCHANT_NAME;
    private String USER_NAME;
    private String LOAN_APP_LMT;
    private String USER_APP_NO;

    /**
     * contract_NO and order_ID begin with a lower-case letter. Their accessors are therefore
     * getContract_NO and getOrder_ID, unlike the upper-case pattern used for the other fields.
     */
    private String contract_NO;
    private String order_ID;
    /**
     * The distances are strings, so comparing or sorting them needs parsing first. As text, "9"
     * sorts after "10".
     */
    private String USER_MERCH_DISTANCE;
    private String USER_ORDER_DISTANCE;


    public String getUSER_ORDER_DISTANCE() {
        return USER_ORDER_DISTANCE;
    }

    public void setUSER_ORDER_DISTANCE(String USER_ORDER_DISTANC) {
        this.USER_ORDER_DISTANCE = USER_ORDER_DISTANC;
    }

    public String getUSER_MERCH_DISTANCE() {
        return USER_MERCH_DISTANCE;
    }

    public void setUSER_MERCH_DISTANCE(String USER_MERCH_DISTANCE) {
        this.USER_MERCH_DISTANCE = USER_MERCH_DISTANCE;
    }

    @Override
    public String toString() {
        // Prints only the first four fields. Ids, distances, the contract number and the order id
        // are left out, so logged output does not show them.
        return "LoansEntity{" +
                "MERCHANT_ID='" + MERCHANT_ID + '\'' +
                ", MERCHANT_NAME='" + MERCHANT_NAME + '\'' +
                ", USER_NAME='" + USER_NAME + '\'' +
                ", LOAN_APP_LMT='" + LOAN_APP_LMT + '\'' +
                '}';
    }

    public String getUSER_APP_NO() {
        return USER_APP_NO;
    }

    public void setUSER_APP_NO(String USER_APP_NO) {
        this.USER_APP_NO = USER_APP_NO;
    }

    public String getContract_NO() {
        return contract_NO;
    }

    public void setContract_NO(String contract_NO) {
        this.contract_NO = contract_NO;
    }

    public String getOrder_ID() {
        return order_ID;
    }

    public void setOrder_ID(String order_ID) {
        this.order_ID = order_ID;
    }

    public String getMERCHANT_ID() {
        return MERCHANT_ID;
    }

    public void setMERCHANT_ID(String MERCHANT_ID) {
        this.MERCHANT_ID = MERCHANT_ID;
    }

    public String getMERCHANT_NAME() {
        return MERCHANT_NAME;
    }

    public void setMERCHANT_NAME(String MERCHANT_NAME) {
        this.MERCHANT_NAME = MERCHANT_NAME;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getLOAN_APP_LMT() {
        return LOAN_APP_LMT;
    }

    public void setLOAN_APP_LMT(String LOAN_APP_LMT) {
        this.LOAN_APP_LMT = LOAN_APP_LMT;
    }
}
