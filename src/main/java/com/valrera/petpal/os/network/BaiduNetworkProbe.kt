/*
 * Checks whether the device can reach a fixed HTTPS endpoint by combining the active network's
 * capability flags with one timed HEAD request. probeDeviceNetwork runs on the IO dispatcher,
 * reads the validated and internet flags, and skips the request when the network lacks internet
 * capability. requestBaiduLatencyMs skips the capability checks and returns only the latency of a
 * successful request. Only constants are shared between calls.
 */
package com.valrera.petpal.os.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.valrera.petpal.core.entity.network.BaiduNetworkProbeResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * 百度可达性探测工具（Android 实现）。
 *
 * 检查当前网络是否被标记为 `VALIDATED` 以及是否具备互联网能力，
 * 并通过请求 `https://www.baidu.com/` 验证 HTTP/HTTPS 可达性。
 */
internal object BaiduNetworkProbe {

    private const val BAIDU_URL = "https://www.baidu.com/"
    private const val REQUEST_METHOD_HEAD = "HEAD"
    private const val NS_PER_MS = 1_000_000L
    private const val DEFAULT_PROBE_TIMEOUT_MS = 3_000
    /**
     * Inclusive range, so 204 or 302 count as reachable while 404 or 500 do not.
     */
    private val SUCCESS_STATUS_CODE_RANGE = 200..399

    /**
     * 发起一次百度请求并提取结构化探测结果。
     *
     * 这里用 `HEAD`，只探测连通性与状态码，不下载正文内容。
     */
    private fun requestBaidu(
        connectTimeoutMs: Int,
        readTimeoutMs: Int,
        hasValidatedNetwork: Boolean,
    ): BaiduNetworkProbeResult {
        val startedAt = System.nanoTime()
        // Any exception, such as a timeout, DNS failure or failed cast, yields a null status code
        // instead of propagating.
        val statusCode = runCatching {
            val connection = (URL(BAIDU_URL).openConnection() as HttpURLConnection).apply {
                requestMethod = REQUEST_METHOD_HEAD
                this.connectTimeout = connectTimeoutMs
                this.readTimeout = readTimeoutMs
                instanceFollowRedirects = true
                useCaches = false
            }

            try {
                connection.responseCode
            } finally {
                connection.disconnect()
            }
        }.getOrNull()
        // Measures the whole attempt, failed ones included, and integer division truncates:
        // 2_499_999 ns gives 2 ms.
        val latencyMs = (System.nanoTime() - startedAt) / NS_PER_MS

        // A null status code is not in the range, so any failed request yields false.
        val isReachable = statusCode in SUCCESS_STATUS_CODE_RANGE

        return BaiduNetworkProbeResult(
            hasValidatedNetwork = hasValidatedNetwork,
            canReachBaidu = isReachable,
            statusCode = statusCode,
            latencyMs = latencyMs.takeIf { statusCode != null }
        )
    }

    fun hasInternetNetworkConnection(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun hasValidatedNetworkConnection(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // VALIDATED is checked on top of INTERNET, so a true result here implies
        // hasInternetNetworkConnection is also true.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    suspend fun probeDeviceNetwork(
        context: Context,
        connectTimeoutMs: Int = DEFAULT_PROBE_TIMEOUT_MS,
        readTimeoutMs: Int = DEFAULT_PROBE_TIMEOUT_MS,
    ): BaiduNetworkProbeResult = withContext(Dispatchers.IO) {
        // Each check queries the active network separately, so the two flags can disagree if the
        // network changes between the calls.
        val hasValidatedNetwork = hasValidatedNetworkConnection(context)
        val hasInternetNetwork = hasInternetNetworkConnection(context)
        if (!hasInternetNetwork) {
            return@withContext BaiduNetworkProbeResult(
                hasValidatedNetwork = hasValidatedNetwork,
                canReachBaidu = false,
                statusCode = null,
                latencyMs = null
            )
        }

        requestBaidu(
            connectTimeoutMs = connectTimeoutMs,
            readTimeoutMs = readTimeoutMs,
            hasValidatedNetwork = hasValidatedNetwork
        )
    }

    suspend fun requestBaiduLatencyMs(
        connectTimeoutMs: Int = DEFAULT_PROBE_TIMEOUT_MS,
        readTimeoutMs: Int = DEFAULT_PROBE_TIMEOUT_MS,
    ): Long? = withContext(Dispatchers.IO) {
        // The validated flag is a placeholder that the caller discards; a non-success status or a
        // failure yields null.
        requestBaidu(
            connectTimeoutMs = connectTimeoutMs,
            readTimeoutMs = readTimeoutMs,
            hasValidatedNetwork = false
        ).takeIf { it.canReachBaidu }?.latencyMs
    }
}
