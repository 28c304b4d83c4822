/*
 * Pairs UserRealNameViewModel's fully qualified name, as a string key, with a static field of that
 * type.
 */
package com.valrera.petpal.core.domain.user;

public final class UserRealNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.UserRealNameViewModel";

  static UserRealNameViewModel keepFieldType;
}
