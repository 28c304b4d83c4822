package com.valrera.petpal.core.domain.message;

// Holds the view model's class name as its set key; the field keeps the type referenced.
public final class Chat4PinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static Chat4PinViewModel keepFieldType;

  /**
   * Same string as the Binds key, kept as a separate literal.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat4PinViewModel";
}
