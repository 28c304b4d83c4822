/*
 * Keeps entities in an insertion-ordered map keyed by a string id and announces them on a shared
 * flow. cacheUrlPreview keys by preview URL and always tries to emit. cacheUserInfo keys by user
 * id and emits only when persist is true. Entities whose key is null or empty are neither stored
 * nor emitted.
 */
package unnamed;

import android.text.TextUtils;
import com.valrera.petpal.core.entity.message.UrlPreviewCacheEntity;
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity;

import java.util.LinkedHashMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@SuppressWarnings("unchecked")
public final class EntityCache<T> {
    public final MutableSharedFlow<T> memoryCache;
    public final LinkedHashMap<String, T> entryMap;

    public EntityCache(int i) {
        // Both cases build the same flow and map, so the argument changes nothing.
        switch (i) {
            case 1:
                // Replay 0 with 64 extra buffer slots: tryEmit fails only when a collector lags 64
                // items behind. Its result is ignored, so an entity can then be in the map without
                // being announced.
                memoryCache = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
                entryMap = new LinkedHashMap<>();
                return;
            default:
                memoryCache = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
                entryMap = new LinkedHashMap<>();
                return;
        }
    }

    public void cacheUrlPreview(UrlPreviewCacheEntity entity) {
        if (!TextUtils.isEmpty(entity.getPreviewUrl())) {
            this.entryMap.put(entity.getPreviewUrl(), (T) entity);
            this.memoryCache.tryEmit((T) entity);
        }
    }

    public void cacheUserInfo(UserBasicInfoCacheEntity entity, boolean persist) {
        if (!TextUtils.isEmpty(entity.getUserId())) {
            // A second entity with the same id replaces the first but keeps the first one's place
            // in the map's order.
            this.entryMap.put(entity.getUserId(), (T) entity);
            if (persist) {
                this.memoryCache.tryEmit((T) entity);
            }
        }
    }

    /** The entities cached (and announced) since collection started: the repositories' change flow. */
    public Flow<T> getCacheFlow() {
        return this.memoryCache;
    }
}
