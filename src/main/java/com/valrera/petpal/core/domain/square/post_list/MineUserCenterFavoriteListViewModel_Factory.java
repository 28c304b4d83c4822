/*
 * Builds MineUserCenterFavoriteListViewModel objects through javax.inject.Provider. create stores
 * three providers: the ISquareNet, the IMyAccountRepository and the IUserInfoRepository. On every
 * get they are resolved and passed to newInstance. newInstance calls the constructor in the order
 * square net, account repository, user info repository.
 */
package com.valrera.petpal.core.domain.square.post_list;

import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;

import javax.inject.Provider;

public final class MineUserCenterFavoriteListViewModel_Factory implements Provider<MineUserCenterFavoriteListViewModel> {
  private final Provider<ISquareNet> squareNetProvider;

  /**
   * Supplies the IMyAccountRepository that the view model asks for the user id on each
   * favorite-list request.
   */
  private final Provider<IMyAccountRepository> userRepositoryProvider;

  /**
   * Despite its cache-style name, this provider fills the IUserInfoRepository parameter, which is
   * forwarded to the base class.
   */
  private final Provider<IUserInfoRepository> userBasicInfoCacheProvider;

  private MineUserCenterFavoriteListViewModel_Factory(Provider<ISquareNet> squareNetProvider,
      Provider<IMyAccountRepository> userRepositoryProvider,
      Provider<IUserInfoRepository> userBasicInfoCacheProvider) {
    this.squareNetProvider = squareNetProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBasicInfoCacheProvider = userBasicInfoCacheProvider;
  }

  @Override
  public MineUserCenterFavoriteListViewModel get() {
    // All three providers are resolved anew per call, so no dependency instance is held between
    // calls.
    return newInstance(squareNetProvider.get(), userRepositoryProvider.get(), userBasicInfoCacheProvider.get());
  }

  public static MineUserCenterFavoriteListViewModel_Factory create(
      Provider<ISquareNet> squareNetProvider, Provider<IMyAccountRepository> userRepositoryProvider,
      Provider<IUserInfoRepository> userBasicInfoCacheProvider) {
    return new MineUserCenterFavoriteListViewModel_Factory(squareNetProvider, userRepositoryProvider, userBasicInfoCacheProvider);
  }

  /**
   * Argument order mirrors the constructor: square net, account repository, then user info
   * repository. Callers can use this method to build the view model without any providers.
   */
  public static MineUserCenterFavoriteListViewModel newInstance(ISquareNet squareNet,
      IMyAccountRepository userRepository, IUserInfoRepository userBasicInfoCache) {
    return new MineUserCenterFavoriteListViewModel(squareNet, userRepository, userBasicInfoCache);
  }
}
