/*
 * Cache contract storing Closeable2 values under long keys, with a call to empty it.
 */
package unnamed;

public interface KeyValueCache {
    void clear();

    void put(long j, Closeable2 closeable2);
}
