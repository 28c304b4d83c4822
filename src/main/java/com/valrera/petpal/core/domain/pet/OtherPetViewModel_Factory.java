/*
 * Supplies OtherPetViewModel instances via the javax.inject Provider contract. Each get() fetches
 * an IPetNet from the wrapped provider and passes it to the view model constructor.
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
public final class OtherPetViewModel_Factory implements Provider {
  private final Provider petNetProvider;

  private OtherPetViewModel_Factory(Provider petNetProvider) {
    this.petNetProvider = petNetProvider;
  }

  // Returns a newly constructed view model every time. The cast to IPetNet is unchecked, so a
  // wrapped provider of another type throws ClassCastException at this point.
  @Override
  public OtherPetViewModel get() {
    return newInstance((IPetNet) petNetProvider.get());
  }

  public static OtherPetViewModel_Factory create(Provider petNetProvider) {
    return new OtherPetViewModel_Factory(petNetProvider);
  }

  public static OtherPetViewModel newInstance(IPetNet petNet) {
    return new OtherPetViewModel(petNet);
  }
}
