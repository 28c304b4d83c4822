/*
 * Contract for a pool that lends out instances and takes them back.
 */
package unnamed;

public interface ObjectPool<T> {
    T acquire();

    boolean release(T instance);
}
