/*
 * Stores ConfigViewModel's fully qualified class name as a string key, beside a static field of
 * that type.
 */
package com.valrera.petpal.core.domain.config;

public final class ConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.config.ConfigViewModel";

  static ConfigViewModel keepFieldType;
}
