/*
 * Holds the fully qualified name of OtherPetViewModel in a public static string, next to a static
 * field typed to that class.
 */
package com.valrera.petpal.core.domain.pet;

public final class OtherPetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OtherPetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet.OtherPetViewModel";
}
