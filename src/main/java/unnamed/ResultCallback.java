/*
 * Single-method callback that receives a result as a plain Object.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
