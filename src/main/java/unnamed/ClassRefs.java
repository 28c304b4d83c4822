package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The Kotlin class object of a Java class. */
public final class ClassRefs {

    private ClassRefs() {
    }

    public static KClass of(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass forClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
