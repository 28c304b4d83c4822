/*
 * Provides the binds entry's key as the view model's fully qualified class name.
 */
package com.valrera.petpal.core.domain.square;

public final class SquareBuyCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SquareBuyCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.SquareBuyCenterViewModel";
}
