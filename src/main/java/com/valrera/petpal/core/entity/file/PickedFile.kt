package com.valrera.petpal.core.entity.file

import java.io.File

/**
 * 已复制到应用缓存目录的文件。
 *
 * @property localPath 缓存文件绝对路径
 * @property displayName 展示文件名
 * @property mimeType 系统识别或调用方传入的 MIME 类型
 * @property sizeBytes 文件大小，单位 byte
 */
data class PickedFile(
    val localPath: String,
    val displayName: String,
    val mimeType: String,
    val sizeBytes: Long
) {
    /**
     * A new File is built from localPath on each read, and nothing here checks that it exists.
     */
    val localFile: File
        get() = File(localPath)
}
