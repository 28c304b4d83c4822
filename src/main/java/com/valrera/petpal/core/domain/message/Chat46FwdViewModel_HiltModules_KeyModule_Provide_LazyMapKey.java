package com.valrera.petpal.core.domain.message;

// Holds the view model's class name as its set key; the field keeps the type referenced.
public final class Chat46FwdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static Chat46FwdViewModel keepFieldType;

  /**
   * Same string as the Binds key, but the two are separate literals.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat46FwdViewModel";
}
