/*
 * Stores the fully qualified name of AddPetViewModel as a public static string, beside a static
 * field typed to that class.
 */
package com.valrera.petpal.core.domain.pet;

public final class AddPetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddPetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet.AddPetViewModel";
}
