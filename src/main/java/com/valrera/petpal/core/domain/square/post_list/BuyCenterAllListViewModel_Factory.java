/*
 * Builds BuyCenterAllListViewModel instances for dependency injection. create wraps two
 * javax.inject providers, and each get() pulls a value from both and passes the two to
 * newInstance.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;

import javax.inject.Provider;

public final class BuyCenterAllListViewModel_Factory implements Provider {
  private final Provider squareNetProvider;

  private final Provider userBasicInfoCacheProvider;

  /**
   * The constructor is private, so a factory can only be obtained through create.
   */
  private BuyCenterAllListViewModel_Factory(Provider squareNetProvider,
      Provider userBasicInfoCacheProvider) {
    this.squareNetProvider = squareNetProvider;
    this.userBasicInfoCacheProvider = userBasicInfoCacheProvider;
  }

  @Override
  public BuyCenterAllListViewModel get() {
    // Both providers are asked again on every call. Their results are cast, so a provider that
    // returns the wrong type throws ClassCastException here.
    return newInstance((ISquareNet) squareNetProvider.get(), (IUserInfoRepository) userBasicInfoCacheProvider.get());
  }

  public static BuyCenterAllListViewModel_Factory create(Provider squareNetProvider,
      Provider userBasicInfoCacheProvider) {
    return new BuyCenterAllListViewModel_Factory(squareNetProvider, userBasicInfoCacheProvider);
  }

  /**
   * Lets callers build the view model directly from ready dependencies, without providers.
   */
  public static BuyCenterAllListViewModel newInstance(ISquareNet squareNet,
      IUserInfoRepository userBasicInfoCache) {
    return new BuyCenterAllListViewModel(squareNet, userBasicInfoCache);
  }
}
