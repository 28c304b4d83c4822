/*
 * Pairs the view model's fully qualified class name, stored as a string key, with a static field
 * of the view model's type.
 */
package com.valrera.petpal.core.domain.message;

public final class Chat50SysMsgViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static Chat50SysMsgViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat50SysMsgViewModel";
}
