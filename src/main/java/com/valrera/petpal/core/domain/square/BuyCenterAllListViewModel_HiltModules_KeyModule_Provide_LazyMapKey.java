/*
 * Same key as the binds-side class: the qualified class name, plus an unassigned static field of
 * the view model type.
 */
package com.valrera.petpal.core.domain.square;

public final class BuyCenterAllListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.BuyCenterAllListViewModel";

  @SuppressWarnings("unused")
  static BuyCenterAllListViewModel keepFieldType;
}
