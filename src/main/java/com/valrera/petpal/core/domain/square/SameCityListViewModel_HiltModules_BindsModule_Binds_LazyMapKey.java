/*
 * Keeps the view model's class name as a string, beside a field of that type.
 */
package com.valrera.petpal.core.domain.square;

public final class SameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.SameCityListViewModel";

  static SameCityListViewModel keepFieldType;
}
