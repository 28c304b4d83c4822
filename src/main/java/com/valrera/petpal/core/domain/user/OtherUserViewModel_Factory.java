/*
 * Creates OtherUserViewModel from a single raw IUserNet provider. Each get() draws and casts one
 * IUserNet and calls newInstance, which runs the constructor, so each call returns a new view
 * model.
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtherUserViewModel_Factory implements Provider {
  private final Provider userNetProvider;

  private OtherUserViewModel_Factory(Provider userNetProvider) {
    this.userNetProvider = userNetProvider;
  }

  @Override
  public OtherUserViewModel get() {
    return newInstance((IUserNet) userNetProvider.get());
  }

  public static OtherUserViewModel_Factory create(Provider userNetProvider) {
    return new OtherUserViewModel_Factory(userNetProvider);
  }

  public static OtherUserViewModel newInstance(IUserNet userNet) {
    return new OtherUserViewModel(userNet);
  }
}
