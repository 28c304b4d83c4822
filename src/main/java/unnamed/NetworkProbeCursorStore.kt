/*
 * Reads a saved probe start index from a Preferences DataStore kept per Context, and returns it
 * only when the stored config signature matches the caller's. The companion owns the store and
 * both keys, and gives the store to Java callers that write to it.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class NetworkProbeCursorStore(
    // Public: NetworkQualityProbeCursorStore.saveNextProbeStartIndex (Java) edits this context's store.
    val context: Context,
) {

    suspend fun readCursor(signature: String): Int? {
        val prefs = context.cursorDataStore.data.first()
        // If the signature is missing or different, the cursor belongs to another config, so null
        // is returned.
        if (prefs[configSignatureKey] != signature) return null
        return prefs[nextProbeStartIndexKey]
    }

    companion object {
        private val Context.cursorDataStore by preferencesDataStore(
            name = "network_quality_probe_cursor_cache",
        )
        /** The store behind [cursorDataStore], for Java callers (NetworkQualityProbeCursorStore). */
        @JvmStatic
        fun dataStore(context: Context): DataStore<Preferences> = context.cursorDataStore

        internal val configSignatureKey = stringPreferencesKey("config_signature")
        internal val nextProbeStartIndexKey = intPreferencesKey("next_probe_start_index")
    }
}
