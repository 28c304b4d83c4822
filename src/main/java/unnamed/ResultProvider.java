package unnamed;

/**
 * Cancellation scope that also exposes a result and a tryResume step for a continuation.
 */
public interface ResultProvider extends CancellationScope {
    Object getResult();

    Object tryResume(ResumableContinuation continuation);
}
