package unnamed;

/**
 * Receives the throwable that ended an operation.
 */
public interface ErrorCallback extends CallbackBase {
   void onError(Throwable cause);
}
