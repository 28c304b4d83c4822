/*
 * Wraps a response code, message and nullable data, with factories for success, error and
 * network-failure results.
 */
package com.valrera.petpal.core.entity.network

data class NetResponse<T>(
    val code: Int,
    val message: String,
    val data: T?,
    val success: Boolean? = null
) {
    /**
     * Code 200 or 0 counts as success; the success field is ignored, and networkError's -1 fails.
     */
    val isSuccess: Boolean
        get() = code == 200 || code == 0

    /**
     * Falls back to a fixed placeholder when message is empty.
     */
    val errorMessage: String
        get() = message.ifEmpty { "未知错误" }

    companion object {
        fun <T> success(data: T, message: String = "success"): NetResponse<T> {
            return NetResponse(200, message, data, true)
        }

        fun <T> error(code: Int, message: String): NetResponse<T> {
            return NetResponse(code, message, null, false)
        }

        fun <T> networkError(message: String = "网络连接失败"): NetResponse<T> {
            return NetResponse(-1, message, null, false)
        }
    }
}
