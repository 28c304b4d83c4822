package com.valrera.petpal.core.domain.square.user_list;

/**
 * Key equals the view model's fully qualified name; renaming or moving the class needs it updated.
 */
public final class FansListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Need to reference target ViewModel so Proguard doesn't remove.
  static FansListViewModel keepFieldType;

  /**
   * Keeps track of the key used to associate the ViewModel in {@link
   * FansListViewModel_HiltModules.BindsModule#binds}.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.user_list.FansListViewModel";
}
