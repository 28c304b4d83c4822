package com.valrera.petpal.core.domain.teenmode;

/**
 * Key equals the view model's fully qualified name; moving the class needs it updated.
 */
public final class TeenModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Need to reference target ViewModel so Proguard doesn't remove.
  static TeenModeViewModel keepFieldType;

  /**
   * Keeps track of the key used to associate the ViewModel in {@link
   * TeenModeViewModel_HiltModules.KeyModule#provide}.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.teenmode.TeenModeViewModel";
}
