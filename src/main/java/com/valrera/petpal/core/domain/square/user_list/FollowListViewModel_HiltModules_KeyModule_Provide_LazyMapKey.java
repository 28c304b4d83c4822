package com.valrera.petpal.core.domain.square.user_list;

/**
 * Key equals the view model's fully qualified name; renaming or moving the class needs it updated.
 */
public final class FollowListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Need to reference target ViewModel so Proguard doesn't remove.
  static FollowListViewModel keepFieldType;

  /**
   * Keeps track of the key used to associate the ViewModel in {@link
   * FollowListViewModel_HiltModules.KeyModule#provide}.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.user_list.FollowListViewModel";
}
