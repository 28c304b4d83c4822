package unnamed;

/**
 * Argument null checks, a data-class hash step and token descriptions.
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

    public static String tokenName(Object token) {
        return String.valueOf(token);
    }

    public static String describeToken(Object token) {
        return String.valueOf(token);
    }
}
