/*
 * Names PerceptionViewModel twice: through keepFieldType's declared type and as a hardcoded
 * qualified-name string.
 */
package com.valrera.petpal.core.domain.perception;

public final class PerceptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PerceptionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.perception.PerceptionViewModel";
}
