/*
 * Abstract AbstractDispatcher subclass that only defines the constant DEFAULT_INDEX, set to 0.
 */
package unnamed;

public abstract class DefaultsBase extends AbstractDispatcher {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
