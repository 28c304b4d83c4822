/*
 * Turns HTTP status codes, API result codes and thrown exceptions into NetcException subtypes with
 * fixed user-facing messages, and pulls a message field out of a JSON error body. The two
 * code-based factories share one message rule: for 4xx and 5xx, the text comes from a fixed
 * suffix, prefixed by the API name when present.
 */
package com.valrera.petpal.core.network.exception

import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import unnamed.StringMatcher

object NetworkExceptionUtil {

    
    /**
     * For 4xx and 5xx, the passed message is ignored. For example, code 404 with an empty apiName
     * gives a NetworkConnectionException whose text is the 4xx suffix alone. Codes other than 401,
     * 403, 404 and 408 all become ServerException.
     */
    fun createExceptionByHttpCode(
        code: Int, 
        message: String? = null,
        apiName: String = ""
    ): NetcException {
        val formattedMessage = when (code) {
            in 400..499 -> apiName.buildApiNameMessage("网络服务异常")
            in 500..599 -> apiName.buildApiNameMessage("请求异常")
            else -> message ?: "请求失败"
        }
        
        return when (code) {
            401 -> AuthenticationException(code, formattedMessage)
            403 -> PermissionException(code, formattedMessage)
            404 -> NetworkConnectionException(code, formattedMessage)
            408 -> NetworkTimeoutException(code, formattedMessage)
            500 -> ServerException(code, formattedMessage)
            else -> ServerException(code, formattedMessage)
        }
    }
    
    
    /**
     * Only a top-level JSON object is searched, and the first key matching "message" is taken.
     * Malformed JSON, or a value that is a nested object or array, throws inside runCatching and
     * yields null. A JSON null or a blank string also yields null.
     */
    fun extractMessageFromResponseBody(errorBody: String?): String? {
        if (errorBody.isNullOrBlank()) return null
        return kotlin.runCatching {
            val jsonObject = JsonParser.parseString(errorBody)
            if (jsonObject.isJsonObject) {
                return jsonObject.asJsonObject.entrySet()
                    .firstOrNull { StringMatcher.matchesKey(it.key, "message") }
                    ?.value
                    ?.takeIf { !it.isJsonNull }
                    ?.asString
                    ?.takeIf { it.isNotBlank() }
            }
            null
        }.getOrNull()
    }
    
    
    /**
     * Unlike the HTTP variant, 404 and 408 have no branch here, so they fall through to
     * ServerException.
     */
    fun createExceptionByApiCode(
        code: Int,
        message: String? = null,
        apiName: String = ""
    ): NetcException {
        val formattedMessage = when (code) {
            in 400..499 -> apiName.buildApiNameMessage("网络服务异常")
            in 500..599 -> apiName.buildApiNameMessage("请求异常")
            else -> message ?: "请求失败"
        }
        
        return when (code) {
            401 -> AuthenticationException(code, formattedMessage)
            403 -> PermissionException(code, formattedMessage)
            500 -> ServerException(code, formattedMessage)
            else -> ServerException(code, formattedMessage)
        }
    }
    
    
    fun createExceptionByThrowable(throwable: Throwable): NetcException {
        // Order matters: the timeout and host or connect failures are all IOException subtypes, so
        // they must come before the general IOException branch. The negative codes are fixed per
        // category.
        return when (throwable) {
            is SocketTimeoutException -> NetworkTimeoutException(
                -22222222, "网络请求超时，请稍后重试"
            )
                        is UnknownHostException,
                        is ConnectException,
                        is NoRouteToHostException -> NetworkConnectionException(
                            -11111111, "网络连接失败，请检查网络设置"
                        )
            is IOException -> NetworkConnectionException(
                -11111111, "网络异常，请稍后重试"
            )
            is JsonParseException -> DataParseException(
                -33333333, "数据解析失败"
            )
            else -> UnknownException(
                -99999999, "系统异常，请稍后重试"
            )
        }
    }

    /**
     * An empty receiver returns the suffix unchanged; otherwise the name and suffix are joined by
     * a fixed character.
     */
    private fun String.buildApiNameMessage(suffix: String): String =
        if (isEmpty()) suffix else "${this}的${suffix}"
}
