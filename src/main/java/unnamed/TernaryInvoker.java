package unnamed;

/**
 * Invokable taking three arguments.
 */
public interface TernaryInvoker extends ItemClickHandler2 {
    /**
     * Arguments and result are untyped, so callers must cast them.
     */
    Object invoke(Object param1, Object param2, Object param3);
}
