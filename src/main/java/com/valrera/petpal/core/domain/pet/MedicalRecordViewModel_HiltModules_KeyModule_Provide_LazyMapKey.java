/*
 * Stores the fully qualified name of MedicalRecordViewModel in a public static string, beside a
 * static field typed to that class.
 */
package com.valrera.petpal.core.domain.pet;

public final class MedicalRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MedicalRecordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet.MedicalRecordViewModel";
}
