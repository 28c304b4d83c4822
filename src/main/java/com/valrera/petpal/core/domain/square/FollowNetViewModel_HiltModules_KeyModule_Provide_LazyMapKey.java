/*
 * Keeps the view model's class name as a string, beside a field of that type.
 */
package com.valrera.petpal.core.domain.square;

public final class FollowNetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.FollowNetViewModel";

  static FollowNetViewModel keepFieldType;
}
