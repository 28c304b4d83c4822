/*
 * Produces a new ShareNetViewModel on each get() by taking an ISquareNet from the held provider
 * and passing it to newInstance, which calls the view model's constructor.
 */
package com.valrera.petpal.core.domain.square.net;

import com.valrera.petpal.core.domain.square.ISquareNet;

import javax.inject.Provider;

public final class ShareNetViewModel_Factory implements Provider<ShareNetViewModel> {
  /**
   * Queried once per get(), so view models share an ISquareNet only if this provider hands back
   * the same one.
   */
  private final Provider<ISquareNet> squareNetProvider;

  private ShareNetViewModel_Factory(Provider<ISquareNet> squareNetProvider) {
    this.squareNetProvider = squareNetProvider;
  }

  @Override
  public ShareNetViewModel get() {
    return newInstance(squareNetProvider.get());
  }

  public static ShareNetViewModel_Factory create(Provider<ISquareNet> squareNetProvider) {
    return new ShareNetViewModel_Factory(squareNetProvider);
  }

  public static ShareNetViewModel newInstance(ISquareNet squareNet) {
    return new ShareNetViewModel(squareNet);
  }
}
