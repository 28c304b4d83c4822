/*
 * Keeps the fully qualified name of OtherUserViewModel, including its package, in the public
 * static string lazyClassKeyName.
 */
package com.valrera.petpal.core.domain.user;

public final class OtherUserViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.OtherUserViewModel";

  @SuppressWarnings("unused")
  static OtherUserViewModel keepFieldType;
}
