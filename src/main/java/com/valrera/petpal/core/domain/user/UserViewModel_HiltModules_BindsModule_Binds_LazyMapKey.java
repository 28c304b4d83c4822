/*
 * Records the view model's fully qualified class name as the string key for the Binds entry.
 */
package com.valrera.petpal.core.domain.user;

public final class UserViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.UserViewModel";
}
