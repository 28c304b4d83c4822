package unnamed

import android.content.Context
import com.google.gson.Gson
import com.valrera.petpal.core.entity.network.BaseUrlConfigEntity

/**
 * The local store of BaseUrlConfigRepository: the domain configuration kept as JSON in the app's
 * private preferences. Nothing stored, or unreadable JSON, reads as null.
 */
class BaseUrlConfigLocalStore(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getBaseUrlConfig(): BaseUrlConfigEntity? {
        val json = prefs.getString(KEY_BASE_URL_CONFIG, null) ?: return null
        return runCatching { Gson().fromJson(json, BaseUrlConfigEntity::class.java) }.getOrNull()
    }

    fun saveBaseUrlConfig(config: BaseUrlConfigEntity) {
        prefs.edit().putString(KEY_BASE_URL_CONFIG, Gson().toJson(config)).apply()
    }

    private companion object {
        const val PREFS_NAME = "base_url_config"
        const val KEY_BASE_URL_CONFIG = "base_url_config_json"
    }
}
