/*
 * Holds the settings one upload uses. The credential and region fields are read by
 * OssClientJava.initialize to build the client, while bucket, content type, ACL, storage class and
 * the overwrite flag are read by uploadFileAsync from each task's config. The constructor fills
 * the credential and location fields, and the upload options start from defaults. Every field can
 * be changed through its setter.
 */
package com.valrera.petpal.sdk.alioss.core;

import java.util.Map;

/**
 * OSS上传配置类
 * 包含阿里云OSS的各种配置参数
 */
public class OssUploadConfigJava {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucketName;
    private String regionId;
    private String expiration;
    /**
     * Used as the prefix in OssUploadTaskJava.getObjectKeyUrl and passed to buildFileUrl.
     */
    private String path;

    // 上传参数配置
    private String objectAcl = "default";
    private String storageClass = "Standard";
    /**
     * When true, uploads add x-oss-forbid-overwrite; when false, the header is left out entirely.
     */
    private boolean forbidOverwrite = false;
    /**
     * When null, uploadFileAsync picks the content type from the file extension instead.
     */
    private String contentType; // 自定义内容类型
    private Map<String, String> tags; // 对象标签

    // 加密配置
    private String serverSideEncryption;
    private String encryptionKeyId;

    /**
     * 完整构造函数
     */
    public OssUploadConfigJava(String bucketName, String regionId, String accessKeyId,
                             String accessKeySecret, String securityToken, String expiration, String path) {
        // No argument is checked here; the credentials are passed on as they are when initialize
        // builds the credential provider.
        this.bucketName = bucketName;
        this.regionId = regionId;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.expiration = expiration;
        this.path = path;
    }

    // Getters
    public String getAccessKeyId() { return accessKeyId; }
    public String getAccessKeySecret() { return accessKeySecret; }
    public String getBucketName() { return bucketName; }
    public String getContentType() { return contentType; }
    public String getEncryptionKeyId() { return encryptionKeyId; }
    public String getExpiration() { return expiration; }
    public String getObjectAcl() { return objectAcl; }
    public String getPath() { return path; }
    public String getRegionId() { return regionId; }
    public String getSecurityToken() { return securityToken; }
    public String getServerSideEncryption() { return serverSideEncryption; }
    public String getStorageClass() { return storageClass; }
    public Map<String, String> getTags() { return tags; }
    public boolean isForbidOverwrite() { return forbidOverwrite; }

    // Setters
    public void setAccessKeyId(String accessKeyId) { this.accessKeyId = accessKeyId; }
    public void setAccessKeySecret(String accessKeySecret) { this.accessKeySecret = accessKeySecret; }
    public void setBucketName(String bucketName) { this.bucketName = bucketName; }
    public void setContentType(String contentType) { this.contentType = contentType; }
    public void setEncryptionKeyId(String encryptionKeyId) { this.encryptionKeyId = encryptionKeyId; }
    public void setExpiration(String expiration) { this.expiration = expiration; }
    public void setForbidOverwrite(boolean forbidOverwrite) { this.forbidOverwrite = forbidOverwrite; }
    public void setObjectAcl(String objectAcl) { this.objectAcl = objectAcl; }
    public void setPath(String path) { this.path = path; }
    public void setRegionId(String regionId) { this.regionId = regionId; }
    public void setSecurityToken(String securityToken) { this.securityToken = securityToken; }
    public void setServerSideEncryption(String serverSideEncryption) { this.serverSideEncryption = serverSideEncryption; }
    public void setStorageClass(String storageClass) { this.storageClass = storageClass; }
    public void setTags(Map<String, String> tags) { this.tags = tags; }
}
