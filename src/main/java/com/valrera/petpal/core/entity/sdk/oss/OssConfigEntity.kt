/*
 * Holds the bucket, region, temporary credentials, target path and optional per-object upload
 * settings for one OSS upload. Every property is a mutable var, and the overridden toString prints
 * every setting except the three credentials, which it masks.
 */
package com.valrera.petpal.core.entity.sdk.oss

/**
 * Only toString is overridden, so the generated equals, hashCode, copy and componentN functions
 * still include the real accessKeyId, accessKeySecret and securityToken values.
 */
data class OssConfigEntity(
    /**
     * oss桶名称
     */
    var bucketName: String,
    /**
     * 区域
     */
    var regionId: String,
    /**
     * 凭证Key Id
     */
    var accessKeyId: String,
    /**
     * 凭证Secret
     */
    var accessKeySecret: String,
    /**
     * 凭证Token
     */
    var securityToken: String,
    /**
     * token过期时间
     */
    var expiration: String,
    /**
     * 上传到 OSS 的路径（如 "images/test/"）
     */
    var path: String,
    /**
     * Content-Type（如 "application/json"、"image/jpeg"）
     */
    var contentType: String? = null,
    /**
     * 对象访问权限：public-read(公共读)/public-read-write(公共读写)/private(私有读)，默认 default
     */
    var objectAcl: String = "default",
    /**
     * 存储类型：Standard(标准存储)/IA(低频存储)/Archive(归档)/ColdArchive(冷归档)/DeepColdArchive(深度冷归档)，默认 Standard
     */
    var storageClass: String = "Standard",
    /**
     * 是否禁止覆盖同名文件，True 表示如果已有同名文件，会上传失败，False 表示如果有同名文件，会覆盖文件
     */
    var forbidOverwrite: Boolean = false,
    /**
     * 对象标签（如 {"env":"prod"}），添加对象标签
     */
    var tags: Map<String, String>? = null,
    /**
     * 服务器端加密：AES256/KMS，设置服务器端默认的加密方式，不设置为不加密
     */
    var serverSideEncryption: String? = null,
    /**
     * KMS加密，需要serverSideEncryption为 KMS 才生效，可选择KMS托管的主密钥Id
     */
    var encryptionKeyId: String? = null
) {
    /**
     * The companion is private, so the mask constant is visible only inside this class.
     */
    private companion object {
        /**
         * This replaces only accessKeyId, accessKeySecret and securityToken in toString output;
         * expiration and tags are printed unmasked.
         */
        private const val MASKED_VALUE = "***"
    }

    /**
     * 凭证字段（AK/SK/STS）以 "***" 输出
     */
    override fun toString(): String =
        "OssConfigEntity(bucketName=$bucketName, regionId=$regionId, accessKeyId=$MASKED_VALUE, " +
            "accessKeySecret=$MASKED_VALUE, securityToken=$MASKED_VALUE, expiration=$expiration, " +
            "path=$path, contentType=$contentType, objectAcl=$objectAcl, storageClass=$storageClass, " +
            "forbidOverwrite=$forbidOverwrite, tags=$tags, serverSideEncryption=$serverSideEncryption, " +
            "encryptionKeyId=$encryptionKeyId)"
}
