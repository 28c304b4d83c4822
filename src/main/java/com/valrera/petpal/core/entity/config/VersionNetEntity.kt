/*
 * Same version fields as VersionCacheEntity, but read-only and nullable, each null when not given.
 */
package com.valrera.petpal.core.entity.config

data class VersionNetEntity(
    val isUpdate: Boolean? = null,
    val isCompulsoryUpdate: Boolean? = null,
    val id: String? = null,
    val version: String? = null,
    val versionDescList: List<String>? = null,
    val downloadUrl: String? = null
)
