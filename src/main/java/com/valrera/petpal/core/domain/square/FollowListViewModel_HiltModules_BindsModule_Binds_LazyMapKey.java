/*
 * Holds FollowListViewModel's qualified class name as a string key, with a never-assigned static
 * field of that type.
 */
package com.valrera.petpal.core.domain.square;

public final class FollowListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.FollowListViewModel";

  @SuppressWarnings("unused")
  static FollowListViewModel keepFieldType;
}
