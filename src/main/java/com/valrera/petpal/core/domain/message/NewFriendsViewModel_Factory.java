package com.valrera.petpal.core.domain.message;

import unnamed.iu3;

/**
 * Builds a NewFriendsViewModel from one iu3 whose value is cast to IChatAction; each get() creates
 * a new instance.
 */
public final class NewFriendsViewModel_Factory implements iu3 {
  private final iu3 chatActionProvider;

  private NewFriendsViewModel_Factory(iu3 chatActionProvider) {
    this.chatActionProvider = chatActionProvider;
  }

  @Override
  public NewFriendsViewModel get() {
    return newInstance((IChatAction) chatActionProvider.get());
  }

  public static NewFriendsViewModel_Factory create(iu3 chatActionProvider) {
    return new NewFriendsViewModel_Factory(chatActionProvider);
  }

  public static NewFriendsViewModel newInstance(IChatAction chatAction) {
    return new NewFriendsViewModel(chatAction);
  }
}
