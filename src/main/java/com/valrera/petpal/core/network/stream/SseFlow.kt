/*
 * Turns a Retrofit call whose body is a server-sent-event stream into a cold Flow of its non-empty
 * text lines. On collection, callbackFlow starts a child job on the IO dispatcher. That job
 * executes the call synchronously, reads the body line by line and sends each line into the flow's
 * channel. It then closes the channel, either normally or with the failure. When the collector
 * stops, awaitClose cancels the job, and the job's finally block cancels the call.
 */
package com.valrera.petpal.core.network.stream

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call

import unnamed.AppLogger

/**
 * 统一把 Retrofit SSE Call 转成 Flow，并补齐请求埋点与生命周期取消。
 *
 * @receiver Retrofit SSE 请求调用对象
 * @param requestName 请求名称（用于日志）
 * @param traceInfo 统一埋点上下文信息
 * @param sourceLayer 来源层标识（用于日志）
 * @return 逐行输出 SSE 内容的 Flow
 */
fun Call<ResponseBody>.asSseLineFlow(
    requestName: String,
    traceInfo: String,
    sourceLayer: String = "StreamNetworkService",
): Flow<String> = callbackFlow {
    val call = this@asSseLineFlow
    // Any failure while building the URL text falls back to a fixed label, so logging cannot abort
    // the flow.
    val requestUrl = runCatching { call.request().url.toString() }.getOrDefault("未知地址")
    val sseTag = "SseFlow"
    // The blocking execute and reads run in a separate job so that the producer reaches awaitClose
    // and can cancel them.
    val readJob = launch(Dispatchers.IO) {
        try {
            AppLogger.w(
                sseTag,
                "#发起【流式网络请求】，来源层=$sourceLayer，请求名=$requestName，请求地址=$requestUrl，$traceInfo",
            )
            val response = call.execute()
            // A non-2xx status ends the flow with an IOException built from the code and message,
            // for example "HTTP 404 - Not Found".
            if (!response.isSuccessful) {
                close(IOException("HTTP ${response.code()} - ${response.message()}"))
                return@launch
            }

            val body = response.body()
            if (body == null) {
                close(IOException("Empty response body"))
                return@launch
            }
            body.use { responseBody ->
                val source = responseBody.source()
                // Here isActive and ensureActive refer to the launched read job, so cancelling it
                // from awaitClose stops the loop between lines. A null from readUtf8Line at the
                // end of data also ends it.
                while (isActive && !source.exhausted()) {
                    ensureActive()
                    val line = source.readUtf8Line() ?: break
                    // Blank lines, which separate SSE events, are dropped, and send suspends while
                    // the collector is behind.
                    if (line.isNotEmpty()) {
                        send(line)
                    }
                }
                AppLogger.w(
                    sseTag,
                    "#完成【流式网络请求】，来源层=$sourceLayer，请求名=$requestName，请求地址=$requestUrl，$traceInfo",
                )
            }
            // Closing without a cause lets the collector complete normally once all lines are
            // delivered.
            close()
        } catch (e: CancellationException) {
            AppLogger.w(
                sseTag,
                "#取消【流式网络请求】，来源层=$sourceLayer，请求名=$requestName，请求地址=$requestUrl，异常信息=${e.message}，$traceInfo",
            )
            close(e)
        } catch (e: Throwable) {
            AppLogger.e(
                sseTag,
                "#执行【流式网络请求】异常，来源层=$sourceLayer，请求名=$requestName，请求地址=$requestUrl，" +
                    "异常类型=${e.javaClass.simpleName}，异常信息=${e.message}，$traceInfo",
                e,
            )
            close(e)
        } finally {
            // 读取结束（完成、失败或取消）时中断流式 Call，释放底层 HTTP 连接；取消自身的异常忽略
            try {
                call.cancel()
            } catch (_: Throwable) {
            }
        }
    }

    // Runs when the collector cancels or the channel closes, and cancelling the read job leads to
    // its finally block cancelling the HTTP call.
    awaitClose {
        readJob.cancel()
    }
}.flowOn(Dispatchers.IO)
