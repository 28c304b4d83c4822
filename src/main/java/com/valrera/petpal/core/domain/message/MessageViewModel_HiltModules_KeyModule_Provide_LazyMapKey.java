/*
 * Stores MessageViewModel's fully qualified class name as a static string, used as the KeyModule
 * provider's lazy map key.
 */
package com.valrera.petpal.core.domain.message;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MessageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.MessageViewModel";
}
