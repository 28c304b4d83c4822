package unnamed;

/**
 * Four untyped arguments and an untyped result; callers cast as needed.
 */
public interface QuadFunction extends ItemClickHandler2 {
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
