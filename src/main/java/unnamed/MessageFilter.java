package unnamed;

/**
 * Single-method predicate over a SwipeConfig, so a lambda can implement it.
 */
public interface MessageFilter {
    boolean matches(SwipeConfig message);
}
