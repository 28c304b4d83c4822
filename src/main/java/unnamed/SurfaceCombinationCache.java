/*
 * Keeps one SupportedSurfaceCombination per camera id. Each is built from the context, a camera
 * manager wrapper, a shared QuotePreviewHelper and a filter that depends on the platform version.
 * accept makes the cache hold exactly the ids in the given list, reusing cached entries and
 * building only new ones. The constructor runs accept once with the initial ids.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public final class SurfaceCombinationCache implements ListCallback {
    public final QuotePreviewHelper cache;
    public final Context context;
    public final CameraManagerWrapper provider;
    public final Object lock = new Object();
    public final HashMap combinations = new HashMap();

    public SurfaceCombinationCache(Context context, Object provider, LinkedHashSet set) throws CameraLookupException {
        QuotePreviewHelper cache = new QuotePreviewHelper(8);
        this.cache = cache;
        this.context = context;
        // Any other provider is ignored, and a wrapper is created from the context instead.
        if (provider instanceof CameraManagerWrapper) {
            this.provider = (CameraManagerWrapper) provider;
        } else {
            AppUtils.getMainHandler();
            this.provider = CameraManagerWrapper.from(context);
        }
        try {
            accept(new ArrayList<>(set));
        } catch (SurfaceManagerInitException exception) {
            // A camera lookup failure inside accept is rethrown unchanged; any other init failure
            // is wrapped in CameraLookupException.
            if (exception.getCause() instanceof CameraLookupException) {
                throw (CameraLookupException) exception.getCause();
            }
            throw new CameraLookupException(exception);
        }
    }

    @Override
    public final void accept(List list) throws SurfaceManagerInitException {
        HashMap map = new HashMap();
        HashSet set;
        synchronized (lock) {
            // The set of ids to build is worked out under the lock, but building runs outside it,
            // so the lock is not held during camera queries.
            set = new HashSet<>(list);
            set.removeAll(combinations.keySet());
        }
        try {
            for (String key : (HashSet<String>) set) {
                map.put(key, createCombination(key));
            }
        } catch (CameraLookupException | RuntimeException e) {
            // A failure for any id aborts the whole update and leaves the cached map unchanged.
            throw new SurfaceManagerInitException("Failed to create SupportedSurfaceCombination", e);
        }
        synchronized (lock) {
            HashMap updated = new HashMap<>();
            // The list is cast to ArrayList, so callers must pass one. For example, with {0, 1}
            // cached and the list [1, 2], only 2 is built and the cache becomes {1, 2}.
            ArrayList items = (ArrayList) list;
            int size = items.size();
            int index = 0;
            while (index < size) {
                Object item = items.get(index);
                index++;
                String key = (String) item;
                if (combinations.containsKey(key)) {
                    updated.put(key, (SupportedSurfaceCombination) combinations.get(key));
                    continue;
                }
                updated.put(key, (SupportedSurfaceCombination) map.get(key));
            }
            combinations.clear();
            combinations.putAll(updated);
        }
    }

    public final SupportedSurfaceCombination createCombination(String key) throws CameraLookupException {
        ItemFilter defaultHandler = ItemFilter.defaultHandler;
        // From API 35 each id gets its own Api35ItemFilter; older releases share the default
        // filter.
        ItemFilter filter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new Api35ItemFilter(this.context, key, this.provider) : defaultHandler;
        CameraManagerWrapper provider = this.provider;
        QuotePreviewHelper cache = this.cache;
        Context context = this.context;
        return new SupportedSurfaceCombination(context, key, provider, cache, filter);
    }
}
