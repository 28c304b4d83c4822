/*
 * Holds the string map key for the KeyModule entry, so it must equal
 * SellCenterSameCityListViewModel's fully qualified class name, or lookup fails.
 */
package com.valrera.petpal.core.domain.square;

public final class SellCenterSameCityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SellCenterSameCityListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.SellCenterSameCityListViewModel";
}
