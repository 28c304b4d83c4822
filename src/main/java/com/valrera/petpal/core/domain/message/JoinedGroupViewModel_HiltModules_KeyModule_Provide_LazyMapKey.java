/*
 * Stores JoinedGroupViewModel's qualified class name as a string, next to a field typed to that
 * class.
 */
package com.valrera.petpal.core.domain.message;

public final class JoinedGroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.JoinedGroupViewModel";

  static JoinedGroupViewModel keepFieldType;
}
