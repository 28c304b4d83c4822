/*
 * Holds the same string key and typed static field as the binds-side key class, this time for the
 * key module's provide entry.
 */
package com.valrera.petpal.core.domain.message;

public final class Chat50SysMsgViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static Chat50SysMsgViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat50SysMsgViewModel";
}
