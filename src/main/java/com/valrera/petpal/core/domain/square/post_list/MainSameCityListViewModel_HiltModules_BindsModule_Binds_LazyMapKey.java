package com.valrera.petpal.core.domain.square.post_list;

/**
 * Must equal MainSameCityListViewModel's fully qualified name. Keep it in step with any rename or
 * package move.
 */
public final class MainSameCityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the map key.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.post_list.MainSameCityListViewModel";

  /**
   * References the view model type so that it is kept.
   */
  static MainSameCityListViewModel keepFieldType;
}
