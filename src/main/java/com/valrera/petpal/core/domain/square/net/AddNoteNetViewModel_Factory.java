/*
 * Produces a new AddNoteNetViewModel on each get() by taking an ISquareNet from the held provider
 * and passing it to newInstance, which calls the view model's constructor.
 */
package com.valrera.petpal.core.domain.square.net;

import com.valrera.petpal.core.domain.square.ISquareNet;

import javax.inject.Provider;

public final class AddNoteNetViewModel_Factory implements Provider<AddNoteNetViewModel> {
  /**
   * Queried once per get(), so view models share an ISquareNet only if this provider hands back
   * the same one.
   */
  private final Provider<ISquareNet> squareNetProvider;

  private AddNoteNetViewModel_Factory(Provider<ISquareNet> squareNetProvider) {
    this.squareNetProvider = squareNetProvider;
  }

  @Override
  public AddNoteNetViewModel get() {
    return newInstance(squareNetProvider.get());
  }

  public static AddNoteNetViewModel_Factory create(Provider<ISquareNet> squareNetProvider) {
    return new AddNoteNetViewModel_Factory(squareNetProvider);
  }

  public static AddNoteNetViewModel newInstance(ISquareNet squareNet) {
    return new AddNoteNetViewModel(squareNet);
  }
}
