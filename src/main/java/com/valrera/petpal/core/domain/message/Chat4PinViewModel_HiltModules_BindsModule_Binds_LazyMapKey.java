package com.valrera.petpal.core.domain.message;

// Holds the view model's class name as its map key; the field keeps the type referenced.
public final class Chat4PinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static Chat4PinViewModel keepFieldType;

  /**
   * A literal, so moving or renaming the class leaves it unchanged.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat4PinViewModel";
}
