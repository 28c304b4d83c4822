/*
 * Stores NewFriendsViewModel's qualified class name as a string, next to a field typed to that
 * class.
 */
package com.valrera.petpal.core.domain.message;

public final class NewFriendsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.NewFriendsViewModel";

  static NewFriendsViewModel keepFieldType;
}
