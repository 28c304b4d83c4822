package unnamed

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class NetworkProbeCursorStore(
    private val context: Context,
) {

    suspend fun readCursor(signature: String): Int? {
        val prefs = context.cursorDataStore.data.first()
        // A missing or different stored signature means the cursor belongs to another config, so
        // it counts as absent.
        if (prefs[configSignatureKey] != signature) return null
        // Null when no index was ever stored.
        return prefs[nextProbeStartIndexKey]
    }

    companion object {
        private val Context.cursorDataStore by preferencesDataStore(
            name = "network_quality_probe_cursor_cache",
        )
        private val configSignatureKey = stringPreferencesKey("config_signature")
        private val nextProbeStartIndexKey = intPreferencesKey("next_probe_start_index")
    }
}
