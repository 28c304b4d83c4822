/*
 * Repository that reads and writes a next probe start index per key through a preferences
 * DataStore, reached via a NetworkProbeCursorStore built from the application context. Reads are
 * delegated directly. Writes reject negative indexes and otherwise run a single DataStore edit.
 */
package unnamed;

import android.content.Context;

import com.valrera.petpal.core.domain.network.INetworkQualityProbeCursorRepository;

import dagger.hilt.android.qualifiers.ApplicationContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NetworkQualityProbeCursorStore implements INetworkQualityProbeCursorRepository {
    public final NetworkProbeCursorStore dataSource;

    public NetworkQualityProbeCursorStore(@ApplicationContext Context context) {
        // Calling getClass() makes a missing context fail at once with NullPointerException.
        context.getClass();
        dataSource = new NetworkProbeCursorStore(context);
    }

    @Override
    public final Object obtainNextProbeStartIndex(String key, Continuation continuation) {
        return dataSource.readCursor(key, continuation);
    }

    @Override
    public final Object saveNextProbeStartIndex(String key, int index, Continuation continuation) {
        // Negative indexes are passed to failRequirement instead of being stored; for example, -1
        // never reaches the DataStore.
        if (index >= 0) {
            Context context = dataSource.getContext();
            // The edit transform (MultiCaseSuspendLambda kind 14) sets the config signature and the
            // next probe start index in one edit.
            Object result = androidx.datastore.preferences.core.PreferencesKt.edit(NetworkProbeCursorStore.dataStore(context), (kotlin.jvm.functions.Function2) new MultiCaseSuspendLambda(key, index, null, 14), continuation);
            Unit unit = Unit.INSTANCE;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // edit returns either its result or the suspension marker. Any real result is mapped
            // to Unit, and the marker is passed up so that the caller resumes when the edit
            // finishes.
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
            return unit;
        }
        AppLogger.failRequirement("nextProbeStartIndex must be >= 0");
        return null;
    }
}
