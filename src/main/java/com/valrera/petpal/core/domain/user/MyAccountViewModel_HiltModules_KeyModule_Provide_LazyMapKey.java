/*
 * Holds the fully qualified MyAccountViewModel class name, package included, as the public static
 * string lazyClassKeyName.
 */
package com.valrera.petpal.core.domain.user;

public final class MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.MyAccountViewModel";

  @SuppressWarnings("unused")
  static MyAccountViewModel keepFieldType;
}
