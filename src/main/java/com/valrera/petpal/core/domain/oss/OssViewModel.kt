/*
 * Maps each business scene to a fixed name, such as petHead or chatVoice, and forwards to the
 * inherited upload helpers. With each call it passes the injected application context, config
 * source and OSS action, which the constructor also hands to the parent. Image methods pass a file
 * name and objectKey to createUrlByOss4Image. Video, voice and merged-message methods upload a
 * File through createUrlByOss and return its address or null. The medical record file upload
 * returns the whole ResultEntity from uploadFileResult, passing fileType as contentType. Only
 * inquiryUpload and both medicalRecord methods forward a progress callback.
 */
package com.valrera.petpal.core.domain.oss

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.entity.ResultEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File

/**
 * OSS文件上传处理类 - 封装各业务场景的OSS上传逻辑
 * 
 * 核心功能：
 * 1. 支持图片和文件上传
 * 2. 支持多种业务场景的文件类型
 * 
 * 架构说明：
 * - 继承自Oss12ImageViewModel
 * - 提供高级业务逻辑封装，简化调用方操作
 */
open class OssViewModel(
    @ApplicationContext private val context: Context,
    private val configNet: IConfigNet,
    private val ossAction: IOssAction
) : Oss12ImageViewModel(context, configNet, ossAction) {

    /** 上传聊天时的图片 */
    suspend fun createUrlByOss4Image4inquiryUpload(fileName: String, objectKey: String, onProgress: (Int) -> Unit = {}): String? =
        createUrlByOss4Image(fileName, objectKey, fileTypeDir = "inquiryUpload", onProgress = onProgress)

    /** 病历记录 */
    suspend fun createUrlByOss4Image4medicalRecord(fileName: String, objectKey: String, onProgress: (Int) -> Unit = {}): String? =
        createUrlByOss4Image(fileName, objectKey, fileTypeDir = "medicalRecord", onProgress = onProgress)

    /**
     * 上传病历文件
     * 
     * 返回上传结果ResultEntity
     */
    suspend fun uploadFile4MedicalRecord(
        file: File,
        fileType: String? = null,
        onProgress: (Int) -> Unit = {}
    ): ResultEntity =
        uploadFileResult(context, file, "medicalRecord", configNet, ossAction, contentType = fileType, onProgress = onProgress)


    /** 上传提问视频 */
    suspend fun createUrlByOss4AIChatVideo(file: File): String? =
        createUrlByOss(context, file, "aiChatVideo", configNet, ossAction)

    /** 上传群组合并消息 */
    suspend fun createUrlByOss4GroupMergeMessage(file: File): String? =
        createUrlByOss(context, file, "groupMergeMessage", configNet, ossAction)

    /** 动态图片 */
    suspend fun createUrlByOss4Image4feedImage(fileName: String, objectKey: String): String? =
        createUrlByOss4Image(fileName, objectKey, "feedImage")

    /** 意见反馈 */
    suspend fun createUrlByOss4Image4feedback(fileName: String, objectKey: String): String? =
        createUrlByOss4Image(fileName, objectKey, "feedback")

    /** 群头像 */
    suspend fun createUrlByOss4Image4group(fileName: String, objectKey: String): String? =
        createUrlByOss4Image(fileName, objectKey, "group")

    /** 宠物头像 */
    suspend fun createUrlByOss4Image4petHead(fileName: String, objectKey: String): String? =
        createUrlByOss4Image(fileName, objectKey, "petHead")

    /** 上传宠物任务执行图片 */
    suspend fun createUrlByOss4Image4petTaskRecord(fileName: String, objectKey: String): String? =
        createUrlByOss4Image(fileName, objectKey, "petTaskRecord")

    /** 识别分析 */
    suspend fun createUrlByOss4Image4recognitionImage(fileName: String, objectKey: String): String? =
        createUrlByOss4Image(fileName, objectKey, "recognitionImage")

    /** 用户头像 */
    suspend fun createUrlByOss4Image4userHead(fileName: String, objectKey: String): String? =
        createUrlByOss4Image(fileName, objectKey, "userHead")

    /** 用户实名认证 */
    suspend fun createUrlByOss4Image4userIdentityAuth(fileName: String, objectKey: String): String? =
        createUrlByOss4Image(fileName, objectKey, "userIdentityAuth")

    /** 用户举报 */
    suspend fun createUrlByOss4Image4userReport(fileName: String, objectKey: String): String? =
        createUrlByOss4Image(fileName, objectKey, "userReport")

    /** 上传压力视频并生成地址 */
    suspend fun createUrlByOss4StressVideo(file: File): String? =
        createUrlByOss(context, file, "stressVideo", configNet, ossAction)

    /** 上传聊天语音并生成地址 */
    suspend fun createUrlByOss4chatVoice(file: File): String? =
        createUrlByOss(context, file, "chatVoice", configNet, ossAction)


    /**
     * Each of these three functions accepts a progress value, ignores it and returns Unit typed as
     * Any. With JvmStatic they are also callable as static methods of OssViewModel from Java. The
     * instance methods above declare their own empty lambda as the default, so these functions
     * take part in an upload only when a caller passes one explicitly.
     */
    companion object {
        /** Default onProgress of [uploadFile4MedicalRecord]: the progress value is ignored. */
        @JvmStatic
        fun uploadFile4MedicalRecordUnit(progress: Int): Any = Unit

        /** Default onProgress of [createUrlByOss4Image4inquiryUpload]: the progress value is ignored. */
        @JvmStatic
        fun inquiryUploadUnit(progress: Int): Any = Unit

        /** Default onProgress of [createUrlByOss4Image4medicalRecord]: the progress value is ignored. */
        @JvmStatic
        fun medicalRecordUnit(progress: Int): Any = Unit
    }
}
