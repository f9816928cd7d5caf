package cn.raltelin.songhua_river_merchant.entity;

/**
 * JSON body of login and register. The password is already MD5 hex when set.
 */
public class LoginRequestParameterEntity {

    private String mobile;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
