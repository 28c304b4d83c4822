/*
 * Declares UNSET as 0; loading the class also runs SharedState.DEFAULT.ensureInitialized().
 */
package unnamed;

public abstract class AnimationConstants {
    public static final int UNSET;

    static {
        UNSET = 0;
        SharedState.DEFAULT.ensureInitialized();
    }
}
