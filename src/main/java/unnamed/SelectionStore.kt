/*
 * Stores per-account selections as one JSON string in a Preferences DataStore, grouped by item
 * kind and then by item, with each chosen item mapped to true. Each account id resolves to its own
 * cached DataStore file. Every write decodes the stored JSON, changes the map and writes the whole
 * map back inside a single edit transaction. Write failures are printed and swallowed, while reads
 * fall back to empty maps.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import java.io.File
import java.lang.reflect.Type
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class SelectionStore(private val context: Context) {
    
    companion object {
        internal val formSelectionsKey = stringPreferencesKey("form_selections")
    }

    /**
     * Holds one DataStore per cleaned account key, so repeated calls for an account reuse the same
     * instance and file.
     */
    private val dataStores = ConcurrentHashMap<String, DataStore<Preferences>>()
    internal val gson = Gson()
    private val mapType: Type = object : TypeToken<Map<String, Any?>>() {}.type

    // One data store per account; blank ids share a default store
    private fun getDataStore(accId: String): DataStore<Preferences> {
        // For example, " a/b " is trimmed to "a/b" and becomes "a_b", while empty or
        // whitespace-only ids use the shared default key.
        val key = accId.trim().let { if (it.isBlank()) "_default_account_" else it }
            .replace("/", "_").replace("\\", "_")
            
        return dataStores.getOrPut(key) {
            // The folder sits in the parent of filesDir, beside it rather than inside it.
            val file = File(context.filesDir.parentFile, "app_account_prefs/selection_store_${key}.preferences_pb")
            PreferenceDataStoreFactory.create(produceFile = { file })
        }
    }

    internal fun parseSelections(preferences: Preferences): MutableMap<String, Any?> {
        val str = preferences[formSelectionsKey]
        // Missing, empty or undecodable JSON all give a new empty map, so callers always get a
        // mutable map.
        if (str.isNullOrEmpty()) return LinkedHashMap()
        return try {
            gson.fromJson<MutableMap<String, Any?>>(str, mapType) ?: LinkedHashMap()
        } catch (e: Exception) {
            LinkedHashMap()
        }
    }

    suspend fun saveSelection(accId: String, itemKind: String, item: String) {
        try {
            getDataStore(accId).edit { preferences ->
                val currentMap = parseSelections(preferences)
                // Nested JSON objects decode as maps, so the kind entry is cast and copied; if it
                // is absent or not a map, a fresh map is used.
                val kindMap = (currentMap[itemKind] as? Map<String, Any?>)?.toMutableMap() ?: mutableMapOf()
                kindMap[item] = true
                currentMap[itemKind] = kindMap
                preferences[formSelectionsKey] = gson.toJson(currentMap)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    suspend fun updateSelection(accId: String, itemKind: String, oldItem: String, newItem: String) {
        try {
            getDataStore(accId).edit { preferences ->
                val currentMap = parseSelections(preferences)
                val kindMap = (currentMap[itemKind] as? Map<String, Any?>)?.toMutableMap() ?: mutableMapOf()
                
                // remove the old item and save the new one with the same payload (boolean true)
                kindMap.remove(oldItem)
                kindMap[newItem] = true
                
                currentMap[itemKind] = kindMap
                preferences[formSelectionsKey] = gson.toJson(currentMap)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    suspend fun removeSelection(accId: String, itemKind: String) {
        try {
            getDataStore(accId).edit { preferences ->
                val currentMap = parseSelections(preferences)
                // Drops the kind together with all of its items.
                currentMap.remove(itemKind)
                preferences[formSelectionsKey] = gson.toJson(currentMap)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    suspend fun getSelections(accId: String, itemKind: String): Map<String, Any> {
        return try {
            // Reads only the current snapshot; a missing kind or a non-map value gives an empty
            // map.
            val map = getDataStore(accId).data.first().let { parseSelections(it)[itemKind] } as? Map<String, Any>
            map?.toMap() ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }
    
    suspend fun clearAccount(accId: String) {
        try {
            // Removes the whole JSON entry, dropping every kind for the account, but the store
            // file itself stays.
            getDataStore(accId).edit { preferences -> preferences.remove(formSelectionsKey) }
        } catch (e: Exception) { e.printStackTrace() }
    }
}
