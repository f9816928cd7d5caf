package cn.raltelin.songhua_river_merchant.entity;

/**
 * JSON body of adding goods to the cart.
 */
public class RequestAddShoppingCartEntity {

    private String productCode;
    private int productNum;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}
