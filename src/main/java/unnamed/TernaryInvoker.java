package unnamed;

import kotlin.Function;

/**
 * Invokable taking three arguments.
 */
public interface TernaryInvoker extends Function {
    /**
     * Arguments and result are untyped, so callers must cast them.
     */
    Object invoke(Object param1, Object param2, Object param3);
}
