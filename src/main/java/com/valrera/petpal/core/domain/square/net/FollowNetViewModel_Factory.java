/*
 * Produces a new FollowNetViewModel on each get() by taking an ISquareNet from the held provider
 * and passing it to newInstance, which calls the view model's constructor.
 */
package com.valrera.petpal.core.domain.square.net;

import com.valrera.petpal.core.domain.square.ISquareNet;

import javax.inject.Provider;

public final class FollowNetViewModel_Factory implements Provider<FollowNetViewModel> {
  /**
   * Queried once per get(), so view models share an ISquareNet only if this provider hands back
   * the same one.
   */
  private final Provider<ISquareNet> squareNetProvider;

  private FollowNetViewModel_Factory(Provider<ISquareNet> squareNetProvider) {
    this.squareNetProvider = squareNetProvider;
  }

  @Override
  public FollowNetViewModel get() {
    return newInstance(squareNetProvider.get());
  }

  public static FollowNetViewModel_Factory create(Provider<ISquareNet> squareNetProvider) {
    return new FollowNetViewModel_Factory(squareNetProvider);
  }

  public static FollowNetViewModel newInstance(ISquareNet squareNet) {
    return new FollowNetViewModel(squareNet);
  }
}
