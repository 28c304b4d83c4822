/*
 * Supplies AddPetViewModel instances through the javax.inject Provider contract. Every get() pulls
 * an IPetNet from the wrapped provider and hands it to the view model constructor.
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
public final class AddPetViewModel_Factory implements Provider {
  private final Provider petNetProvider;

  private AddPetViewModel_Factory(Provider petNetProvider) {
    this.petNetProvider = petNetProvider;
  }

  // Builds a new view model on every call, with no caching. The raw provider's result is cast to
  // IPetNet, so a provider that yields another type fails here with ClassCastException.
  @Override
  public AddPetViewModel get() {
    return newInstance((IPetNet) petNetProvider.get());
  }

  public static AddPetViewModel_Factory create(Provider petNetProvider) {
    return new AddPetViewModel_Factory(petNetProvider);
  }

  public static AddPetViewModel newInstance(IPetNet petNet) {
    return new AddPetViewModel(petNet);
  }
}
