/*
 * Supplies the app's base URLs from one BaseUrlConfigEntity kept in an atomic reference.
 * initConfig picks it once, from the persisted repository copy and a JSON file in the app assets,
 * and writes the assets copy back when it wins. Each getter goes through getCurrentConfig, which
 * applies the base URL setting first and otherwise runs initConfig, blocking, on first use.
 * updateBaseUrl saves and swaps in a new config at any time.
 */
package com.valrera.petpal.core.domain.network

import android.content.Context
import com.valrera.petpal.core.entity.network.BaseUrlConfigEntity
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppLogger

/**
 * BaseUrl提供者实现类，按配置版本在持久化配置和Assets配置之间选择域名配置
 */
class BaseUrlProviderImpl(
    @ApplicationContext private val context: Context,
    private val baseUrlConfigRepository: IBaseUrlConfigRepository,
) : IBaseUrlProvider {

    private val gson = Gson()

    // 记录初始化状态
    private var isInitialized = false

    // 当前域名配置（线程安全）
    private val currentConfig = AtomicReference<BaseUrlConfigEntity?>(null)

    private fun getCurrentConfig(): BaseUrlConfigEntity {
        // A base URL given by the setting (system property petpal.baseUrl, else environment
        // variable PETPAL_BASE_URL) serves the API, stream and track calls in place of the
        // configured domains.
        val settingUrl = System.getProperty(BASE_URL_SETTING) ?: System.getenv(BASE_URL_SETTING_ENV)
        if (!settingUrl.isNullOrBlank()) {
            // With a config already loaded, the copy keeps its image, mall, OSS and web URLs and
            // swaps only apiBaseUrl and trackBaseUrl. With none loaded, the other fields take the
            // entity's defaults and initConfig is not run.
            return currentConfig.get()?.copy(apiBaseUrl = settingUrl, trackBaseUrl = settingUrl)
                ?: BaseUrlConfigEntity(apiBaseUrl = settingUrl, trackBaseUrl = settingUrl)
        }
        if (currentConfig.get() == null) {
            // Blocks the calling thread until initConfig finishes. Once initialisation has run
            // without finding a config, this returns at once and the throw below follows on every
            // call.
            runBlocking {
                initConfig()
            }
        }

        return currentConfig.get() ?: throw Exception("初始化失败")
    }

    // 初始化互斥锁
    private val initMutex = Mutex()

    override fun getApiBaseUrl(): String = getCurrentConfig().apiBaseUrl

    override fun getImageGroupBaseUrl(): String = getCurrentConfig().imageGroupBaseUrl

    override fun getMallBaseUrl(): String = getCurrentConfig().mallBaseUrl

    override fun getOssImageBaseUrl(): String = getCurrentConfig().ossImageBaseUrl

    override fun getTrackBaseUrl(): String = getCurrentConfig().trackBaseUrl

    override fun getWebBaseUrl(): String = getCurrentConfig().webBaseUrl

    /**
     * 初始化域名配置
     */
    override suspend fun initConfig() {
        // This check happens before the lock is taken. The flag is set even when no config was
        // found, so a failed initialisation is not retried.
        if (isInitialized) return

        initMutex.withLock {
            // 双重检查，防止在获取锁等待期间已被其他协程初始化
            if (isInitialized) return

            val persistenceConfig = baseUrlConfigRepository.obtainBaseUrlConfig()
            val assetsConfig = loadFromAssets()

            // 按优先级策略选择配置：
            // 1. 如果Assets版本号更新，使用Assets并更新持久化
            // 2. 如果版本号相同，使用Assets配置
            // 3. 如果Assets不可用或版本更旧但持久化有配置，使用持久化
            // 4. 如果都不可用，记录错误
            val (config, source) = when {
                // Assets版本更新，使用Assets并同步到持久化
                assetsConfig != null && (persistenceConfig == null ||
                        assetsConfig.configVersion > persistenceConfig.configVersion) -> {
                    // Example: assets version 3 against persisted version 2, or no persisted copy
                    // at all, selects the assets config.
                    assetsConfig to "assets (version: ${assetsConfig.configVersion})"
                }
                // Assets版本与持久化相同，使用Assets
                assetsConfig != null && persistenceConfig != null &&
                        assetsConfig.configVersion == persistenceConfig.configVersion -> {
                    assetsConfig to "assets (version match)"
                }
                // Assets不可用或版本更旧，使用持久化
                persistenceConfig != null -> {
                    // Reached when the assets file could not be read or parsed, or when its
                    // version is lower than the persisted one.
                    persistenceConfig to "persistence"
                }
                // 都不可用
                else -> null to "none"
            }

            // 应用最终配置（如果找到）
            if (config != null) {
                currentConfig.set(config)

                // 如果使用了Assets配置，同步更新持久化
                if (source.startsWith("assets")) {
                    baseUrlConfigRepository.saveBaseUrlConfig(config)
                }
            }

            // 如果都不可用，记录错误（但不抛异常）
            if (config == null) {
                AppLogger.error(TAG, "initConfig，失败：未找到任何域名配置，来源: $source")
            }

            isInitialized = true
        }
    }

    /**
     * 手动更新域名配置
     */
    override fun updateBaseUrl(entity: BaseUrlConfigEntity) {
        runBlocking {
            baseUrlConfigRepository.saveBaseUrlConfig(entity)
        }

        // The repository is written before the in-memory config is replaced, and isInitialized is
        // left unchanged.
        currentConfig.set(entity)
    }

    /**
     * 从Assets目录加载配置
     */
    private fun loadFromAssets(): BaseUrlConfigEntity? {
        // Any failure in opening, reading or parsing the file is logged and becomes null, which
        // the selection treats as the assets being unavailable.
        return kotlin.runCatching {
            context.assets.open(CONFIG_FILE_NAME).use { inputStream ->
                val json = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use { reader ->
                    reader.readText()
                }
                gson.fromJson(json, BaseUrlConfigEntity::class.java)
            }
        }.onFailure { e ->
            AppLogger.errorWithThrowable(TAG, "loadFromAssets，读取失败", e)
        }.getOrNull()
    }

    companion object {
        private const val TAG = "BaseUrlProviderImpl"

        private const val CONFIG_FILE_NAME = "baseurl_config.json"

        // The setting that points the app's network calls at another server.
        const val BASE_URL_SETTING = "petpal.baseUrl"

        const val BASE_URL_SETTING_ENV = "PETPAL_BASE_URL"
    }

}
