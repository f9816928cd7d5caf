/*
 * Wraps the to-do list reply as a list of entries, each with its text and its expiry.
 */
package cn.raltelin.songhua_river_merchant.entity;

import java.util.List;

/**
 * Reply of the to-do list. expireTime is kept as text.
 */
public class MatterEntity {

    /**
     * Gson leaves this null when the reply has no such key, so callers must check before
     * iterating.
     */
    private List<UpcomingMatterEntityBean> upcomingMatterEntity;

    public List<UpcomingMatterEntityBean> getUpcomingMatterEntity() {
        return upcomingMatterEntity;
    }

    public static class UpcomingMatterEntityBean {

        private String upcomingMatter;
        private String expireTime;

        public String getUpcomingMatter() {
            return upcomingMatter;
        }

        public String getExpireTime() {
            return expireTime;
        }
    }
}
