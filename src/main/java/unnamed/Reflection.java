package unnamed;

import kotlin.reflect.KClass;

/** The Kotlin class object of a Java class. */
public final class Reflection {

    private Reflection() {
    }

    public static KClass classOf(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass getClassReference(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
