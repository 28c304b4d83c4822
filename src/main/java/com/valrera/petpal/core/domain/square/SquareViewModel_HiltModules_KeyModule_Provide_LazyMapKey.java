/*
 * Keeps SquareViewModel's class name as a string key, with a field referencing its type.
 */
package com.valrera.petpal.core.domain.square;

public final class SquareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SquareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.SquareViewModel";
}
