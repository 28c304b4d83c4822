/*
 * Stores OtherUserViewModel's fully qualified class name, package included, as the public static
 * string lazyClassKeyName.
 */
package com.valrera.petpal.core.domain.user;

public final class OtherUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.OtherUserViewModel";

  @SuppressWarnings("unused")
  static OtherUserViewModel keepFieldType;
}
