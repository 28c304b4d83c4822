package unnamed;

/** Null checks for values that a provider must not return as null. */
public final class ProvisionChecks {

    private ProvisionChecks() {
    }

    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> T checkNonNullReturn(T value) {
        return checkProvided(value);
    }
}
