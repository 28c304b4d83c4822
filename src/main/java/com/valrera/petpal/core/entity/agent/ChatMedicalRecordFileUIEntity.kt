/*
 * Holds the same four file fields as ChatMedicalRecordFileCacheEntity, each non-null and empty by
 * default.
 */
package com.valrera.petpal.core.entity.agent

data class ChatMedicalRecordFileUIEntity(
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
