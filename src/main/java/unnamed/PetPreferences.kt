/*
 * Reads a per-account current pet ID from Preferences DataStore files. Each sanitized account name
 * maps to one cached store, created on first use by getDataStore. readCurrentPetId returns null
 * when the read throws.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import java.util.concurrent.ConcurrentHashMap

/**
 * PetPreferences
 *
 * 说明：
 * - 按账号名称缓存 Preferences DataStore 实例，并提供对“当前宠物ID”的读取能力。
 */
class PetPreferences(
    val context: Context,
) {

    companion object {
        // 当前宠物ID 的 Preference Key
        val CURRENT_PET_ID_KEY = stringPreferencesKey("current_pet_id")
    }

    /**
     * 从指定 name 对应的 Preference DataStore 中读取当前宠物ID。
     *
     * @param name 账号名称，用于定位 DataStore
     * @return 当前宠物ID；读取失败时返回 null
     */
    suspend fun readCurrentPetId(name: String): String? {
        return try {
            val datastore = getDataStore(name)
            // first() takes one snapshot of the stored preferences and then stops collecting.
            val prefs = datastore.data.first()
            prefs[CURRENT_PET_ID_KEY]
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 为给定的 name 返回缓存的 DataStore，规范化后的名称作为缓存键，保证每个名称只有一个实例。
     */
    fun getDataStore(name: String): DataStore<Preferences> {
        val key = sanitizeName(name)
        return dataStores.getOrPut(key) {
            PreferenceDataStoreFactory.create { context.preferencesDataStoreFile(key) }
        }
    }

    private fun sanitizeName(name: String): String {
        val trimmed = name.trim()
        // For example, " a/b " becomes "a_b", and a blank name becomes "_default_account_". Both
        // slash kinds are replaced so the result stays one file name.
        return if (trimmed.isBlank()) "_default_account_" else trimmed.replace("/", "_").replace("\\", "_")
    }

    /**
     * This map is filled at construction, so it exists before either method can run, even though
     * it is declared last.
     */
    val dataStores = ConcurrentHashMap<String, DataStore<Preferences>>()
}
