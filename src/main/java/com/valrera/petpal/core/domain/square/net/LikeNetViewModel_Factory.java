/*
 * Produces a new LikeNetViewModel on each get() by taking an ISquareNet from the held provider and
 * passing it to newInstance, which calls the view model's constructor.
 */
package com.valrera.petpal.core.domain.square.net;

import com.valrera.petpal.core.domain.square.ISquareNet;

import javax.inject.Provider;

public final class LikeNetViewModel_Factory implements Provider<LikeNetViewModel> {
  /**
   * Queried once per get(), so view models share an ISquareNet only if this provider hands back
   * the same one.
   */
  private final Provider<ISquareNet> squareNetProvider;

  private LikeNetViewModel_Factory(Provider<ISquareNet> squareNetProvider) {
    this.squareNetProvider = squareNetProvider;
  }

  @Override
  public LikeNetViewModel get() {
    return newInstance(squareNetProvider.get());
  }

  public static LikeNetViewModel_Factory create(Provider<ISquareNet> squareNetProvider) {
    return new LikeNetViewModel_Factory(squareNetProvider);
  }

  public static LikeNetViewModel newInstance(ISquareNet squareNet) {
    return new LikeNetViewModel(squareNet);
  }
}
