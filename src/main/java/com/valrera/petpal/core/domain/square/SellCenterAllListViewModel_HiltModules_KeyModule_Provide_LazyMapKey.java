/*
 * Holds the string map key for the KeyModule entry, so it must equal SellCenterAllListViewModel's
 * fully qualified class name, or lookup fails.
 */
package com.valrera.petpal.core.domain.square;

public final class SellCenterAllListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SellCenterAllListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.SellCenterAllListViewModel";
}
