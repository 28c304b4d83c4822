/*
 * Bundles one upload's task id, local file, object key and config. OssClientJava reads the file
 * path, key, bucket and header values from it and picks the content type through getFileExtension.
 * The creation time is stamped when the task is constructed.
 */
package com.valrera.petpal.sdk.alioss.core;

import java.io.File;

/**
 * OSS上传任务类
 * 包含单个文件上传任务的相关信息
 */
public class OssUploadTaskJava {
    private String taskId;
    private File localFile;
    private String objectKey;
    /**
     * A per-task config that can differ from the client's own config; the bucket and upload
     * headers are taken from this one.
     */
    private OssUploadConfigJava config;
    private long createTime;
    
    public OssUploadTaskJava(String taskId, File localFile, String objectKey, OssUploadConfigJava config) {
        this.taskId = taskId;
        this.localFile = localFile;
        this.objectKey = objectKey;
        this.config = config;
        this.createTime = System.currentTimeMillis();
    }

    /**
     * 获取文件扩展名
     */
    public String getFileExtension() {
        if (localFile == null) return null;
        String name = localFile.getName();
        int dotIndex = name.lastIndexOf('.');
        // Takes the text after the last dot: archive.tar.gz gives gz, .bashrc gives bashrc, and a
        // name with no dot gives an empty string.
        return dotIndex >= 0 ? name.substring(dotIndex + 1) : "";
    }
    
    /**
     * 获取文件名
     */
    public String getFileName() {
        return localFile != null ? localFile.getName() : null;
    }
    
    /**
     * 获取文件大小
     */
    public long getFileSize() {
        // Delegates to File.length, which gives 0 for a file that does not exist, as it does when
        // there is no file.
        return localFile != null ? localFile.length() : 0;
    }

    // Getters
    public String getTaskId() { return taskId; }
    public File getLocalFile() { return localFile; }
    public String getObjectKey() { return objectKey; }
    public String getObjectKeyUrl() {
        if (config != null) {
            // Joins the config path and the key with a slash, so path pets and key a.jpg give
            // pets/a.jpg.
            return config.getPath() + "/" + objectKey;
        }
        return objectKey;
    }
    public OssUploadConfigJava getConfig() { return config; }
    public long getCreateTime() { return createTime; }

    // Setters
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public void setLocalFile(File localFile) { this.localFile = localFile; }
    public void setObjectKey(String objectKey) { this.objectKey = objectKey; }
    public void setConfig(OssUploadConfigJava config) { this.config = config; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
