/*
 * Builds PerceptionViewModel instances on demand from a Provider of IPerceptionNet, the same
 * dependency type AnalyzeViewModel_Factory uses. Each get() pulls a dependency and passes it to
 * newInstance.
 */
package com.valrera.petpal.core.domain.perception;

import javax.inject.Provider;

public final class PerceptionViewModel_Factory implements Provider<PerceptionViewModel> {
  private final Provider<IPerceptionNet> perceptionNetProvider;

  private PerceptionViewModel_Factory(Provider<IPerceptionNet> perceptionNetProvider) {
    this.perceptionNetProvider = perceptionNetProvider;
  }

  @Override
  public PerceptionViewModel get() {
    // Asks the provider on every call, so sharing of the network object depends on that provider.
    return newInstance(perceptionNetProvider.get());
  }

  public static PerceptionViewModel_Factory create(
      Provider<IPerceptionNet> perceptionNetProvider) {
    return new PerceptionViewModel_Factory(perceptionNetProvider);
  }

  public static PerceptionViewModel newInstance(IPerceptionNet perceptionNet) {
    return new PerceptionViewModel(perceptionNet);
  }
}
