/*
 * Exposes a singleton instance and a static ConcurrentHashMap, with no methods of its own.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedCache {
    public static final SharedCache instance = new SharedCache();
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

}
