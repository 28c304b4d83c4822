/*
 * Same key as the binds-side class: the qualified class name and an unassigned static field of the
 * view model type.
 */
package com.valrera.petpal.core.domain.square;

public final class BuyCenterSameCityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.BuyCenterSameCityListViewModel";

  @SuppressWarnings("unused")
  static BuyCenterSameCityListViewModel keepFieldType;
}
