/*
 * Keeps EditPetViewModel's fully qualified class name in a public static string, along with a
 * static field of that type.
 */
package com.valrera.petpal.core.domain.pet;

public final class EditPetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditPetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet.EditPetViewModel";
}
