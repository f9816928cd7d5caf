/*
 * Holds the input for adding a commodity as flat text fields plus one integer, each with a getter
 * and setter. The class has no checks or conversions of its own. Every String field starts as null
 * and MGOODS_CAT_ID starts as 0 until a setter runs, so reads return exactly what was last stored.
 * toString prints most of the fields for logging or inspection.
 */
package cn.raltelin.songhua_river_merchant.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization, which works
 * because every field is a String or an int.
 */
public class AddCommodityEntity  implements Serializable {
    private String ORG_GOODS_TYPE_CODE;
    private String COORG_CODE;
    private String MERCH_CODE;
    /**
     * Named GOODS_PIC here but GOODS_PICTURE in the result entity's RESPONSEBean, so a copy that
     * pairs fields by name would not match these two.
     */
    private String GOODS_PIC;
    private String GOODS_NAME;
    private String DESCRIPTION;
    private String GOODS_ORIGINAL;
    /**
     * GOODS_ORIGINAL and GOODS_COMMODITY are text here but double in the result's RESPONSEBean,
     * and nothing in this class checks that the text is numeric.
     */
    private String GOODS_COMMODITY;
    private String GOODS_SPECIFICATION;
    private String GOODS_PUTAWAY;
    private String GOODS_BRAND;
    private String GOODS_TYPE;
    private String GOODS_HOT;
    /**
     * The detail pictures are five separate fields rather than a list, so there is room for at
     * most five, each with its own accessor pair.
     */
    private String GOODS_PICTURE_DETAIL1;
    private String GOODS_PICTURE_DETAIL2;
    private String GOODS_PICTURE_DETAIL3;
    private String GOODS_PICTURE_DETAIL4;
    private String GOODS_PICTURE_DETAIL5;

    /**
     * Under the JavaBeans rule, a name whose first two letters are capitals keeps its case, so
     * this pair exposes a property named exactly GOODS_PICTURE_DETAIL1; the same holds for every
     * accessor pair here.
     */
    public String getGOODS_PICTURE_DETAIL1() {
        return GOODS_PICTURE_DETAIL1;
    }

    public void setGOODS_PICTURE_DETAIL1(String GOODS_PICTURE_DETAIL1) {
        this.GOODS_PICTURE_DETAIL1 = GOODS_PICTURE_DETAIL1;
    }

    public String getGOODS_PICTURE_DETAIL2() {
        return GOODS_PICTURE_DETAIL2;
    }

    public void setGOODS_PICTURE_DETAIL2(String GOODS_PICTURE_DETAIL2) {
        this.GOODS_PICTURE_DETAIL2 = GOODS_PICTURE_DETAIL2;
    }

    public String getGOODS_PICTURE_DETAIL3() {
        return GOODS_PICTURE_DETAIL3;
    }

    public void setGOODS_PICTURE_DETAIL3(String GOODS_PICTURE_DETAIL3) {
        this.GOODS_PICTURE_DETAIL3 = GOODS_PICTURE_DETAIL3;
    }

    public String getGOODS_PICTURE_DETAIL4() {
        return GOODS_PICTURE_DETAIL4;
    }

    public void setGOODS_PICTURE_DETAIL4(String GOODS_PICTURE_DETAIL4) {
        this.GOODS_PICTURE_DETAIL4 = GOODS_PICTURE_DETAIL4;
    }

    public String getGOODS_PICTURE_DETAIL5() {
        return GOODS_PICTURE_DETAIL5;
    }

    public void setGOODS_PICTURE_DETAIL5(String GOODS_PICTURE_DETAIL5) {
        this.GOODS_PICTURE_DETAIL5 = GOODS_PICTURE_DETAIL5;
    }

    public String getGOODS_BRAND() {
        return GOODS_BRAND;
    }

    public void setGOODS_BRAND(String GOODS_BRAND) {
        this.GOODS_BRAND = GOODS_BRAND;
    }

    public String getGOODS_TYPE() {
        return GOODS_TYPE;
    }

    public void setGOODS_TYPE(String GOODS_TYPE) {
        this.GOODS_TYPE = GOODS_TYPE;
    }

    /**
     * This field is declared among the accessors, not with the others. As an int it reads 0 when
     * never set, so an unset category looks the same as category 0. The result entity stores the
     * same name as a long.
     */
    private int MGOODS_CAT_ID;

    public int getMGOODS_CAT_ID() {
        return MGOODS_CAT_ID;
    }

    public void setMGOODS_CAT_ID(int MGOODS_CAT_ID) {
        this.MGOODS_CAT_ID = MGOODS_CAT_ID;
    }

    public String getORG_GOODS_TYPE_CODE() {
        return ORG_GOODS_TYPE_CODE;
    }

    public void setORG_GOODS_TYPE_CODE(String ORG_GOODS_TYPE_CODE) {
        this.ORG_GOODS_TYPE_CODE = ORG_GOODS_TYPE_CODE;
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

    public String getGOODS_PIC() {
        return GOODS_PIC;
    }

    public void setGOODS_PIC(String GOODS_PIC) {
        this.GOODS_PIC = GOODS_PIC;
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

    public String getGOODS_ORIGINAL() {
        return GOODS_ORIGINAL;
    }

    public void setGOODS_ORIGINAL(String GOODS_ORIGINAL) {
        this.GOODS_ORIGINAL = GOODS_ORIGINAL;
    }

    public String getGOODS_COMMODITY() {
        return GOODS_COMMODITY;
    }

    public void setGOODS_COMMODITY(String GOODS_COMMODITY) {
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

    /**
     * GOODS_BRAND, GOODS_TYPE and the five GOODS_PICTURE_DETAIL fields are left out, so they never
     * appear in the output. An unset string prints inside quotes as GOODS_NAME='null', because
     * concatenating a null reference yields "null". The int prints bare, as in MGOODS_CAT_ID=0.
     */
    @Override
    public String toString() {
        return "AddCommodityEntity{" +
                "ORG_GOODS_TYPE_CODE='" + ORG_GOODS_TYPE_CODE + '\'' +
                ", COORG_CODE='" + COORG_CODE + '\'' +
                ", MERCH_CODE='" + MERCH_CODE + '\'' +
                ", GOODS_PIC='" + GOODS_PIC + '\'' +
                ", GOODS_NAME='" + GOODS_NAME + '\'' +
                ", DESCRIPTION='" + DESCRIPTION + '\'' +
                ", GOODS_ORIGINAL='" + GOODS_ORIGINAL + '\'' +
                ", GOODS_COMMODITY='" + GOODS_COMMODITY + '\'' +
                ", GOODS_SPECIFICATION='" + GOODS_SPECIFICATION + '\'' +
                ", GOODS_PUTAWAY='" + GOODS_PUTAWAY + '\'' +
                ", GOODS_HOT='" + GOODS_HOT + '\'' +
                ", MGOODS_CAT_ID=" + MGOODS_CAT_ID +
                '}';
    }
}
