/*
 * Builds ConfigViewModel objects from two providers, one for IConfigNet and one for
 * ICodeRegexConfigRepository. create stores the providers. Each get draws one value from each
 * provider and passes them to newInstance, which calls the constructor directly and can also be
 * used on its own.
 */
package com.valrera.petpal.core.domain.config;

import javax.inject.Provider;

public final class ConfigViewModel_Factory implements Provider<ConfigViewModel> {
  private final Provider<IConfigNet> configNetProvider;

  private final Provider<ICodeRegexConfigRepository> codeRegexConfigRepositoryProvider;

  private ConfigViewModel_Factory(Provider<IConfigNet> configNetProvider,
      Provider<ICodeRegexConfigRepository> codeRegexConfigRepositoryProvider) {
    this.configNetProvider = configNetProvider;
    this.codeRegexConfigRepositoryProvider = codeRegexConfigRepositoryProvider;
  }

  @Override
  public ConfigViewModel get() {
    // Both providers are asked on every call, so each view model receives whatever instances the
    // providers return at that moment.
    return newInstance(configNetProvider.get(), codeRegexConfigRepositoryProvider.get());
  }

  public static ConfigViewModel_Factory create(Provider<IConfigNet> configNetProvider,
      Provider<ICodeRegexConfigRepository> codeRegexConfigRepositoryProvider) {
    return new ConfigViewModel_Factory(configNetProvider, codeRegexConfigRepositoryProvider);
  }

  public static ConfigViewModel newInstance(IConfigNet configNet,
      ICodeRegexConfigRepository codeRegexConfigRepository) {
    return new ConfigViewModel(configNet, codeRegexConfigRepository);
  }
}
