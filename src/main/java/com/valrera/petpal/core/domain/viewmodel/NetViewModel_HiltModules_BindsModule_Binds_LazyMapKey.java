/*
 * Pairs NetViewModel's fully qualified class name with a static field of that type.
 */
package com.valrera.petpal.core.domain.viewmodel;

public final class NetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.viewmodel.NetViewModel";
}
