package com.valrera.petpal.core.domain.message;

// Holds the view model's class name as its map key; the field keeps the type referenced.
public final class Chat46FwdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static Chat46FwdViewModel keepFieldType;

  /**
   * A plain literal, so renaming or moving the class does not update it.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat46FwdViewModel";
}
