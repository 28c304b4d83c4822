package unnamed;

/**
 * Argument null checks and a data-class hash step.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** Throws NullPointerException when any of the values is null. */
    public static void checkNotNull(Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new NullPointerException("Argument " + i + " must not be null");
            }
        }
    }

    /** One step of a data-class hash: (result + value) * multiplier. */
    public static int hashWithInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }
}
