/*
 * Pairs VocalizationViewModel's fully qualified class name with a static field of that type.
 */
package com.valrera.petpal.core.domain.vocalization;

public final class VocalizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VocalizationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.vocalization.VocalizationViewModel";
}
