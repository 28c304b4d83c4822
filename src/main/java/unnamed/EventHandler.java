package unnamed;

/**
 * Single-method callback, so implementations can be lambdas.
 */
public interface EventHandler {
    void handle(Event event);
}
