package com.valrera.petpal.core.domain.message;

// Holds the view model's class name as its set key; the field keeps the type referenced.
public final class Chat48CanTalkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static Chat48CanTalkViewModel keepFieldType;

  /**
   * Holds the same string as the Binds key, kept as a separate literal.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat48CanTalkViewModel";
}
