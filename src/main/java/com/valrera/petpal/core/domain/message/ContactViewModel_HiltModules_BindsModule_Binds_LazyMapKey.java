/*
 * Pairs ContactViewModel's qualified name string with a field declared as that class.
 */
package com.valrera.petpal.core.domain.message;

public final class ContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ContactViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.message.ContactViewModel";
}
