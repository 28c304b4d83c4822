/*
 * Holds the fully qualified SearchMyAccountViewModel class name, package included, as the public
 * static string lazyClassKeyName.
 */
package com.valrera.petpal.core.domain.user;

public final class SearchMyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.SearchMyAccountViewModel";

  @SuppressWarnings("unused")
  static SearchMyAccountViewModel keepFieldType;
}
