package com.valrera.petpal.core.domain.message;

/**
 * Keeps the view model type and its class name for the lazy class key.
 */
public final class Chat68CurConvCorrectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned. It only ties the view model type to this class.
   */
  static Chat68CurConvCorrectViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name. A rename that skips this string breaks the
   * match.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat68CurConvCorrectViewModel";
}
