/*
 * Holds BaseSearchConditionViewModel's fully qualified class name as text, alongside a static
 * field of that type that starts null.
 */
package com.valrera.petpal.core.domain.square.search_condition;

public final class BaseSearchConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static BaseSearchConditionViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.search_condition.BaseSearchConditionViewModel";
}
