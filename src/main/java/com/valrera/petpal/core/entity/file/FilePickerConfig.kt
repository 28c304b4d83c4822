package com.valrera.petpal.core.entity.file

/**
 * 文件选择配置。
 *
 * @property mimeTypes 系统文件选择器允许的 MIME 类型
 * @property maxFileSizeBytes 文件大小上限，单位 byte
 * @property contentRule 复制到缓存前的附加内容校验规则
 */
data class FilePickerConfig(
    val mimeTypes: List<String>,
    val maxFileSizeBytes: Long,
    val contentRule: FileContentRule = FileContentRule.NONE
)
