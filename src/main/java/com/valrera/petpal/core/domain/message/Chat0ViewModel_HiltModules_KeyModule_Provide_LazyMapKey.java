/*
 * Holds the fully qualified name of Chat0ViewModel as a string key, plus a field typed to that
 * class.
 */
package com.valrera.petpal.core.domain.message;

public final class Chat0ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static Chat0ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat0ViewModel";
}
