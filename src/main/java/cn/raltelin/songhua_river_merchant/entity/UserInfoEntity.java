/*
 * Wraps a result code and one personal record of ID, phone and name, with toString methods for
 * printing both.
 */
package cn.raltelin.songhua_river_merchant.entity;

public class UserInfoEntity {

    private int code;
    private UserInfoPersonalBean userInfoPersonal;

    @Override
    public String toString() {
        // Concatenation calls the nested bean's toString, so the whole record, phone number
        // included, appears in the output. A null userInfoPersonal prints as the word null.
        return "UserInfoEntity{" +
                "code=" + code +
                ", userInfoPersonal=" + userInfoPersonal +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserInfoPersonalBean getUserInfoPersonal() {
        return userInfoPersonal;
    }

    public void setUserInfoPersonal(UserInfoPersonalBean userInfoPersonal) {
        this.userInfoPersonal = userInfoPersonal;
    }

    public static class UserInfoPersonalBean {

        private String appuserId;
        private String cellPhone;
        private String username;

        @Override
        public String toString() {
            // Fields print in the order phone, name, ID, which differs from the declaration order.
            // A null string field shows as null inside the quotes, e.g. cellPhone='null'.
            return "UserInfoPersonalBean{" +
                    "cellPhone='" + cellPhone + '\'' +
                    ", username='" + username + '\'' +
                    ", appuserId='" + appuserId + '\'' +
                    '}';
        }

        public String getAppuserId() {
            return appuserId;
        }

        public void setAppuserId(String appuserId) {
            this.appuserId = appuserId;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
