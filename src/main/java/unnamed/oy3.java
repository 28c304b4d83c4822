package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The Kotlin class object of a Java class. */
public final class oy3 {

    private oy3() {
    }

    public static KClass a(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
