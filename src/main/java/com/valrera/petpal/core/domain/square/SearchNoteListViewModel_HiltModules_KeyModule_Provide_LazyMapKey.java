/*
 * Holds the string map key for the KeyModule entry, so it must equal SearchNoteListViewModel's
 * fully qualified class name.
 */
package com.valrera.petpal.core.domain.square;

public final class SearchNoteListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchNoteListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.SearchNoteListViewModel";
}
