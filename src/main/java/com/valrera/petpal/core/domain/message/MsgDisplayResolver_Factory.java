package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.domain.user.IUserInfoRepository;

import unnamed.iu3;

/**
 * Builds a MsgDisplayResolver from a single iu3 whose value is cast to IUserInfoRepository.
 */
public final class MsgDisplayResolver_Factory implements iu3 {
  private final iu3 userInfoRepositoryProvider;

  private MsgDisplayResolver_Factory(
      iu3 userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public MsgDisplayResolver get() {
    return newInstance((IUserInfoRepository) userInfoRepositoryProvider.get());
  }

  public static MsgDisplayResolver_Factory create(
      iu3 userInfoRepositoryProvider) {
    return new MsgDisplayResolver_Factory(userInfoRepositoryProvider);
  }

  public static MsgDisplayResolver newInstance(IUserInfoRepository userInfoRepository) {
    return new MsgDisplayResolver(userInfoRepository);
  }
}
