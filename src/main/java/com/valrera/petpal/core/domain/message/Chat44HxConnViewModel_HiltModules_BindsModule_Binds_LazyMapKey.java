/*
 * Holds the fully qualified name of Chat44HxConnViewModel as a string key, plus a field typed to
 * that class.
 */
package com.valrera.petpal.core.domain.message;

public final class Chat44HxConnViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static Chat44HxConnViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat44HxConnViewModel";
}
