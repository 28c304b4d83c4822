/*
 * Records the view model's fully qualified class name as the string key for the KeyModule entry.
 */
package com.valrera.petpal.core.domain.user;

public final class SearchUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchUserViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.SearchUserViewModel";
}
