/*
 * Keeps UserBasicInfoCacheViewModel's fully qualified name as a string key beside a static field
 * of that type.
 */
package com.valrera.petpal.core.domain.user;

public final class UserBasicInfoCacheViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.user.UserBasicInfoCacheViewModel";

  static UserBasicInfoCacheViewModel keepFieldType;
}
