/*
 * Keeps the fully qualified name of EditPetViewModel as a public static string, with a static
 * field typed to that class.
 */
package com.valrera.petpal.core.domain.pet;

public final class EditPetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditPetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet.EditPetViewModel";
}
