package com.valrera.petpal.core.entity.upload

/**
 * 单张照片上传项的 UI 数据实体。
 *
 * 一条实体对应照片上传清单中的一张照片（本地文件）。
 *
 * @property id 唯一标识
 * @property localPath 本地文件路径
 * @property imageUrl 图片 URL，默认为空
 * @property uploadStatus 上传状态
 * @property uploadProgress 上传进度，默认为 100
 */
data class PhotoUploadItemUIEntity(
    val id: String,
    val localPath: String,
    val imageUrl: String = "",
    val uploadStatus: PhotoUploadStatus = PhotoUploadStatus.UPLOADED,
    val uploadProgress: Int = 100,
)
