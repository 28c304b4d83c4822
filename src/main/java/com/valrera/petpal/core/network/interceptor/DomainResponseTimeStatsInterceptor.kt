/*
 * Times each non-streaming request through the rest of the chain. It hands the host, a "METHOD
 * host/path" label, the elapsed milliseconds and any IOException to a
 * DomainResponseTimeStatsRecorder. Requests whose Accept header mentions text/event-stream pass
 * through untimed. Recorders are shared through a static cache keyed by the flush window and the
 * three thresholds, so interceptors built with the same four numbers feed one recorder.
 * flushAllRecorders asks every cached recorder to flush immediately.
 */
package com.valrera.petpal.core.network.interceptor

import com.valrera.petpal.core.domain.network.IBaseUrlProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import unnamed.NetworkDetailLogger
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

class DomainResponseTimeStatsInterceptor(
  private val recorder: DomainResponseTimeStatsRecorder
) : Interceptor {
  /**
   * Builds or reuses the cached recorder for these four numbers; baseUrlProvider and
   * logPathProvider take effect only when the key is new.
   */
  constructor(
    baseUrlProvider: IBaseUrlProvider,
    flushWindowMs: Long,
    excellentThresholdMs: Long,
    goodThresholdMs: Long,
    passThresholdMs: Long,
    logPathProvider: () -> String? = { null },
  ) : this(
    recorder = obtainRecorder(
      baseUrlProvider = baseUrlProvider,
      flushWindowMs = flushWindowMs,
      excellentThresholdMs = excellentThresholdMs,
      goodThresholdMs = goodThresholdMs,
      passThresholdMs = passThresholdMs,
      activeLogProvider = logPathProvider
    )
  )

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // 检测是否是 streaming 请求
    val acceptValues = request.headers("Accept")
    // Matches case-insensitively and inside longer values, e.g. "text/event-stream;
    // charset=utf-8".
    val isStreamRequest = acceptValues.any { value ->
      value.contains(EVENT_STREAM_HEADER_VALUE, ignoreCase = true)
    }

    // 如果是 streaming 请求，直接透传，不统计
    return if (isStreamRequest) {
      chain.proceed(request)
    } else {
      // 普通请求，进行统计
      interceptNormalRequest(chain, request)
    }
  }

  private fun interceptNormalRequest(chain: Interceptor.Chain, request: Request): Response {
    // nanoTime is monotonic, so wall-clock changes cannot skew the cost.
    val startNanos = System.nanoTime()
    return try {
      // Timing stops when proceed returns, so body bytes the caller reads afterwards are not
      // counted.
      val response = chain.proceed(request)
      recorder.record(
        host = request.url.host,
        requestInterface = buildRequestInterface(request),
        costMs = calculateDurationMs(startNanos),
        errorOrNull = null
      )
      response
    } catch (throwable: IOException) {
      recorder.record(
        host = request.url.host,
        requestInterface = buildRequestInterface(request),
        costMs = calculateDurationMs(startNanos),
        errorOrNull = throwable
      )
      // Rethrows the same exception so callers still see the original failure.
      throw throwable
    }
  }

  private fun buildRequestInterface(request: Request): String {
    return "${request.method} ${request.url.host}${request.url.encodedPath}"
  }

  private fun calculateDurationMs(startNanos: Long): Long {
    // Integer division truncates, e.g. 1_999_999 ns gives 1 ms.
    return (System.nanoTime() - startNanos) / NANOS_PER_MILLISECOND
  }

  companion object {
    private const val NANOS_PER_MILLISECOND = 1_000_000L
    private const val EVENT_STREAM_HEADER_VALUE = "text/event-stream"
    private val recorderCache = ConcurrentHashMap<RecorderKey, DomainResponseTimeStatsRecorder>()

    private fun obtainRecorder(
      baseUrlProvider: IBaseUrlProvider,
      flushWindowMs: Long,
      excellentThresholdMs: Long,
      goodThresholdMs: Long,
      passThresholdMs: Long,
      activeLogProvider: () -> String?,
    ): DomainResponseTimeStatsRecorder {
      val key = RecorderKey(
        flushWindowMs = flushWindowMs,
        excellentThresholdMs = excellentThresholdMs,
        goodThresholdMs = goodThresholdMs,
        passThresholdMs = passThresholdMs,
      )
      // computeIfAbsent builds a recorder at most once per key, even when interceptors are created
      // concurrently.
      return recorderCache.computeIfAbsent(key) {
        createRecorder(baseUrlProvider, activeLogProvider, flushWindowMs, excellentThresholdMs, goodThresholdMs,
          passThresholdMs, it)
      }
    }

    /**
     * The recorder for one threshold set, as obtainRecorder's cache builds it for [key]
     * (DomainRecorderFunction is the same step as a Java function object).
     */
    fun createRecorder(
      baseUrlProvider: IBaseUrlProvider,
      activeLogProvider: () -> String?,
      flushWindowMs: Long,
      excellentThresholdMs: Long,
      goodThresholdMs: Long,
      passThresholdMs: Long,
      key: RecorderKey,
    ): DomainResponseTimeStatsRecorder {
      return DomainResponseTimeStatsRecorder(
        baseUrlProvider = baseUrlProvider,
        logger = { line -> NetworkDetailLogger.logDebug("DomainResponseTimeStats", line) },
        historySnapshotProvider = activeLogProvider,
        flushWindowMs = flushWindowMs,
        excellentThresholdMs = excellentThresholdMs,
        goodThresholdMs = goodThresholdMs,
        passThresholdMs = passThresholdMs,
      )
    }

    internal fun flushAllRecorders() {
      // Iteration over this concurrent map is weakly consistent, so a recorder added during the
      // loop may or may not be flushed.
      recorderCache.values.forEach { recorder ->
        recorder.flushNow()
      }
    }

    /**
     * Data-class equality over these four numbers is what lets the cache share recorders; the
     * provider lambdas are not part of the key.
     */
    data class RecorderKey(
      val flushWindowMs: Long,
      val excellentThresholdMs: Long,
      val goodThresholdMs: Long,
      val passThresholdMs: Long,
    )
  }

}
