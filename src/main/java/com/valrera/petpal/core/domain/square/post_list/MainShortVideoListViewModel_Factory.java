/*
 * Builds MainShortVideoListViewModel objects through javax.inject.Provider. create keeps one
 * provider per constructor argument. get resolves both providers afresh on every call and passes
 * the values to newInstance, which invokes the constructor. Direct callers of newInstance and
 * provider-based callers get identically built view models.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;

import javax.inject.Provider;

public final class MainShortVideoListViewModel_Factory implements Provider<MainShortVideoListViewModel> {
  private final Provider<ISquareNet> squareNetProvider;

  /**
   * Feeds the IUserInfoRepository constructor argument despite its cache-style name.
   */
  private final Provider<IUserInfoRepository> userBasicInfoCacheProvider;

  private MainShortVideoListViewModel_Factory(Provider<ISquareNet> squareNetProvider,
      Provider<IUserInfoRepository> userBasicInfoCacheProvider) {
    this.squareNetProvider = squareNetProvider;
    this.userBasicInfoCacheProvider = userBasicInfoCacheProvider;
  }

  @Override
  public MainShortVideoListViewModel get() {
    // Each call yields a new view model built from freshly resolved dependencies.
    return newInstance(squareNetProvider.get(), userBasicInfoCacheProvider.get());
  }

  public static MainShortVideoListViewModel_Factory create(Provider<ISquareNet> squareNetProvider,
      Provider<IUserInfoRepository> userBasicInfoCacheProvider) {
    return new MainShortVideoListViewModel_Factory(squareNetProvider, userBasicInfoCacheProvider);
  }

  public static MainShortVideoListViewModel newInstance(ISquareNet squareNet,
      IUserInfoRepository userBasicInfoCache) {
    return new MainShortVideoListViewModel(squareNet, userBasicInfoCache);
  }
}
