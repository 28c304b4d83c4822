package com.valrera.petpal.core.domain.message;

// Holds the view model's class name as its map key; the field keeps the type referenced.
public final class Chat48CanTalkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static Chat48CanTalkViewModel keepFieldType;

  /**
   * A literal, so it is not updated if the class is renamed or moved.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat48CanTalkViewModel";
}
