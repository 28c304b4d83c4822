/*
 * Builds MemberViewModel instances from two wrapped providers, one for IMemberNet and one for
 * IMyAccountRepository. create stores both providers, and each get call asks both for a value,
 * casts each one and passes them to newInstance in that order, so every get returns a new view
 * model.
 */
package com.valrera.petpal.core.domain.member;

import com.valrera.petpal.core.domain.user.IMyAccountRepository;

import javax.inject.Provider;

public final class MemberViewModel_Factory implements Provider {
  private final Provider memberNetProvider;

  private final Provider userRepositoryProvider;

  private MemberViewModel_Factory(Provider memberNetProvider,
      Provider userRepositoryProvider) {
    this.memberNetProvider = memberNetProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MemberViewModel_Factory create(Provider memberNetProvider,
      Provider userRepositoryProvider) {
    return new MemberViewModel_Factory(memberNetProvider, userRepositoryProvider);
  }

  public static MemberViewModel newInstance(IMemberNet memberNet,
      IMyAccountRepository userRepository) {
    return new MemberViewModel(memberNet, userRepository);
  }

  @Override
  public MemberViewModel get() {
    // If either provider returns an object of the wrong type, the matching cast throws
    // ClassCastException before any view model is built.
    return newInstance((IMemberNet) memberNetProvider.get(), (IMyAccountRepository) userRepositoryProvider.get());
  }
}
