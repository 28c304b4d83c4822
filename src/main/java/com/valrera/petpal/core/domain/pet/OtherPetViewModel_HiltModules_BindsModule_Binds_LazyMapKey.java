/*
 * Keeps OtherPetViewModel's fully qualified class name as a public static string, with a static
 * field typed to that class.
 */
package com.valrera.petpal.core.domain.pet;

public final class OtherPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OtherPetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet.OtherPetViewModel";
}
