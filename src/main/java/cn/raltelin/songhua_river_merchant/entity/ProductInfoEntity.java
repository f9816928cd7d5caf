/*
 * Holds a result made of a numeric code, a message and a list of loan products. Each product gives
 * a term, a description, minimum and maximum amounts, and a loan code. Values pass in through
 * setters and out through getters unchanged. toString prints the outer fields, then each product
 * through its own toString.
 */
package cn.raltelin.songhua_river_merchant.entity;

import java.util.List;

public class ProductInfoEntity {

    /**
     * An int, so an unset code reads as 0, the same as an explicit 0.
     */
    private int code;
    private String msg;
    private List<ProductInfoBean> data;

    @Override
    public String toString() {
        return "ProductInfoEntity{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ProductInfoBean> getData() {
        return data;
    }

    public void setData(List<ProductInfoBean> data) {
        this.data = data;
    }

    /**
     * Nothing checks that MIN_AMT is at most MAX_AMT or that LOAN_TERM is positive. For example,
     * MIN_AMT 500 and MAX_AMT 50000 are simply stored and print as 500.0 and 50000.0.
     */
    public static class ProductInfoBean {

        @Override
        public String toString() {
            return "ProductInfoBean{" +
                    "LOAN_TERM=" + LOAN_TERM +
                    ", DESC='" + DESC + '\'' +
                    ", MAX_AMT=" + MAX_AMT +
                    ", MIN_AMT=" + MIN_AMT +
                    ", LOAN_CODE='" + LOAN_CODE + '\'' +
                    '}';
        }

        private int LOAN_TERM;
        private String DESC;
        private double MAX_AMT;
        private double MIN_AMT;
        private String LOAN_CODE;

        public int getLOAN_TERM() {
            return LOAN_TERM;
        }

        public void setLOAN_TERM(int LOAN_TERM) {
            this.LOAN_TERM = LOAN_TERM;
        }

        public String getDESC() {
            return DESC;
        }

        public void setDESC(String DESC) {
            this.DESC = DESC;
        }

        public double getMAX_AMT() {
            return MAX_AMT;
        }

        public void setMAX_AMT(double MAX_AMT) {
            this.MAX_AMT = MAX_AMT;
        }

        public double getMIN_AMT() {
            return MIN_AMT;
        }

        public void setMIN_AMT(double MIN_AMT) {
            this.MIN_AMT = MIN_AMT;
        }

        public String getLOAN_CODE() {
            return LOAN_CODE;
        }

        public void setLOAN_CODE(String LOAN_CODE) {
            this.LOAN_CODE = LOAN_CODE;
        }
    }
}
