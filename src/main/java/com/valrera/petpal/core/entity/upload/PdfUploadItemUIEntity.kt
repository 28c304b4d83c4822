package com.valrera.petpal.core.entity.upload

import com.valrera.petpal.core.entity.file.PickedFile

/**
 * PDF上传项的UI数据实体。
 *
 * 一条实体对应一种用户选择的文件。
 *
 * @property id 唯一标识
 * @property pickedFile 选中的原始文件
 * @property fileUrl 文件 URL，默认为空
 * @property uploadStatus 上传状态
 * @property uploadProgress 上传进度
 */
data class PdfUploadItemUIEntity(
    val id: String,
    val pickedFile: PickedFile,
    val fileUrl: String = "",
    val uploadStatus: PdfUploadStatus = PdfUploadStatus.UPLOADING,
    val uploadProgress: Int = 0,
)
