/*
 * Stores OtherUserCenterNoteListViewModel's fully qualified class name as a public static string,
 * alongside a static field declared with that class.
 */
package com.valrera.petpal.core.domain.square.post_list;

public final class OtherUserCenterNoteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.post_list.OtherUserCenterNoteListViewModel";

    static OtherUserCenterNoteListViewModel keepFieldType;

}
