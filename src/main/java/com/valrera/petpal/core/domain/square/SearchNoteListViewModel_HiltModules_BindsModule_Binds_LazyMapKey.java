/*
 * Holds the string map key for the BindsModule binding, so the string must stay equal to
 * SearchNoteListViewModel's fully qualified class name.
 */
package com.valrera.petpal.core.domain.square;

public final class SearchNoteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchNoteListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.SearchNoteListViewModel";
}
