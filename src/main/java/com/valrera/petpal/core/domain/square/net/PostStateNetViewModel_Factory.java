/*
 * Produces a new PostStateNetViewModel on each get() by taking an ISquareNet from the held
 * provider and passing it to newInstance, which calls the view model's constructor.
 */
package com.valrera.petpal.core.domain.square.net;

import com.valrera.petpal.core.domain.square.ISquareNet;

import javax.inject.Provider;

public final class PostStateNetViewModel_Factory implements Provider<PostStateNetViewModel> {
  /**
   * Queried once per get(), so view models share an ISquareNet only if this provider hands back
   * the same one.
   */
  private final Provider<ISquareNet> squareNetProvider;

  private PostStateNetViewModel_Factory(Provider<ISquareNet> squareNetProvider) {
    this.squareNetProvider = squareNetProvider;
  }

  @Override
  public PostStateNetViewModel get() {
    return newInstance(squareNetProvider.get());
  }

  public static PostStateNetViewModel_Factory create(Provider<ISquareNet> squareNetProvider) {
    return new PostStateNetViewModel_Factory(squareNetProvider);
  }

  public static PostStateNetViewModel newInstance(ISquareNet squareNet) {
    return new PostStateNetViewModel(squareNet);
  }
}
