/*
 * Holds HomePageViewModel's fully qualified name as a string key, which goes stale if that class
 * is moved or renamed.
 */
package com.valrera.petpal.core.domain.homepage;

public final class HomePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.valrera.petpal.core.domain.homepage.HomePageViewModel";

  static HomePageViewModel keepFieldType;
}
