/*
 * Keeps UserRealNameViewModel's fully qualified name as a string key beside a static field of that
 * type.
 */
package com.valrera.petpal.core.domain.user;

public final class UserRealNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.UserRealNameViewModel";

  static UserRealNameViewModel keepFieldType;
}
