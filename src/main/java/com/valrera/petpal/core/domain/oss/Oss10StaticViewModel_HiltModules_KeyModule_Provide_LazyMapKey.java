/*
 * Pairs Oss10StaticViewModel with its fully qualified name, which must follow any rename or move.
 */
package com.valrera.petpal.core.domain.oss;

public final class Oss10StaticViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static Oss10StaticViewModel keepFieldType;

    public static String lazyClassKeyName = "com.valrera.petpal.core.domain.oss.Oss10StaticViewModel";
}
