package unnamed;

/** Text joining. */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** head + a + b. */
    public static String appendAndBuild(Object a, Object b, Object head) {
        return String.valueOf(head) + a + b;
    }
}
