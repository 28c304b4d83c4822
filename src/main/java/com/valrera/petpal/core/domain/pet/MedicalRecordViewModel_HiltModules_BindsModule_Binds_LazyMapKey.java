/*
 * Holds MedicalRecordViewModel's fully qualified class name in a public static string, next to a
 * static field declared with that type.
 */
package com.valrera.petpal.core.domain.pet;

public final class MedicalRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MedicalRecordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet.MedicalRecordViewModel";
}
