/*
 * Holds the fully qualified name of Chat2MsgTypeViewModel as a string key, plus a field typed to
 * that class.
 */
package com.valrera.petpal.core.domain.message;

public final class Chat2MsgTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static Chat2MsgTypeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat2MsgTypeViewModel";
}
