/*
 * Builds failed ResultEntity values for short-video upload errors. The Int overload looks the code
 * up in getErrorMessageByErrorCode and falls back to fallbackError for the user message. The
 * String overload folds the code and message into the developer message. All three functions log
 * their inputs and result.
 */
package com.valrera.petpal.sdk.shortvidoss.core

import com.valrera.petpal.core.entity.ResultEntity
import unnamed.PplogHelper

object ShortVidErrorCodeApi {

    private var TAG: String = "ShortVidErrorCodeApi"

    /**
     * createErrorResultEntity
     * 创建错误结果实体
     * @param errorCode SDK返回的错误码
     * @param fallbackError 未映射时的兜底文案
     * @return ResultEntity
     */
    fun createErrorResultEntity(
        errorCode: Int,
        fallbackError: String? = "上传失败，请稍后重试"
    ): ResultEntity {
        // Used only to log how long the call took.
        val startTime = System.currentTimeMillis()
        val errorMessage = getErrorMessageByErrorCode(errorCode)
        // Example: with code 0, both messages come from the lookup pair. With code 1234 the lookup
        // returns null, so errorDevMessage is null and errorUserMessage is fallbackError. code
        // keeps the input in both cases. If the caller passes a null fallbackError, the user
        // message is null for unmapped codes.
        val resultEntity = ResultEntity(
            isSuccess = false,
            errorDevMessage = errorMessage?.first,
            errorUserMessage = errorMessage?.second ?: fallbackError,
            code = errorCode
        )
        PplogHelper.debug(
            TAG,
            "函数（createErrorResultEntity），参数#errorCode: $errorCode\n参数#fallbackError: $fallbackError\n返回结果: isSuccess=${resultEntity.isSuccess}，code=${resultEntity.code}，errorDevMessage=${resultEntity.errorDevMessage}，errorUserMessage=${resultEntity.errorUserMessage}\n耗时: ${System.currentTimeMillis() - startTime}ms"
        )
        return resultEntity
    }

    /**
     * getErrorMessageByErrorCode
     * 根据错误码，获取错误描述
     * @param errorCode Int
     * @return Pair<String, String>?
     */
    fun getErrorMessageByErrorCode(errorCode: Int): Pair<String, String>? {
        // Only 0 is mapped. Every other code returns null, which makes callers use their fallback
        // text.
        val errorMessageMap = when (errorCode) {
            0 -> Pair<String, String>("操作成功", "操作成功")
            else -> null
        }

        PplogHelper.debug(
            TAG,
            "函数（getErrorMessageByErrorCode），参数#errorCode: $errorCode\n返回结果: $errorMessageMap"
        )
        return errorMessageMap
    }

    /**
     * createErrorResultEntity
     * 创建错误结果实体（错误码/错误消息）
     * @param errorCode String? 错误码
     * @param errorMessage String? 错误描述
     * @param fallbackError String? 兜底文案
     * @return ResultEntity
     */
    fun createErrorResultEntity(
        errorCode: String?,
        errorMessage: String?,
        fallbackError: String? = "上传失败，请稍后重试"
    ): ResultEntity {
        val startTime = System.currentTimeMillis()
        // Example: errorCode "E1" with errorMessage "timeout" gives
        // "errorCode=E1，errorMessage=timeout". A null argument appears as the text "null".
        val code = "errorCode=$errorCode，errorMessage=$errorMessage"
        // code is always null here because the incoming code is a String. The user message is
        // always fallbackError.
        val resultEntity = ResultEntity(
            isSuccess = false,
            errorDevMessage = code,
            errorUserMessage = fallbackError,
            code = null
        )
        PplogHelper.debug(
            TAG,
            "函数（createErrorResultEntity），参数#errorCode: $errorCode\n参数#errorMessage: $errorMessage\n参数#fallbackError: $fallbackError\n返回结果: isSuccess=${resultEntity.isSuccess}，code=${resultEntity.code}，errorDevMessage=${resultEntity.errorDevMessage}，errorUserMessage=${resultEntity.errorUserMessage}\n耗时: ${System.currentTimeMillis() - startTime}ms"
        )
        return resultEntity
    }
}
