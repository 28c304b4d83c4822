package unnamed;

import com.valrera.petpal.core.entity.message.UrlPreviewCacheEntity;
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity;

import java.util.LinkedHashMap;

public final class EntityCache {
    public final EventChannel memoryCache;
    public final LinkedHashMap entryMap;

    public EntityCache(int i) {
        // Both branches build the same channel and empty map, so the argument does not change
        // behaviour.
        switch (i) {
            case 1:
                memoryCache = EventChannels.create(0, 64, 5);
                entryMap = new LinkedHashMap<>();
                return;
            default:
                memoryCache = EventChannels.create(0, 64, 5);
                entryMap = new LinkedHashMap<>();
                return;
        }
    }

    public void cacheUrlPreview(UrlPreviewCacheEntity entity) {
        // Entries with an empty key are dropped: nothing is stored or sent. A repeated key
        // replaces the earlier entry.
        if (!StringUtils.isEmpty(entity.getSourceUrl())) {
            this.entryMap.put(entity.getSourceUrl(), entity);
            this.memoryCache.send(entity);
        }
    }

    public void cacheUserInfo(UserBasicInfoCacheEntity entity, boolean persist) {
        if (!StringUtils.isEmpty(entity.getUserId())) {
            this.entryMap.put(entity.getUserId(), entity);
            // User info reaches the channel only when persist is true, while URL previews always
            // do.
            if (persist) {
                this.memoryCache.send(entity);
            }
        }
    }
}
