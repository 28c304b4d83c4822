/*
 * Stores PetAiChatViewModel's qualified class name as a string, next to a field typed to that
 * class.
 */
package com.valrera.petpal.core.domain.message;

public final class PetAiChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.PetAiChatViewModel";

  static PetAiChatViewModel keepFieldType;
}
