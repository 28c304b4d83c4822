/*
 * Carries the same class-name string, used as the key-set entry's key.
 */
package com.valrera.petpal.core.domain.square;

public final class SquareMeUserCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SquareMeUserCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.SquareMeUserCenterViewModel";
}
