package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.network.NetResponse
import com.valrera.petpal.core.entity.util.CancellationSignalUtil
import com.valrera.petpal.core.network.exception.NetcException
import com.valrera.petpal.core.network.exception.NetworkExceptionUtil
import com.valrera.petpal.core.network.exception.UnknownException
import retrofit2.HttpException
import unnamed.AppLogger
import unnamed.CallerTraceDescriber

/**
 * 网络服务层基类，封装 API 调用的安全执行与响应处理。
 *
 * 通过 [executeNetworkRequest] 和 [handleApiResponse] 统一处理网络异常。
 *
 * 设计要点：
 * - 协程取消异常会被转换为取消异常重新抛出
 * - 已经是 [NetcException] 类型的异常直接透传给调用者
 * - HTTP 错误响应的 response body 会被解析以提取错误信息
 * - 其他异常会通过 [NetworkExceptionUtil.createExceptionByThrowable] 进行转换
 */
abstract class BaseNetworkService {

    companion object {
        private const val TAG = "BaseNetworkService"
    }

    /**
     * 安全执行网络请求，统一捕获和转换异常。
     *
     * - 已是 [NetcException] 的异常直接重新抛出
     * - HTTP 错误提取 error body 中的消息后抛出对应类型的异常
     * - 其他异常包装为通用网络异常
     *
     * @param source 请求来源标识（用于异常信息），为空白时使用请求路径
     * @param block 实际的网络请求逻辑
     * @return 请求成功时的返回值
     * @throws com.valrera.petpal.core.network.exception.NetcException 网络异常
     */
    suspend fun <T> executeNetworkRequest(
        source: String = "",
        block: suspend () -> T
    ): T {
        // The trace is captured before block runs, so it describes the caller and is reused in the
        // error log.
        val traceInfo = CallerTraceDescriber.describeTriggerSource()
        AppLogger.warn(TAG,
            "#发起【网络请求】，来源层=NetworkService，" + traceInfo)

        return try {
            block()
        } catch (throwable: Throwable) {
            // Cancellation is rethrown before logging or mapping, so a cancelled coroutine is
            // never logged as a failure or turned into a network exception the caller might catch
            // and ignore.
            if (CancellationSignalUtil.isCancellation(throwable)) {
                throw CancellationSignalUtil.asCancellationException(throwable)
            }
            AppLogger.errorWithThrowable(
                TAG,
                "#执行【网络请求】异常，异常类型=${throwable.javaClass.simpleName}，异常信息=${throwable.message}，$traceInfo",
                throwable)

            // Exceptions that are already NetcException, such as those thrown by handleApiResponse
            // inside block, keep their type and are not wrapped a second time.
            when (throwable) {
                // 已经是 NetcException 的情况：直接重新抛出，保留原始异常类型
                is NetcException -> throw throwable
                is HttpException -> {
                    // HTTP 错误：提取 response body 中的错误信息
                    val response = throwable.response()

                    // 提取请求路径
                    val requestPath = if (source.isBlank()) {
                        // A blank source falls back to the request's encoded path, for example
                        // "/pets/3". Without a response or raw request the path is an empty
                        // string.
                        response?.raw()?.request?.url?.encodedPath ?: ""
                    } else {
                        source
                    }

                    // 提取 API 服务端返回的错误消息
                    val serverErrorMessage = try {
                        // The error body can be read only once. Any failure while reading or
                        // parsing gives a null message, so the status-code exception below is
                        // still thrown instead of the read error.
                        val errorBody = response?.errorBody()?.string()
                        NetworkExceptionUtil.extractMessageFromResponseBody(errorBody)
                    } catch (_: Throwable) {
                        null
                    }

                    // 根据 HTTP 状态码创建对应类型的异常
                    throw NetworkExceptionUtil.createExceptionByHttpCode(
                        code = throwable.code(),
                        message = serverErrorMessage,
                        apiName = requestPath
                    )
                }
                else -> {
                    // 其他未知异常：包装为通用网络异常
                    throw NetworkExceptionUtil.createExceptionByThrowable(throwable)
                }
            }
        }
    }

    /**
     * 处理 API 统一响应包装。
     *
     * - API 成功且 data 不为空：返回 data
     * - API 业务错误：根据 code 创建对应的异常，异常中包含后端返回的错误消息
     * - data 为 null：记录错误并抛出异常
     *
     * @param response API 统一响应包装
     * @param source 请求来源标识
     * @return 响应数据中的业务对象
     * @throws com.valrera.petpal.core.network.exception.NetcException 异常
     */
    suspend fun <T> handleApiResponse(
        response: NetResponse<T>,
        source: String = ""
    ): T {
        // 检查 API 业务错误
        if (!response.isSuccess) {
            // 提取后端返回的错误消息
            val reason = response.errorMessage

            // 根据错误码创建对应类型的异常
            throw NetworkExceptionUtil.createExceptionByApiCode(
                code = response.code,
                message = reason,
                apiName = source
            )
        }

        // 成功时 data 不应为 null
        val data = response.data
        // A successful response with null data is treated as an error here. Use
        // handleApiResponseNullable for endpoints that may legitimately return no data.
        if (data == null) {
            val traceInfo = CallerTraceDescriber.describeTriggerSource()
            AppLogger.error(TAG,
                "#校验【网络响应】失败，错误=Response data is null，" + traceInfo
            )
            throw UnknownException(
                -999,
                "Response data is null"
            )
        }

        return data
    }

    /**
     * Receiver form of [handleApiResponse], as the square service calls it:
     * `api.call(entity).handleApiResponse()`.
     */
    // Own JVM name: on the JVM this form has the same signature as handleApiResponse(response, source).
    @JvmName("handleApiResponseOfReceiver")
    suspend fun <T> NetResponse<T>.handleApiResponse(source: String = ""): T =
        handleApiResponse(this, source)

    /**
     * 处理 API 统一响应包装（允许 data 为 null 的情况）。
     *
     * 与 [handleApiResponse] 的区别在于：data 可以为 null。
     *
     * @param response API 统一响应包装
     * @param source 请求来源标识
     * @return 响应数据中的业务对象，可能为 null
     * @throws com.valrera.petpal.core.network.exception.NetcException 当 API 返回错误码时
     */
    suspend fun <T> handleApiResponseNullable(
        response: NetResponse<T>,
        source: String = ""
    ): T? {
        // 内联处理 API 业务错误码
        if (!response.isSuccess) {
            // This maps error codes the same way handleApiResponse does. Only the handling of null
            // data differs.
            throw NetworkExceptionUtil.createExceptionByApiCode(
                code = response.code,
                message = response.errorMessage,
                apiName = source
            )
        }

        return response.data
    }
}
