package cn.raltelin.songhua_river_merchant.entity;

/**
 * Reply of login, register, the SMS code calls and the password changes. code 0 is success and
 * 500 is failure with msg.
 */
public class LoginEntity {

    private int code;
    private String msg;
    private String token;
    private String merchCode;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getMerchCode() {
        return merchCode;
    }
}
