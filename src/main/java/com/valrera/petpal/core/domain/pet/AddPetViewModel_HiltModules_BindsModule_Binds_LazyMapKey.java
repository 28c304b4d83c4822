/*
 * Holds AddPetViewModel's fully qualified class name in a public static string, next to a static
 * field typed to that class.
 */
package com.valrera.petpal.core.domain.pet;

public final class AddPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddPetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet.AddPetViewModel";
}
