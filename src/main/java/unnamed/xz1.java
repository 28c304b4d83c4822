package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Equality and lateinit checks: a is null-safe equals, M reports an unset lateinit property. */
public final class xz1 {

    private xz1() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void M(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
