package unnamed;

/** Reports a lateinit property read before it was set. */
public final class LateinitChecks {

    private LateinitChecks() {
    }

    /** Reports a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
