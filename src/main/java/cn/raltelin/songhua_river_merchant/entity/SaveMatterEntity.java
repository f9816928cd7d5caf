/*
 * Holds two strings, an expiry time and a matter text, with no parsing or checks, so any format,
 * empty value or null passes through unchanged.
 */
package cn.raltelin.songhua_river_merchant.entity;

public class SaveMatterEntity {

    private String expireTime;
    private String upcomingMatter;

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getUpcomingMatter() {
        return upcomingMatter;
    }

    public void setUpcomingMatter(String upcomingMatter) {
        this.upcomingMatter = upcomingMatter;
    }
}
