/*
 * Holds Chat8NickAvatarViewModel's fully qualified name as a string key beside a field typed to
 * that class.
 */
package com.valrera.petpal.core.domain.message;

public final class Chat8NickAvatarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static Chat8NickAvatarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat8NickAvatarViewModel";
}
