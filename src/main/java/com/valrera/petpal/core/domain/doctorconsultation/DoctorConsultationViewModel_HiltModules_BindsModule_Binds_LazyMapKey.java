/*
 * Stores DoctorConsultationViewModel's fully qualified class name as a public string key, beside a
 * static field of that type.
 */
package com.valrera.petpal.core.domain.doctorconsultation;

public final class DoctorConsultationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel";

  static DoctorConsultationViewModel keepFieldType;
}
