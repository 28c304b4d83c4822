/*
 * An OkHttp interceptor that builds one multi-line log entry per call in a StringBuilder and hands
 * it to NetworkDetailLogger after the response arrives or the call throws. intercept drives the
 * flow: it writes the request line, then headers for HEADERS and BODY, then a request body
 * preview, and only then proceeds down the chain, times the call and appends the response line,
 * headers and body. Request bodies are written into a capped BodyPreviewSink, and response bodies
 * are read through peekBody, so the caller still receives an unread response stream. Both previews
 * share the 65536-byte MAX_BODY_LOG_BYTES cap.
 */
package com.valrera.petpal.core.network.interceptor

import android.util.Log
import com.valrera.petpal.core.entity.util.CancellationSignalUtil
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.math.min
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.Sink
import okio.Timeout
import okio.buffer
import unnamed.NetworkDetailLogger

/**
 * OkHttp 文件日志拦截器
 * 记录请求/响应日志。
 *
 * 支持级别：
 *   - NONE：完全不记录
 *   - BASIC：仅记录请求行和响应行
 *   - HEADERS：在 BASIC 基础上增加响应头
 *   - BODY：在 HEADERS 基础上增加请求体和响应体
 */
internal class FileLoggingInterceptor(
    private val level: Level = Level.BODY,
) : Interceptor {

    /**
     * Levels are compared by equality, not by ordinal, so each check lists every level it applies
     * to.
     */
    enum class Level {
        NONE,
        BASIC,
        HEADERS,
        BODY,
    }

    private var TAG = "OkHttp"
    /**
     * Result of RequestBody.contentLength(): byteCount is null exactly when that call threw, and
     * errorName then holds the exception's simple class name.
     */
    data class BodyLengthResult(
        val byteCount: Long?,
        val errorName: String?,
    )

    /**
     * totalBytes counts every byte the body wrote, so it can exceed buffer.size when the body is
     * longer than the cap.
     */
    data class BodyPreview(
        val buffer: Buffer,
        val totalBytes: Long,
        val isTruncated: Boolean,
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        /**
         * NONE skips all logging work, including the body length reads.
         */
        if (level == Level.NONE) {
            return chain.proceed(request)
        }

        val logAppend = StringBuilder()
        val requestBody = request.body
        val hasRequestBody = requestBody != null

        // 请求行
        logAppend.append(buildString {
            append("--> ${request.method} ${NetworkLogSanitizer.sanitizeUrl(request.url)}")
            // The label goes through readBodyLength, so a throwing contentLength() shows as
            // "unknown-byte, contentLengthError=..." instead of failing the call.
            if (level != Level.BASIC && requestBody != null) {
                append(" (${resolveBodyLengthLabel(requestBody)})")
            }
            append("\n")
        })

        /**
         * BASIC logs only the request line, before the call runs, and returns the response without
         * logging any response line.
         */
        if (level == Level.BASIC) {
            NetworkDetailLogger.logDebug(TAG, logAppend.toString().trim().toString())
            return chain.proceed(request)
        }

        // 请求头
        if (level == Level.HEADERS || level == Level.BODY) {
            appendHeaders(logAppend, request.headers, isRequest = true)
        }

        // 请求体
        if (hasRequestBody && level == Level.BODY) {
            // Any exception from writing the body preview is caught inside appendRequestBody and
            // only adds a failure line, so the request still proceeds.
            appendRequestBody(logAppend, requestBody, request.url)
        }

        /**
         * Timing starts after request logging, so the cost of the body preview is not counted in
         * costMs.
         */
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // Cancellations are logged at debug level, while other failures go to Logcat and to
            // NetworkDetailLogger at ERROR with the throwable. In both cases the same exception is
            // rethrown, so logging never changes the call's outcome.
            if (CancellationSignalUtil.isCancellation(e)) {
                logAppend.append("<-- HTTP CANCELED: $e")
                NetworkDetailLogger.logDebug(TAG, logAppend.toString().trim().toString())
            } else {
                logAppend.append("<-- HTTP FAILED: $e")
                val logContent = logAppend.toString().trim().toString()
                Log.e(TAG, "netDetail》 $logContent", e)
                NetworkDetailLogger.INSTANCE.log(Log.ERROR, TAG, logContent, e)
            }
            throw e
        }

        /**
         * Integer division truncates, so 1_999_999 ns becomes 1 ms.
         */
        val costMs = (System.nanoTime() - startNs) / 1_000_000L
        val code = response.code
        val message = response.message
        /**
         * This takes the URL from response.request, which can differ from the URL in the request
         * line when later parts of the chain changed the request.
         */
        val finalUrl = NetworkLogSanitizer.sanitizeUrl(response.request.url)

        // 响应行
        logAppend.append("<-- $code $message $finalUrl (${costMs}ms)\n")

        // 响应头
        if (level == Level.HEADERS || level == Level.BODY) {
            appendHeaders(logAppend, response.headers, isRequest = false)
        }

        // 响应体
        val responseBody = response.body!!
        val contentType = responseBody.contentType()
        val rawContentType = contentType?.toString()
        /**
         * This is checked before the level, so a text/event-stream response gets the skip note at
         * HEADERS as well as BODY, and its body is never peeked.
         */
        val isStreamResponse = rawContentType?.contains("text/event-stream") == true
        if (isStreamResponse) {
            logAppend.append("响应体: [流式响应，跳过记录]")
        } else if (level == Level.BODY) {
            appendResponseBody(logAppend, response)
        }

        // 输出日志
        NetworkDetailLogger.logDebug(TAG, logAppend.toString().trim().toString())
        return response
    }

    /**
     * 追加 Headers（仅记录响应头，请求头不记录）
     */
    private fun appendHeaders(logAppend: StringBuilder, headers: Headers, isRequest: Boolean) {
        // Request headers are dropped at every level; only response headers are written, each
        // value passed through the sanitizer.
        if (isRequest) {
            return
        }
        for ((name, value) in headers) {
            logAppend.append("响应头: $name: ${NetworkLogSanitizer.sanitizeHeader(name, value)}\n")
        }
    }

    /**
     * 追加请求体（含大小守卫）
     */
    private fun appendRequestBody(logAppend: StringBuilder, requestBody: RequestBody?, url: HttpUrl) {
        if (requestBody == null) {
            return
        }
        try {
            // The length is read once and reused for both the skip check and the binary label.
            val contentLengthResult = readBodyLength(requestBody)
            val skipReason = resolveRequestBodySkipReason(
                requestBody = requestBody,
                contentLengthResult = contentLengthResult
            )
            if (skipReason != null) {
                logAppend.append("请求体: [$skipReason]\n")
                return
            }

            // UTF-8 is used when there is no content type or it has no charset parameter.
            var charset: Charset = StandardCharsets.UTF_8
            val contentType = requestBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset) ?: charset
            }

            val rawContentType = contentType?.toString()
            // A null content type counts as loggable, so such bodies go on to the byte-level
            // plaintext check.
            if (!isLoggableTextContent(rawContentType)) {
                logAppend.append("请求体: [binary ${formatBodyLengthValue(contentLengthResult)}]\n")
                return
            }

            // This writes the body a second time, which is why duplex and one-shot bodies were
            // rejected by the skip check.
            val bodyPreview = readRequestBodyPreview(requestBody)

            // Even a text content type falls back to a binary label when the first bytes contain
            // control characters.
            if (isPlaintext(bodyPreview.buffer)) {
                val bodyRaw = bodyPreview.buffer.readString(charset)
                logAppend.append(
                    "请求体: ${NetworkLogSanitizer.sanitizeRequestBody(bodyRaw, rawContentType, url)}"
                )
                appendTruncatedMark(logAppend, bodyPreview.isTruncated)
                logAppend.append("\n")
            } else {
                logAppend.append("请求体: [binary ${bodyPreview.totalBytes}-byte body]\n")
            }
        } catch (e: Exception) {
            logAppend.append("记录请求体失败: ${e.message}\n")
        }
    }

    /**
     * 追加响应体（含大小守卫）
     */
    private fun appendResponseBody(logAppend: StringBuilder, response: Response) {
        val responseBody = response.body!!
        val contentType = responseBody.contentType()
        val rawContentType = contentType?.toString()

        // contentLength() is printed as is, so a body of unknown length shows as "-1-byte".
        if (!isLoggableTextContent(rawContentType)) {
            logAppend.append("响应体: [binary ${responseBody.contentLength()}-byte body]")
            return
        }

        try {
            // 使用 peekBody 预览响应内容，避免消费原始流
            val previewBody = response.peekBody(MAX_BODY_LOG_BYTES)
            val bodyRaw = previewBody.string()
            logAppend.append("响应体: ${NetworkLogSanitizer.sanitizeResponseBody(bodyRaw, rawContentType, response.request.url)}")
            appendTruncatedMark(
                logAppend = logAppend,
                isTruncated = isResponseBodyTruncated(
                    declaredLength = responseBody.contentLength(),
                    peekedLength = previewBody.contentLength()
                )
            )
        } catch (e: Exception) {
            logAppend.append("记录响应体失败: ${e.message}")
        }
    }

    /**
     * 判断内容类型是否为可记录的文本类型
     */
    private fun isLoggableTextContent(rawContentType: String?): Boolean {
        // Locale.ROOT keeps matching independent of the device locale. For example,
        // "application/vnd.api+json; charset=utf-8" matches on "json".
        val normalizedContentType = rawContentType?.lowercase(Locale.ROOT) ?: return true
        return normalizedContentType.startsWith("text/") ||
            normalizedContentType.contains("json") ||
            normalizedContentType.contains("xml") ||
            normalizedContentType.contains("x-www-form-urlencoded")
    }

    /**
     * 判断缓冲区内容是否为可读的纯文本（非二进制）
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            val bufferCopy = Buffer()
            // At most 64 bytes and 16 code points are examined, and any exception while decoding
            // counts as not plaintext.
            buffer.copyTo(bufferCopy, 0, min(buffer.size, 64))
            for (i in 0 until 16) {
                if (bufferCopy.exhausted()) {
                    break
                }
                val codePoint = bufferCopy.readUtf8CodePoint()
                // Non-whitespace control characters such as NUL mark the buffer as binary, while
                // tab, newline and carriage return pass.
                if (java.lang.Character.isISOControl(codePoint) &&
                    !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun appendTruncatedMark(logAppend: StringBuilder, isTruncated: Boolean) {
        if (isTruncated) {
            // The note starts on its own line below the body text.
            logAppend.append("\n[日志已截断，仅保留前${MAX_BODY_LOG_BYTES}B]")
        }
    }

    /**
     * For example, byteCount 120 gives "120-byte", while a failed length read gives "unknown-byte,
     * contentLengthError=" followed by the exception name.
     */
    private fun formatBodyLengthValue(contentLengthResult: BodyLengthResult): String {
        val byteCount = contentLengthResult.byteCount
        return if (byteCount != null) {
            "${byteCount}-byte"
        } else {
            "unknown-byte, contentLengthError=${contentLengthResult.errorName}"
        }
    }

    private fun resolveBodyLengthLabel(requestBody: RequestBody): String {
        return "${formatBodyLengthValue(readBodyLength(requestBody))} body"
    }

    private fun resolveRequestBodySkipReason(
        requestBody: RequestBody,
        contentLengthResult: BodyLengthResult,
    ): String? {
        // Duplex and one-shot bodies are rejected before the length is consulted, so even a small
        // one-shot body is never written a second time.
        if (requestBody.isDuplex()) {
            return "duplex body，跳过记录"
        }
        if (requestBody.isOneShot()) {
            return "one-shot body，跳过记录"
        }
        val byteCount = contentLengthResult.byteCount
            ?: return "读取 body 长度失败(${contentLengthResult.errorName})，跳过记录"
        // OkHttp reports -1 when the content length is unknown.
        if (byteCount == -1L) {
            return "未知长度 body，跳过记录"
        }
        // A body of exactly 65536 bytes is still logged, while 65537 bytes is skipped.
        if (byteCount > MAX_BODY_LOG_BYTES) {
            return "body ${byteCount}B 超过 ${MAX_BODY_LOG_BYTES}B，跳过记录"
        }
        return null
    }

    private fun readBodyLength(requestBody: RequestBody): BodyLengthResult {
        return try {
            BodyLengthResult(byteCount = requestBody.contentLength(), errorName = null)
        } catch (e: Exception) {
            BodyLengthResult(byteCount = null, errorName = e.javaClass.simpleName)
        }
    }

    private fun isResponseBodyTruncated(declaredLength: Long, peekedLength: Long): Boolean {
        // With a declared length, truncation means the peek returned fewer bytes; for example,
        // declared 100000 and peeked 65536 gives true. Without a declared length, reaching the cap
        // counts as truncated, so an undeclared body of exactly 65536 bytes is reported as
        // truncated.
        return if (declaredLength >= 0L) {
            declaredLength > peekedLength
        } else {
            peekedLength >= MAX_BODY_LOG_BYTES
        }
    }

    private fun readRequestBodyPreview(requestBody: RequestBody): BodyPreview {
        val previewSink = BodyPreviewSink(maxBytes = MAX_BODY_LOG_BYTES)
        val bufferedSink = previewSink.buffer()
        requestBody.writeTo(bufferedSink)
        // The flush pushes the buffered sink's pending bytes into previewSink.write; totalBytes is
        // only complete after it.
        bufferedSink.flush()
        return BodyPreview(
            buffer = previewSink.buffer,
            totalBytes = previewSink.totalBytes,
            isTruncated = previewSink.totalBytes > MAX_BODY_LOG_BYTES
        )
    }

    /**
     * An okio Sink that keeps the first maxBytes bytes in buffer and counts every byte written,
     * discarding the rest.
     */
    class BodyPreviewSink(
        private val maxBytes: Long,
    ) : Sink {
        val buffer = Buffer()
        var totalBytes: Long = 0L
            private set

        override fun write(source: Buffer, byteCount: Long) {
            // For example, with maxBytes 65536 and 65000 bytes already held, a write of 1000
            // copies 536 bytes, skips all 1000 and adds 1000 to totalBytes.
            val availableBytes = (maxBytes - buffer.size).coerceAtLeast(0L)
            val bytesToWrite = minOf(byteCount, availableBytes)
            if (bytesToWrite > 0) {
                source.copyTo(buffer, 0, bytesToWrite)
            }
            // Sink.write must remove byteCount bytes from source, so the full count is skipped
            // even when only part of it was kept.
            source.skip(byteCount)
            totalBytes += byteCount
        }

        override fun flush() = Unit

        override fun timeout(): Timeout = Timeout.NONE

        override fun close() = Unit
    }

    private companion object {
        const val MAX_BODY_LOG_BYTES = 65536L
        const val UNKNOWN_BODY_LENGTH = -1L
    }
}
