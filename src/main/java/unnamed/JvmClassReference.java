/*
 * Wraps a Java Class for the JClassContainer interface, taking equality and hash from the wrapped
 * class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JvmClassReference implements JClassContainer {

    public final Class jClass;

    public JvmClassReference(Class cls) {
        // getClass serves only to throw early when cls is null.
        cls.getClass();
        this.jClass = cls;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof JvmClassReference) && Intrinsics.areEqual(this.jClass, ((JvmClassReference) obj).jClass);
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    public final String toString() {
        // Example: String.class prints as "class java.lang.String (Kotlin reflection is not
        // available)".
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
