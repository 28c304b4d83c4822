/*
 * Callback that receives one CallbackResult through handle.
 */
package unnamed;

public interface ResultCallback2 {

    void handle(CallbackResult result);

}
