/*
 * Supplies EditPetViewModel instances as a javax.inject Provider. Each get() fetches an IPetNet
 * from the wrapped provider and passes it to the view model constructor.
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
public final class EditPetViewModel_Factory implements Provider {
  private final Provider petNetProvider;

  private EditPetViewModel_Factory(Provider petNetProvider) {
    this.petNetProvider = petNetProvider;
  }

  // Returns a fresh view model on each call. The unchecked cast means a wrapped provider yielding
  // anything other than an IPetNet throws ClassCastException here.
  @Override
  public EditPetViewModel get() {
    return newInstance((IPetNet) petNetProvider.get());
  }

  public static EditPetViewModel_Factory create(Provider petNetProvider) {
    return new EditPetViewModel_Factory(petNetProvider);
  }

  public static EditPetViewModel newInstance(IPetNet petNet) {
    return new EditPetViewModel(petNet);
  }
}
