/*
 * Pairs Oss12ImageViewModel with its fully qualified name, which must follow any rename or move.
 */
package com.valrera.petpal.core.domain.oss;

public final class Oss12ImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static Oss12ImageViewModel keepFieldType;

    public static String lazyClassKeyName = "com.valrera.petpal.core.domain.oss.Oss12ImageViewModel";
}
