package com.valrera.petpal.core.domain.oss

import android.content.Context
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.config.OssTokenNetEntity
import com.valrera.petpal.core.entity.sdk.oss.OssConfigEntity
import java.io.File

/**
 * OSS 操作接口，抽象了文件上传和配置创建的核心功能
 */
interface IOssAction {
    
    /**
     * 上传文件到 OSS
     * 
     * @param context Android 上下文
     * @param file 待上传的文件
     * @param config OSS 配置信息
     * @param fileName 自定义文件名，可选
     * @param compress 是否压缩文件，默认true
     * @param onProgress 进度回调
     * @return 上传结果
     */
    suspend fun uploadFile(
        context: Context,
        file: File,
        config: OssConfigEntity,
        fileName: String? = null,
        compress: Boolean = true,
        onProgress: (Int) -> Unit = {}
    ): ResultEntity

    /**
     * 创建 OSS 配置实体
     * 
     * 根据 Token 信息构建配置实体，用于后续的上传操作
     * 
     * @param tokenNet 从服务器获取的 Token 信息
     * @return 配置实体
     */
    fun createOssConfig(tokenNet: OssTokenNetEntity): OssConfigEntity

    /**
     * 图片压缩
     * 
     * 根据指定参数压缩图片
     * 
     * @param context Android 上下文
     * @param file 待压缩的原始图片文件
     * @param maxWidth 最大宽度
     * @param maxHeight 最大高度
     * @param maxSize 最大大小
     * @param quality 压缩质量
     * @param format 目标格式
     * @return 压缩结果
     */
    suspend fun compressImage(
        context: Context, 
        file: File, 
        maxWidth: Int? = null, 
        maxHeight: Int? = null, 
        maxSize: Long? = null, 
        quality: Int? = null, 
        format: String? = null
    ): ResultEntity
}
