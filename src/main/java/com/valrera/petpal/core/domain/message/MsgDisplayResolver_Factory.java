/*
 * Factory for MsgDisplayResolver. get fetches an IUserInfoRepository from the stored provider on
 * each call and passes it to newInstance, which invokes the constructor. Callers get the factory
 * only through create, because the constructor is private.
 */
package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.domain.user.IUserInfoRepository;

import javax.inject.Provider;

public final class MsgDisplayResolver_Factory implements Provider {
  private final Provider userInfoRepositoryProvider;

  private MsgDisplayResolver_Factory(
      Provider userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public MsgDisplayResolver get() {
    // The raw provider is cast here, so a wrong type surfaces as ClassCastException.
    return newInstance((IUserInfoRepository) userInfoRepositoryProvider.get());
  }

  public static MsgDisplayResolver_Factory create(
      Provider userInfoRepositoryProvider) {
    return new MsgDisplayResolver_Factory(userInfoRepositoryProvider);
  }

  public static MsgDisplayResolver newInstance(IUserInfoRepository userInfoRepository) {
    return new MsgDisplayResolver(userInfoRepository);
  }
}
