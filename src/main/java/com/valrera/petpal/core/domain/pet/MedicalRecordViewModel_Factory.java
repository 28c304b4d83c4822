/*
 * Supplies MedicalRecordViewModel instances as a javax.inject Provider. Each get() obtains an
 * IMedicalRecordNet, not an IPetNet, from the wrapped provider and passes it to the constructor.
 */
package com.valrera.petpal.core.domain.pet;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MedicalRecordViewModel_Factory implements Provider {
  private final Provider medicalRecordNetProvider;

  private MedicalRecordViewModel_Factory(
      Provider medicalRecordNetProvider) {
    this.medicalRecordNetProvider = medicalRecordNetProvider;
  }

  // Creates a new view model per call. The raw provider's value is cast to IMedicalRecordNet, so
  // any other type throws ClassCastException before construction.
  @Override
  public MedicalRecordViewModel get() {
    return newInstance((IMedicalRecordNet) medicalRecordNetProvider.get());
  }

  public static MedicalRecordViewModel_Factory create(
      Provider medicalRecordNetProvider) {
    return new MedicalRecordViewModel_Factory(medicalRecordNetProvider);
  }

  public static MedicalRecordViewModel newInstance(IMedicalRecordNet medicalRecordNet) {
    return new MedicalRecordViewModel(medicalRecordNet);
  }
}
