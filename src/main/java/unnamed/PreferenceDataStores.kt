package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/**
 * A preferences DataStore over the file that produceFile returns (CodeRegexRepository hands over a ThunkAction
 * that yields the data-store file).
 */
fun createPreferenceDataStore(produceFile: () -> Any?): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(produceFile = { produceFile() as File })
