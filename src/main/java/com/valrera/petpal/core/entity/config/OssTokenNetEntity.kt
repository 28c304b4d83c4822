/*
 * Eight nullable string fields, each defaulting to null; generated equals and copy cover all
 * eight.
 */
package com.valrera.petpal.core.entity.config

data class OssTokenNetEntity(
    val securityToken: String? = null,
    val accessKeySecret: String? = null,
    val accessKeyId: String? = null,
    val expiration: String? = null,
    val path: String? = null,
    val bucketName: String? = null,
    val regionId: String? = null,
    val domain: String? = null,
)
