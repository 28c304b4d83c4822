/*
 * Carries one progress report from OssClientJava's progress listener to UploadCallback.onProgress:
 * the task id, bytes sent, total bytes and the percent computed there.
 */
package com.valrera.petpal.sdk.alioss.core;

/**
 * OSS上传进度信息
 */
public class OssUploadProgressJava {
    private String taskId;
    private long bytesWritten;
    private long totalBytes;
    private int progressPercent;

    public OssUploadProgressJava(String taskId, long bytesWritten, long totalBytes, int progressPercent) {
        this.taskId = taskId;
        this.bytesWritten = bytesWritten;
        this.totalBytes = totalBytes;
        this.progressPercent = progressPercent;
    }

    public long getBytesWritten() { return bytesWritten; }
    public int getProgressPercent() { return progressPercent; }
    public String getTaskId() { return taskId; }
    public long getTotalBytes() { return totalBytes; }
    
    /**
     * True only when the total is known and has been reached, so 0 of 0 bytes gives false, while
     * 2048 of 2048 gives true.
     */
    public boolean isCompleted() {
        return bytesWritten >= totalBytes && totalBytes > 0;
    }

    public void setBytesWritten(long bytesWritten) { this.bytesWritten = bytesWritten; }
    public void setProgressPercent(int progressPercent) { this.progressPercent = progressPercent; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public void setTotalBytes(long totalBytes) { this.totalBytes = totalBytes; }
}
