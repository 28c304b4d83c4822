/*
 * Builds VocalizationViewModel instances, each from the stored provider cast to IVocalizationNet.
 * Unlike the parameterless factories here, create makes a new factory on every call, and the
 * provider is only consulted when get runs.
 */
package com.valrera.petpal.core.domain.vocalization;

import javax.inject.Provider;

public final class VocalizationViewModel_Factory implements Provider {
  private final Provider vocalizationNetProvider;

  private VocalizationViewModel_Factory(Provider vocalizationNetProvider) {
    this.vocalizationNetProvider = vocalizationNetProvider;
  }

  @Override
  public VocalizationViewModel get() {
    // The provider is asked again on each get, so whether view models share one net object depends
    // on that provider.
    return newInstance((IVocalizationNet) vocalizationNetProvider.get());
  }

  public static VocalizationViewModel_Factory create(
      Provider vocalizationNetProvider) {
    return new VocalizationViewModel_Factory(vocalizationNetProvider);
  }

  public static VocalizationViewModel newInstance(IVocalizationNet vocalizationNet) {
    return new VocalizationViewModel(vocalizationNet);
  }
}
