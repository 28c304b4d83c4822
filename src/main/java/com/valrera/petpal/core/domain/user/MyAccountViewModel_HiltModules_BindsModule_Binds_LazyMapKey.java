/*
 * Records the fully qualified name of MyAccountViewModel, including its package, in the public
 * static string lazyClassKeyName.
 */
package com.valrera.petpal.core.domain.user;

public final class MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.MyAccountViewModel";

  @SuppressWarnings("unused")
  static MyAccountViewModel keepFieldType;
}
