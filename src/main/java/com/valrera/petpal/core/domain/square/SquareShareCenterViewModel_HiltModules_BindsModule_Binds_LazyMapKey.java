/*
 * Stores the share-center view model's class name as a string map key, along with a field typed to
 * that class.
 */
package com.valrera.petpal.core.domain.square;

public final class SquareShareCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SquareShareCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.SquareShareCenterViewModel";
}
