/*
 * Callback that is handed the Throwable when an operation fails.
 */
package unnamed;

public interface ErrorCallback extends StateMarker {
   void onError(Throwable cause);
}
