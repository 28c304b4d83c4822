/*
 * Holds the string map key for the KeyModule entry, so it must equal SearchConditionViewModel's
 * fully qualified class name.
 */
package com.valrera.petpal.core.domain.square;

public final class SearchConditionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchConditionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.SearchConditionViewModel";
}
