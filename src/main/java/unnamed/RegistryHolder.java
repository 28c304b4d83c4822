/*
 * Lazily resolves a single process-wide RegistryHolder. It uses double-checked locking on a
 * volatile field. The first resolution reflectively asks ProtoLoader.registryClass for its empty
 * registry and falls back to EMPTY if that class is absent or the call fails. The result,
 * including the fallback, is cached, so later calls return it without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RegistryHolder {
    public static final RegistryHolder EMPTY;
    /**
     * volatile lets the unlocked read in getInstance see a fully built instance published by
     * another thread.
     */
    public static volatile RegistryHolder instance;

    static {
        RegistryHolder empty = new RegistryHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY = empty;
    }

    public static RegistryHolder getInstance() {
        Versions versions = Versions.DEFAULT;
        RegistryHolder current = instance;
        if (current == null) {
            RegistryHolder result;
            synchronized (RegistryHolder.class) {
                // The second check under the lock stops two threads that both saw null from
                // resolving the registry twice.
                result = instance;
                if (result == null) {
                    Class registryClass = ProtoLoader.registryClass;
                    result = null;
                    if (registryClass != null) {
                        // Ask the full registry class, when present, for its empty instance
                        try {
                            // Any exception, including a missing method or a failed cast, is
                            // swallowed and leads to the EMPTY fallback.
                            result = (RegistryHolder) registryClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception e) {}
                    }
                    if (result == null) {
                        result = EMPTY;
                    }
                    // The fallback is cached too, so a failed reflective lookup is never retried.
                    instance = result;
                }
            }
            return result;
        }
        return current;
    }
}
