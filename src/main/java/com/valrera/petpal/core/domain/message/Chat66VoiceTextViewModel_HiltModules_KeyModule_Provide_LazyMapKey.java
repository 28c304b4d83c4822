package com.valrera.petpal.core.domain.message;

/**
 * Holds the lazy class key name of the view model key provider.
 */
public final class Chat66VoiceTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the class name used by the binding key, or the two entries no longer pair up.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat66VoiceTextViewModel";

  /**
   * Keeps a reference to the key class so that it survives minifying.
   */
  static Chat66VoiceTextViewModel keepFieldType;
}
