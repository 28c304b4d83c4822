/*
 * Pairs OssViewModel with its fully qualified name, which must follow any rename or move.
 */
package com.valrera.petpal.core.domain.oss;

public final class OssViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static OssViewModel keepFieldType;

    public static String lazyClassKeyName = "com.valrera.petpal.core.domain.oss.OssViewModel";
}
