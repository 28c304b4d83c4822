/*
 * Stores the fully qualified name of Chat60ConvListViewModel as a string, alongside a static field
 * declared with that class as its type.
 */
package com.valrera.petpal.core.domain.message;

public final class Chat60ConvListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat60ConvListViewModel";

  static Chat60ConvListViewModel keepFieldType;
}
