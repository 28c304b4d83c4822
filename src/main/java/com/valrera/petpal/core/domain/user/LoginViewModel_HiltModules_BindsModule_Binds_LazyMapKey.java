/*
 * Keeps LoginViewModel's fully qualified class name, package included, in the public static string
 * lazyClassKeyName.
 */
package com.valrera.petpal.core.domain.user;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.LoginViewModel";

  @SuppressWarnings("unused")
  static LoginViewModel keepFieldType;
}
