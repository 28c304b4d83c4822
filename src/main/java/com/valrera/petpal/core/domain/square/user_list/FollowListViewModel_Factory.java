/*
 * Builds FollowListViewModel instances for dependency injection: get() takes an ISquareNet from
 * the held provider and passes it to newInstance, create wraps a provider in a new factory, and
 * newInstance builds a view model directly from a given ISquareNet.
 */
package com.valrera.petpal.core.domain.square.user_list;

import com.valrera.petpal.core.domain.square.ISquareNet;

import javax.inject.Provider;

public final class FollowListViewModel_Factory implements Provider {
  private final Provider squareNetProvider;

  private FollowListViewModel_Factory(Provider squareNetProvider) {
    this.squareNetProvider = squareNetProvider;
  }

  @Override
  public FollowListViewModel get() {
    // The provider is untyped, so its value is cast; a provider yielding anything other than an
    // ISquareNet fails here with ClassCastException.
    return newInstance((ISquareNet) squareNetProvider.get());
  }

  public static FollowListViewModel_Factory create(Provider squareNetProvider) {
    return new FollowListViewModel_Factory(squareNetProvider);
  }

  public static FollowListViewModel newInstance(ISquareNet squareNet) {
    return new FollowListViewModel(squareNet);
  }
}
