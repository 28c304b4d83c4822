/*
 * Holds the view model's fully qualified class name as a string, plus a never-assigned static
 * field of that type.
 */
package com.valrera.petpal.core.domain.pet_identification;

public final class PetIdentificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet_identification.PetIdentificationViewModel";

  @SuppressWarnings("unused")
  static PetIdentificationViewModel keepFieldType;
}
