/*
 * Produces a new SquareNetViewModel on each get() by taking an ISquareNet from the held provider
 * and passing it to newInstance, which calls the view model's constructor.
 */
package com.valrera.petpal.core.domain.square.net;

import com.valrera.petpal.core.domain.square.ISquareNet;

import javax.inject.Provider;

public final class SquareNetViewModel_Factory implements Provider<SquareNetViewModel> {
  /**
   * Queried once per get(), so view models share an ISquareNet only if this provider hands back
   * the same one.
   */
  private final Provider<ISquareNet> squareNetProvider;

  private SquareNetViewModel_Factory(Provider<ISquareNet> squareNetProvider) {
    this.squareNetProvider = squareNetProvider;
  }

  @Override
  public SquareNetViewModel get() {
    return newInstance(squareNetProvider.get());
  }

  public static SquareNetViewModel_Factory create(Provider<ISquareNet> squareNetProvider) {
    return new SquareNetViewModel_Factory(squareNetProvider);
  }

  public static SquareNetViewModel newInstance(ISquareNet squareNet) {
    return new SquareNetViewModel(squareNet);
  }
}
