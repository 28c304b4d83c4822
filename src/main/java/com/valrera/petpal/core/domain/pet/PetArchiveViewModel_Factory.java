/*
 * Supplies PetArchiveViewModel instances through the javax.inject Provider contract. Every get()
 * obtains an IPetNet from the wrapped provider and feeds it to the view model constructor.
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
public final class PetArchiveViewModel_Factory implements Provider {
  private final Provider petNetProvider;

  private PetArchiveViewModel_Factory(Provider petNetProvider) {
    this.petNetProvider = petNetProvider;
  }

  // Constructs a new view model on each call rather than reusing one. The cast to IPetNet means a
  // wrapped provider returning another type throws ClassCastException.
  @Override
  public PetArchiveViewModel get() {
    return newInstance((IPetNet) petNetProvider.get());
  }

  public static PetArchiveViewModel_Factory create(Provider petNetProvider) {
    return new PetArchiveViewModel_Factory(petNetProvider);
  }

  public static PetArchiveViewModel newInstance(IPetNet petNet) {
    return new PetArchiveViewModel(petNet);
  }
}
