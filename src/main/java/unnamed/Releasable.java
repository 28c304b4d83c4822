/*
 * A single-method contract for objects whose resources are released by close.
 */
package unnamed;

public interface Releasable {
    void close();
}
