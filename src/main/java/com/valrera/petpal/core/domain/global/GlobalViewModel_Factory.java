/*
 * Builds GlobalViewModel instances on demand: create wraps a provider of the global repository,
 * and each get call reads that provider, casts the value to IGlobalRepository and passes it to
 * newInstance, so every call yields a new view model.
 */
package com.valrera.petpal.core.domain.global;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GlobalViewModel_Factory implements Provider {
  private final Provider globalRepositoryProvider;

  private GlobalViewModel_Factory(Provider globalRepositoryProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public GlobalViewModel get() {
    return newInstance((IGlobalRepository) globalRepositoryProvider.get());
  }

  public static GlobalViewModel_Factory create(
      Provider globalRepositoryProvider) {
    return new GlobalViewModel_Factory(globalRepositoryProvider);
  }

  public static GlobalViewModel newInstance(IGlobalRepository globalRepository) {
    return new GlobalViewModel(globalRepository);
  }
}
