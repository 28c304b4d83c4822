package com.valrera.petpal.core.domain.global;

public final class GlobalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to GlobalViewModel's fully qualified name if that class is moved or renamed.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.global.GlobalViewModel";

  // Never read; only keeps the view model type referenced.
  static GlobalViewModel keepFieldType;
}
