package com.valrera.petpal.core.domain.group;

public final class GroupMemberCacheViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to GroupMemberCacheViewModel's fully qualified name if that class is moved or
   * renamed.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.group.GroupMemberCacheViewModel";

  // Never read; only keeps the view model type referenced.
  static GroupMemberCacheViewModel keepFieldType;
}
