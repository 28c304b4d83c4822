package unnamed;

/** Lateinit and equality checks. */
public final class PropertyChecks {

    private PropertyChecks() {
    }

    /** Reports a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
