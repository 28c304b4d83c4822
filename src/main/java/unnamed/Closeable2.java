package unnamed;

/**
 * A value kept in a KeyValueCache under a long key; close releases it (RunnableTask kind 20).
 */
public interface Closeable2 {
    void close();
}
