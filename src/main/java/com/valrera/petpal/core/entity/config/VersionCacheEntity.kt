/*
 * Holds mutable version-update details; every field defaults to false or empty rather than null.
 */
package com.valrera.petpal.core.entity.config

data class VersionCacheEntity(
    var isUpdate: Boolean = false,
    var isCompulsoryUpdate: Boolean = false,
    var id: String = "",
    var version: String = "",
    var versionDescList: List<String> = listOf(),
    var downloadUrl: String = ""
)
