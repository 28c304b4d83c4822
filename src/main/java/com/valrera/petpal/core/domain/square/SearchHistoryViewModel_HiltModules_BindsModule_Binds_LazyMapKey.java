/*
 * Holds SearchHistoryViewModel's fully qualified name as a string key, plus a null field typed to
 * that class.
 */
package com.valrera.petpal.core.domain.square;

public final class SearchHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchHistoryViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.SearchHistoryViewModel";
}
