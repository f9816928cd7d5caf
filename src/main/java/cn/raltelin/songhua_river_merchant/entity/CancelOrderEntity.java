/*
 * Holds two text values for an order action, MERCH_ORDER_ID and OPERATION, each with a plain
 * getter and setter and null until set.
 */
package cn.raltelin.songhua_river_merchant.entity;

public class CancelOrderEntity {
    private String MERCH_ORDER_ID;
    private String OPERATION;

    public String getMERCH_ORDER_ID() {
        return MERCH_ORDER_ID;
    }

    public void setMERCH_ORDER_ID(String MERCH_ORDER_ID) {
        this.MERCH_ORDER_ID = MERCH_ORDER_ID;
    }

    public String getOPERATION() {
        return OPERATION;
    }

    public void setOPERATION(String OPERATION) {
        this.OPERATION = OPERATION;
    }
}
