/*
 * Builds AnalyzeViewModel instances on demand. create wraps a Provider of IPerceptionNet, and each
 * get() pulls a dependency from it and passes it to newInstance.
 */
package com.valrera.petpal.core.domain.perception;

import javax.inject.Provider;

public final class AnalyzeViewModel_Factory implements Provider<AnalyzeViewModel> {
  private final Provider<IPerceptionNet> perceptionNetProvider;

  private AnalyzeViewModel_Factory(Provider<IPerceptionNet> perceptionNetProvider) {
    this.perceptionNetProvider = perceptionNetProvider;
  }

  @Override
  public AnalyzeViewModel get() {
    // Asks the provider on every call; whether instances share one network object depends on that
    // provider.
    return newInstance(perceptionNetProvider.get());
  }

  public static AnalyzeViewModel_Factory create(
      Provider<IPerceptionNet> perceptionNetProvider) {
    return new AnalyzeViewModel_Factory(perceptionNetProvider);
  }

  public static AnalyzeViewModel newInstance(IPerceptionNet perceptionNet) {
    return new AnalyzeViewModel(perceptionNet);
  }
}
