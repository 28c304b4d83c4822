/*
 * Callback contract with two hooks: clear everything, or update one indexed entry with a value.
 */
package unnamed;

public interface SelectionCallback {
    void reset();

    void update(int index, Object value);
}
