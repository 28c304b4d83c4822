/*
 * Holds the view model's fully qualified class name as text, plus a static field of that class
 * type that starts as null.
 */
package com.valrera.petpal.core.domain.square.post_list;

public final class ShareCenterHottestListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ShareCenterHottestListViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.post_list.ShareCenterHottestListViewModel";
}
