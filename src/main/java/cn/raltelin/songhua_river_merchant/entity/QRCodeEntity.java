package cn.raltelin.songhua_river_merchant.entity;

/**
 * Reply of the cart and QR code calls. On success of a QR code call msg is the image URL,
 * otherwise it is the message text.
 */
public class QRCodeEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
