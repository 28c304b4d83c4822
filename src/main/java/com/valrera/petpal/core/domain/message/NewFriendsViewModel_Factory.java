/*
 * Builds a NewFriendsViewModel from one IChatAction provider. get takes a new value from the
 * provider on each call and forwards it to newInstance, while create wraps the provider because
 * the constructor is private.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

public final class NewFriendsViewModel_Factory implements Provider {
  private final Provider chatActionProvider;

  private NewFriendsViewModel_Factory(Provider chatActionProvider) {
    this.chatActionProvider = chatActionProvider;
  }

  @Override
  public NewFriendsViewModel get() {
    return newInstance((IChatAction) chatActionProvider.get());
  }

  public static NewFriendsViewModel_Factory create(Provider chatActionProvider) {
    return new NewFriendsViewModel_Factory(chatActionProvider);
  }

  public static NewFriendsViewModel newInstance(IChatAction chatAction) {
    return new NewFriendsViewModel(chatAction);
  }
}
