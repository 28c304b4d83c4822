package com.valrera.petpal.core.domain.message;

/**
 * Keeps the view model type and its class name for the lazy class key.
 */
public final class Chat6SilentModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned. It only ties the type to this class.
   */
  static Chat6SilentModeViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat6SilentModeViewModel";
}
