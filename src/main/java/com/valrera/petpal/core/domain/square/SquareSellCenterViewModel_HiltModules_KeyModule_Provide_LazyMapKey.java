/*
 * Keeps the view model's class name as a string key, with a field that references its type.
 */
package com.valrera.petpal.core.domain.square;

public final class SquareSellCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SquareSellCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.SquareSellCenterViewModel";
}
