/*
 * Reads format regex settings for gift codes and customer benefit codes from a Preferences
 * DataStore. Repeated calls reuse a single DataStore instance held in a concurrent map.
 * getRegexEntity loads that store, takes one Preferences snapshot and reads the JSON string under
 * the given key. It then parses that string with Gson into a RegexNetEntity. It returns null when
 * the value is missing or blank, or when any exception is thrown.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valrera.petpal.core.entity.config.RegexNetEntity
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import java.util.concurrent.ConcurrentHashMap

class CodeRegexRepository(val context: Context) {
    companion object {
        /**
         * @Description: 礼品码格式正则
         */
        val giftCodeRegex = stringPreferencesKey("gift_code_regex")

        /**
         * @Description: 客服福利码格式正则
         */
        val customerBenefitCodeRegex = stringPreferencesKey("customer_benefit_code_regex")

        /**
         * @Description: 配置项缓存标识
         */
        private const val CONFIG_CACHE_KEY = "code_regex_config_cache"
    }

    /**
     * @Description: Gson解析工具
     */
    private val gson = Gson()

    /**
     * @Description: 内存缓存：DataStore 只创建一次，之后从缓存读取
     */
    private val regexCache = ConcurrentHashMap<String, Any>()

    /**
     * @Description: 统一创建并缓存正则配置的 DataStore
     * @return DataStore<Preferences> 缓存的 DataStore
     */
    fun loadRegexConfig(): DataStore<Preferences> {
        var dataStore = regexCache[CONFIG_CACHE_KEY]
        if (dataStore == null) {
            // Two threads may both reach this point, but putIfAbsent returns the value already
            // stored if there is one, so every caller gets the same instance from the map.
            val created = createPreferenceDataStore(ThunkAction(this, 23))
            dataStore = regexCache.putIfAbsent(CONFIG_CACHE_KEY, created) ?: created
        }
        @Suppress("UNCHECKED_CAST")
        return dataStore as DataStore<Preferences>
    }

    /**
     * @Description: 根据入参 key 获取 RegexNetEntity 转换后得数据
     * @param key Preferences.Key<String>
     * @return RegexNetEntity? 对象结果 ，解析失败返回 null
     */
    suspend fun getRegexEntity(key: Preferences.Key<String>): RegexNetEntity? {
        // ✅ 流读取永远放在try里，绝对异常安全
        return try {
            // first() suspends until the DataStore emits its current snapshot, then stops
            // collecting, so each call reads the stored values once.
            val preferences = loadRegexConfig().data.first()
            // A missing key and a blank string are treated alike and return null before Gson runs.
            val originJson = preferences[key].takeIf { !it.isNullOrBlank() } ?: return null
            gson.fromJson(originJson, RegexNetEntity::class.java)
        } catch (e: Exception) {
            // Gson解析异常 / DataStore读取异常、流异常都兜底到这里
            null
        }
    }
}
