/*
 * Keeps ChatViewModel's qualified name as a literal, which renaming the class leaves unchanged.
 */
package com.valrera.petpal.core.domain.message;

public final class ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChatViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.ChatViewModel";
}
