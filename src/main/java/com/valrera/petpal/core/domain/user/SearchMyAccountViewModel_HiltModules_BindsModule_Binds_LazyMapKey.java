/*
 * Records SearchMyAccountViewModel's fully qualified class name, including its package, in the
 * public static string lazyClassKeyName.
 */
package com.valrera.petpal.core.domain.user;

public final class SearchMyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.SearchMyAccountViewModel";

  @SuppressWarnings("unused")
  static SearchMyAccountViewModel keepFieldType;
}
