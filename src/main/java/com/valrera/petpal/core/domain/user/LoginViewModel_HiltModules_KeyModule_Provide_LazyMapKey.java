/*
 * Stores the fully qualified LoginViewModel class name as the public static string
 * lazyClassKeyName.
 */
package com.valrera.petpal.core.domain.user;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.LoginViewModel";

  @SuppressWarnings("unused")
  static LoginViewModel keepFieldType;
}
