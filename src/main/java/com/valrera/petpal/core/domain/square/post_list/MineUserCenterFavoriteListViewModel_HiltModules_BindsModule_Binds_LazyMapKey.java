package com.valrera.petpal.core.domain.square.post_list;

/**
 * Must equal MineUserCenterFavoriteListViewModel's fully qualified name. Keep it in step with any
 * rename or package move.
 */
public final class MineUserCenterFavoriteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the map key.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.post_list.MineUserCenterFavoriteListViewModel";

  /**
   * References the view model type so that it is kept.
   */
  static MineUserCenterFavoriteListViewModel keepFieldType;
}
