/*
 * Pairs ConvListPageCacheViewModel's fully qualified name string with a field declared as that
 * same class.
 */
package com.valrera.petpal.core.domain.message;

public final class ConvListPageCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConvListPageCacheViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.ConvListPageCacheViewModel";
}
