/*
 * Stores UserReportViewModel's qualified name as a string key with a static typed field.
 */
package com.valrera.petpal.core.domain.user;

public final class UserReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.UserReportViewModel";

  static UserReportViewModel keepFieldType;
}
