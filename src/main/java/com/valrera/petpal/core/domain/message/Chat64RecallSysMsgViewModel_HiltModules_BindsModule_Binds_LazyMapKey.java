package com.valrera.petpal.core.domain.message;

/**
 * Holds the lazy class key name of the view model binding.
 */
public final class Chat64RecallSysMsgViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of Chat64RecallSysMsgViewModel, so moving or renaming the
   * class needs this updated.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat64RecallSysMsgViewModel";

  /**
   * Keeps a reference to the key class so that it survives minifying.
   */
  static Chat64RecallSysMsgViewModel keepFieldType;
}
