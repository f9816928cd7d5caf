package cn.raltelin.songhua_river_merchant.entity;

/**
 * Reply of the multi-picture upload. filePath joins the URLs with ";" in upload order.
 */
public class PicsEntity {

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
