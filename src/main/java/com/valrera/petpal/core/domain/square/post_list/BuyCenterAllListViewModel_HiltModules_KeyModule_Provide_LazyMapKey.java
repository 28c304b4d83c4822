/*
 * Keeps the view model's fully qualified class name as a string key, next to a static field of
 * that class's type.
 */
package com.valrera.petpal.core.domain.square.post_list;

public final class BuyCenterAllListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BuyCenterAllListViewModel keepFieldType;
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.post_list.BuyCenterAllListViewModel";
}
