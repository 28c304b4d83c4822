/*
 * Builds HomePageViewModel instances. create wraps a provider of IHomePageNet, and each get call
 * pulls a value from that provider, casts it and passes it to newInstance, so every get returns a
 * new view model.
 */
package com.valrera.petpal.core.domain.homepage;

import javax.inject.Provider;

public final class HomePageViewModel_Factory implements Provider {
  private final Provider homePageNetProvider;

  private HomePageViewModel_Factory(Provider homePageNetProvider) {
    this.homePageNetProvider = homePageNetProvider;
  }

  public static HomePageViewModel_Factory create(Provider homePageNetProvider) {
    return new HomePageViewModel_Factory(homePageNetProvider);
  }

  public static HomePageViewModel newInstance(IHomePageNet homePageNet) {
    return new HomePageViewModel(homePageNet);
  }

  @Override
  public HomePageViewModel get() {
    // If the wrapped provider returns an object that is not an IHomePageNet, this cast throws
    // ClassCastException.
    return newInstance((IHomePageNet) homePageNetProvider.get());
  }
}
