/*
 * Stores the fully qualified name of ThirdViewModel, including its package, in the public static
 * string lazyClassKeyName.
 */
package com.valrera.petpal.core.domain.third;

public final class ThirdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.third.ThirdViewModel";

  @SuppressWarnings("unused")
  static ThirdViewModel keepFieldType;
}
