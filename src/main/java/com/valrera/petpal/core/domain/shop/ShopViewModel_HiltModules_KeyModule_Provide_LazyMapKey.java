/*
 * Holds ShopViewModel's fully qualified name as a string key, plus a null field of that type.
 */
package com.valrera.petpal.core.domain.shop;

public final class ShopViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShopViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.shop.ShopViewModel";
}
