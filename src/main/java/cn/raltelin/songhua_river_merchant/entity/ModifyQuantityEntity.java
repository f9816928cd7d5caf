package cn.raltelin.songhua_river_merchant.entity;

/**
 * One cart line of the quantity update. status is "1" when the line is selected, "0" when not.
 */
public class ModifyQuantityEntity {

    private String productCode;
    private int productNum;
    private String status;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
