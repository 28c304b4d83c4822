/*
 * Dagger provider that builds PetIdentificationViewModel from four providers: one for the
 * identification network interface and three for user network, cache and data store access. create
 * wraps the providers, and get pulls one value from each and passes them to newInstance, which
 * calls the view model's constructor.
 */
package com.valrera.petpal.core.domain.pet_identification;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

public final class PetIdentificationViewModel_Factory implements Provider<PetIdentificationViewModel> {
  private final Provider<IPetIdentificationNet> petIdentificationNetProvider;

  private final Provider<IUserNet> userNetProvider;

  private final Provider<IUserCache> userCacheProvider;

  private final Provider<IUserDataStore> userDataStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private PetIdentificationViewModel_Factory(
      Provider<IPetIdentificationNet> petIdentificationNetProvider,
      Provider<IUserNet> userNetProvider, Provider<IUserCache> userCacheProvider,
      Provider<IUserDataStore> userDataStoreProvider) {
    this.petIdentificationNetProvider = petIdentificationNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public PetIdentificationViewModel get() {
    // Each get calls all four providers again and builds a new view model. Whether the
    // dependencies are shared depends on how each provider was bound.
    return newInstance(petIdentificationNetProvider.get(), userNetProvider.get(), userCacheProvider.get(), userDataStoreProvider.get());
  }

  public static PetIdentificationViewModel_Factory create(
      Provider<IPetIdentificationNet> petIdentificationNetProvider,
      Provider<IUserNet> userNetProvider, Provider<IUserCache> userCacheProvider,
      Provider<IUserDataStore> userDataStoreProvider) {
    return new PetIdentificationViewModel_Factory(petIdentificationNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  /**
   * Lets code that already holds the dependencies build the view model without providers; the
   * argument order matches the constructor.
   */
  public static PetIdentificationViewModel newInstance(IPetIdentificationNet petIdentificationNet,
      IUserNet userNet, IUserCache userCache, IUserDataStore userDataStore) {
    return new PetIdentificationViewModel(petIdentificationNet, userNet, userCache, userDataStore);
  }
}
