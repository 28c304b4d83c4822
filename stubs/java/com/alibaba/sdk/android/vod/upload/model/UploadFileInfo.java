// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload; not served by Maven Central).
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    public static final int WAITING = 0;
    public static final int SUCCESS = 3;

    private final String filePath;
    private final VodInfo vodInfo;
    private int status = WAITING;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() {
        return filePath;
    }

    public VodInfo getVodInfo() {
        return vodInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
