/*
 * Stores the same DoctorConsultationViewModel class-name key as its binds counterpart, beside a
 * static field of that type.
 */
package com.valrera.petpal.core.domain.doctorconsultation;

public final class DoctorConsultationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel";

  static DoctorConsultationViewModel keepFieldType;
}
