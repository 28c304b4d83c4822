package com.valrera.petpal.core.domain.pet_identification;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import k6.d_2;

/**
 * Builds a new PetIdentificationViewModel on every get call; this factory keeps no instance of its
 * own.
 */
public final class PetIdentificationViewModel_Factory implements d_2<PetIdentificationViewModel> {
  private final d_2<IPetIdentificationNet> petIdentificationNetProvider;

  private final d_2<IUserNet> userNetProvider;

  private final d_2<IUserCache> userCacheProvider;

  private final d_2<IUserDataStore> userDataStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private PetIdentificationViewModel_Factory(
      d_2<IPetIdentificationNet> petIdentificationNetProvider,
      d_2<IUserNet> userNetProvider, d_2<IUserCache> userCacheProvider,
      d_2<IUserDataStore> userDataStoreProvider) {
    this.petIdentificationNetProvider = petIdentificationNetProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public PetIdentificationViewModel get() {
    // Each provider is read when get runs, so the view model receives whatever each provider
    // yields at that moment.
    return newInstance(petIdentificationNetProvider.get(), userNetProvider.get(), userCacheProvider.get(), userDataStoreProvider.get());
  }

  public static PetIdentificationViewModel_Factory create(
      d_2<IPetIdentificationNet> petIdentificationNetProvider,
      d_2<IUserNet> userNetProvider, d_2<IUserCache> userCacheProvider,
      d_2<IUserDataStore> userDataStoreProvider) {
    return new PetIdentificationViewModel_Factory(petIdentificationNetProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  /**
   * Argument order must match the view model constructor: identification net, user net, user
   * cache, user data store.
   */
  public static PetIdentificationViewModel newInstance(IPetIdentificationNet petIdentificationNet,
      IUserNet userNet, IUserCache userCache, IUserDataStore userDataStore) {
    return new PetIdentificationViewModel(petIdentificationNet, userNet, userCache, userDataStore);
  }
}
