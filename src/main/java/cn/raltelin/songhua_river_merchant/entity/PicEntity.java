package cn.raltelin.songhua_river_merchant.entity;

/**
 * Reply of the picture server for an upload. status "S" is success, then filePath is the picture URL.
 */
public class PicEntity {

    private String status;
    private String filePath;
    private String errorMsg;

    public String getStatus() {
        return status;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
