package unnamed;

/**
 * Implementations receive the event as an untyped Object and cast it themselves.
 */
public abstract class AbstractEventHandler {
    public abstract void handle(Object obj, SuspendLambdaMarker suspendLambdaMarker);
}
