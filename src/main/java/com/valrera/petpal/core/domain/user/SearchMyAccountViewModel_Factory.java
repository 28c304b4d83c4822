/*
 * Supplies SearchMyAccountViewModel from one raw IUserNet provider. get() draws and casts one
 * IUserNet and passes it to newInstance, which calls the constructor, so each call produces a new
 * view model. create() is the entry point because the constructor is private.
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchMyAccountViewModel_Factory implements Provider {
  private final Provider userNetProvider;

  private SearchMyAccountViewModel_Factory(Provider userNetProvider) {
    this.userNetProvider = userNetProvider;
  }

  @Override
  public SearchMyAccountViewModel get() {
    return newInstance((IUserNet) userNetProvider.get());
  }

  public static SearchMyAccountViewModel_Factory create(Provider userNetProvider) {
    return new SearchMyAccountViewModel_Factory(userNetProvider);
  }

  public static SearchMyAccountViewModel newInstance(IUserNet userNet) {
    return new SearchMyAccountViewModel(userNet);
  }
}
