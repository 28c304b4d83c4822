/*
 * Holds ThirdViewModel's fully qualified class name, package included, as the public static string
 * lazyClassKeyName.
 */
package com.valrera.petpal.core.domain.third;

public final class ThirdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.third.ThirdViewModel";

  @SuppressWarnings("unused")
  static ThirdViewModel keepFieldType;
}
