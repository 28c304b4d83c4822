/*
 * Builds StreamViewModel instances for dependency injection: get() takes an IStreamNet from the
 * held provider and passes it to newInstance, and create wraps a provider in a new factory.
 */
package com.valrera.petpal.core.domain.stream;

import javax.inject.Provider;

public final class StreamViewModel_Factory implements Provider {
  private final Provider streamNetProvider;

  private StreamViewModel_Factory(Provider streamNetProvider) {
    this.streamNetProvider = streamNetProvider;
  }

  @Override
  public StreamViewModel get() {
    // The provider is untyped, so a value that is not an IStreamNet fails here with
    // ClassCastException.
    return newInstance((IStreamNet) streamNetProvider.get());
  }

  public static StreamViewModel_Factory create(Provider streamNetProvider) {
    return new StreamViewModel_Factory(streamNetProvider);
  }

  public static StreamViewModel newInstance(IStreamNet streamNet) {
    return new StreamViewModel(streamNet);
  }
}
