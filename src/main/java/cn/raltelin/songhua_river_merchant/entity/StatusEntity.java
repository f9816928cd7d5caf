package cn.raltelin.songhua_river_merchant.entity;

/**
 * Reply of saving a to-do. code 0 is success.
 */
public class StatusEntity {

    private int code;

    public int getCode() {
        return code;
    }
}
