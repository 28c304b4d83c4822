/*
 * Stores ConvListPageCacheViewModel's qualified name as a literal string key, beside a field typed
 * to that class.
 */
package com.valrera.petpal.core.domain.message;

public final class ConvListPageCacheViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConvListPageCacheViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.ConvListPageCacheViewModel";
}
