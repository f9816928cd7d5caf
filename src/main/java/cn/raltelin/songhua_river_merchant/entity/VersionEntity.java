package cn.raltelin.songhua_river_merchant.entity;

/**
 * Reply of the version check. appVersionEntity is null when there is no release to offer.
 */
public class VersionEntity {

    private int code;
    private AppVersionEntityBean appVersionEntity;

    public int getCode() {
        return code;
    }

    public AppVersionEntityBean getAppVersionEntity() {
        return appVersionEntity;
    }

    /**
     * appId is the release's version code. status 3 means the update is forced.
     */
    public static class AppVersionEntityBean {

        private int appId;
        private String content;
        private String downLoad;
        private int status;

        public int getAppId() {
            return appId;
        }

        public String getContent() {
            return content;
        }

        public String getDownLoad() {
            return downLoad;
        }

        public int getStatus() {
            return status;
        }
    }
}
