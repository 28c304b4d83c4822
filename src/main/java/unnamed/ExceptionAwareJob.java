/*
 * JobSupport that treats every CancellationException2 as handled and passes all other causes to
 * checkHandled.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExceptionAwareJob extends JobSupport {
  @Override
  public final boolean isHandled(Throwable cause) {
    if (cause instanceof CancellationException2) {
      return true;
    }
    return checkHandled(cause);
  }

  public ExceptionAwareJob(Continuation active, OperatorChain node) {
    super(active, node);
  }
}
