/*
 * Describes how one upload ended as OssClientJava reports it. Success results carry the file URL,
 * ETag, request id and duration. Failure results carry an error message and code, with a null URL
 * and ETag.
 */
package com.valrera.petpal.sdk.alioss.core;

/**
 * OSS上传结果信息
 */
public class OssUploadResultJava {
    private String taskId;
    /**
     * Decides which of the fields below are filled: URL, ETag and request id on success, and
     * message and code on failure.
     */
    private boolean isSuccess;
    private String fileUrl;
    private String eTag;
    private String requestId;
    private String errorMessage;
    /**
     * One of CLIENT_INIT_FAILED, CLIENT_NULL or CLIENT_EXCEPTION, or the service's own error code,
     * and null on success.
     */
    private String errorCode;
    /**
     * Milliseconds from the start of uploadFileAsync to its completion callback, and 0 when the
     * upload never started.
     */
    private long uploadDuration;

    public OssUploadResultJava(String taskId, boolean isSuccess, String fileUrl, String eTag,
                              String requestId, String errorMessage, String errorCode, long uploadDuration) {
        this.taskId = taskId;
        this.isSuccess = isSuccess;
        this.fileUrl = fileUrl;
        this.eTag = eTag;
        this.requestId = requestId;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.uploadDuration = uploadDuration;
    }

    // Getters
    public String getETag() { return eTag; }
    public String getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public String getFileUrl() { return fileUrl; }
    public String getRequestId() { return requestId; }
    public String getTaskId() { return taskId; }
    public long getUploadDuration() { return uploadDuration; }
    public boolean isSuccess() { return isSuccess; }

    // Setters
    public void setETag(String eTag) { this.eTag = eTag; }
    public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public void setSuccess(boolean success) { isSuccess = success; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public void setUploadDuration(long uploadDuration) { this.uploadDuration = uploadDuration; }
}
