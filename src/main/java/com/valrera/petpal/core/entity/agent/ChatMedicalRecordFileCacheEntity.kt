/*
 * Cached medical record file with type, URL, size and name, all non-null strings that default to
 * empty.
 */
package com.valrera.petpal.core.entity.agent

data class ChatMedicalRecordFileCacheEntity(
    /**
     * 资源类型
     */
    val fileType: String = "",
    /**
     * 资源访问路径
     */
    val url: String = "",
    /**
     * 文件大小
     */
    val fileSize: String = "",
    /**
     * 文件名
     */
    val fileName: String = ""
)
