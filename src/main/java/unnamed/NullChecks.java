package unnamed;

/** Null checks for provided values, parameters and expressions. */
public final class NullChecks {

    private NullChecks() {
    }

    public static <T> T checkNonNullReturn(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
