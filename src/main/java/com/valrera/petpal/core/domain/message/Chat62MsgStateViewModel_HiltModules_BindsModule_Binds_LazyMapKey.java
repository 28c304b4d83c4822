/*
 * Keeps the fully qualified class name of Chat62MsgStateViewModel as a string, together with a
 * static field typed as that class.
 */
package com.valrera.petpal.core.domain.message;

public final class Chat62MsgStateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.Chat62MsgStateViewModel";

  static Chat62MsgStateViewModel keepFieldType;
}
