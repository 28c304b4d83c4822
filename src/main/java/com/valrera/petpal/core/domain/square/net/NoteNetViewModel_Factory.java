/*
 * Produces a new NoteNetViewModel on each get() by taking an ISquareNet from the held provider and
 * passing it to newInstance, which calls the view model's constructor.
 */
package com.valrera.petpal.core.domain.square.net;

import com.valrera.petpal.core.domain.square.ISquareNet;

import javax.inject.Provider;

public final class NoteNetViewModel_Factory implements Provider<NoteNetViewModel> {
  /**
   * Queried once per get(), so view models share an ISquareNet only if this provider hands back
   * the same one.
   */
  private final Provider<ISquareNet> squareNetProvider;

  private NoteNetViewModel_Factory(Provider<ISquareNet> squareNetProvider) {
    this.squareNetProvider = squareNetProvider;
  }

  @Override
  public NoteNetViewModel get() {
    return newInstance(squareNetProvider.get());
  }

  public static NoteNetViewModel_Factory create(Provider<ISquareNet> squareNetProvider) {
    return new NoteNetViewModel_Factory(squareNetProvider);
  }

  public static NoteNetViewModel newInstance(ISquareNet squareNet) {
    return new NoteNetViewModel(squareNet);
  }
}
