/*
 * Stores the same ConfigViewModel class-name key as its binds counterpart, beside a field of that
 * type.
 */
package com.valrera.petpal.core.domain.config;

public final class ConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.config.ConfigViewModel";

  static ConfigViewModel keepFieldType;
}
