/*
 * Builds the app's OkHttp client and Retrofit instances and resolves the distribution channel
 * name. createOkhttp sets timeouts and a disk cache, then adds interceptors in a fixed order: URL
 * rewriting, auth, per-domain response-time stats, retry, connectivity, response handling and file
 * logging. The URL and stats interceptors are added only when a base-URL provider is given. The
 * stats interceptor gets a lambda that reads log content from the active log store, or else from a
 * versioned file under the cache's logs folder. createRetrofit records each base URL's host in
 * ChannelConfig.domains before building, and getChannel prefers the APK-embedded channel over
 * manifest metadata.
 */
package com.valrera.petpal.core.network.di

import android.content.Context
import android.content.pm.PackageManager
import com.valrera.petpal.core.domain.network.IBaseUrlProvider
import com.valrera.petpal.core.entity.network.NetConfig
import com.valrera.petpal.core.network.interceptor.AuthInterceptor
import com.valrera.petpal.core.network.interceptor.DomainResponseTimeStatsInterceptor
import com.valrera.petpal.core.network.interceptor.DynamicUrlInterceptor
import com.valrera.petpal.core.network.interceptor.FileLoggingInterceptor
import com.valrera.petpal.core.network.interceptor.NetworkConnectivityInterceptor
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor
import com.valrera.petpal.core.network.interceptor.RetryInterceptor
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ActiveLogUploadDelayStore
import unnamed.AppUtils2
import unnamed.ChannelConfig
import unnamed.StandaloneLogFiles

object NetworkClientFactory {

    // Returns the active log content, or the cached network stats log of the current version, or "".
    private fun readNetworkStatsLogContent(context: Context): String {
        ActiveLogUploadDelayStore.readCurrentLogContent()?.let { return it }

        val appContext = context.applicationContext
        // Version resolution: the cached string wins; otherwise an integer resource is looked up,
        // and only a positive id and a positive value are used (value 3 gives "v3"). A missing
        // resource (id 0), a failed read or a non-positive value makes the whole function return
        // "".
        val version = ActiveLogUploadDelayStore.cachedString
            ?: context.resources.getIdentifier("log_upload_network_stats_version", "integer", context.packageName)
                .takeIf { it > 0 }
                ?.let { resourceId ->
                    runCatching { context.resources.getInteger(resourceId) }.getOrNull()
                        ?.takeIf { it > 0 }
                        ?.let { "v$it" }
                }
                ?: return ""

        // The file name depends on the current time as well as the version, so it can change
        // between calls; if building it throws, the result is "".
        val fileName = runCatching {
            StandaloneLogFiles.buildResponseStatsFileName(
                System.currentTimeMillis(),
                version,
            )
        }.getOrNull() ?: return ""

        val file = File(
            File(appContext.cacheDir, "logs"),
            fileName,
        )

        // A missing path, a directory, or a read failure all yield "", so the stats interceptor
        // never sees an exception from here.
        return if (file.isFile) {
            runCatching { file.readText(StandardCharsets.UTF_8) }.getOrDefault("")
        } else {
            ""
        }
    }

    private fun readManifestChannel(context: Context): String =
        runCatching {
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.getString("UMENG_CHANNEL").orEmpty()
        }.getOrDefault("")

    private fun readWalleChannel(context: Context): String =
        runCatching { AppUtils2.getChannelFromApk(context).orEmpty() }
            .getOrDefault("")
    fun createOkhttp(
        context: Context,
        config: NetConfig,
        authInterceptor: AuthInterceptor,
        responseInterceptor: ResponseInterceptor? = null,
        urlProvider: IBaseUrlProvider? = null,
    ): OkHttpClient {
        val appContext = context.applicationContext
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)

        // Cache
        builder.cache(
            okhttp3.Cache(
                directory = File(context.cacheDir, config.cacheDirName),
                maxSize = config.cacheSize
            )
        )

        //url
        urlProvider?.let { provider ->
            builder.addInterceptor(DynamicUrlInterceptor(provider))
        }

        builder.addInterceptor(authInterceptor)

        // Response time stats
        urlProvider?.let { provider ->
            ActiveLogUploadDelayStore.closeCallback = {
                DomainResponseTimeStatsInterceptor.flushAllRecorders()
            }
            // Nothing here catches an exception from loadOrThrow, so a failing stats config makes
            // createOkhttp itself throw.
            val responseTimeStatsConfig = DomainResponseTimeStatsConfigLoader(appContext).loadOrThrow()
            builder.addInterceptor(
                DomainResponseTimeStatsInterceptor(
                    baseUrlProvider = provider,
                    flushWindowMs = responseTimeStatsConfig.flushWindowMs,
                    excellentThresholdMs = responseTimeStatsConfig.excellentThresholdMs,
                    goodThresholdMs = responseTimeStatsConfig.goodThresholdMs,
                    passThresholdMs = responseTimeStatsConfig.passThresholdMs,
                ) { readNetworkStatsLogContent(appContext) }
            )
        }

        // Add retry interceptor
        builder.addInterceptor(RetryInterceptor(config))

        // Add connectivity interceptor
        builder.addInterceptor(NetworkConnectivityInterceptor(context))

        // Add response interceptor
        if (responseInterceptor != null) {
            builder.addInterceptor(responseInterceptor)
        }

        // Added last, so logging sees requests after every earlier interceptor has changed them.
        if (config.enableLogging) {
            builder.addInterceptor(FileLoggingInterceptor(FileLoggingInterceptor.Level.BODY))
        }

        return builder.build()
    }

    fun createRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit {
        try {
            // For an http or https URL, the group captures everything up to the next slash, port
            // included. A URL without a scheme does not match, and nothing is recorded.
            val pattern = Regex("https?://([^/]+)")
            val match = pattern.find(baseUrl)
            val host = match?.groupValues?.get(1).orEmpty()
            if (host.isNotEmpty()) {
               if (host.isNotEmpty()){
                   ChannelConfig.domains.add(host)
               }
            }
        }catch (_: Exception){ }
        // Retrofit rejects a base URL that does not end with a slash, so that error surfaces here
        // rather than being swallowed above.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }



    fun getChannel(context: Context): String {
        val applicationContext = context.applicationContext
        val channel = readWalleChannel(applicationContext).ifBlank { readManifestChannel(applicationContext) }
        // When both sources are blank, the literal text "null" is returned rather than an empty
        // string.
        return channel.ifBlank { "null" }
    }
}
