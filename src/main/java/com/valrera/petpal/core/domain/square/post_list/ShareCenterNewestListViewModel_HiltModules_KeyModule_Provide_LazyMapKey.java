/*
 * Identifies ShareCenterNewestListViewModel by its full class name text, which must change if that
 * class is renamed or moved.
 */
package com.valrera.petpal.core.domain.square.post_list;

public final class ShareCenterNewestListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ShareCenterNewestListViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.post_list.ShareCenterNewestListViewModel";
}
