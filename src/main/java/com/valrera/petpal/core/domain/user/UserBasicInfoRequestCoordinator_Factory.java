/*
 * Supplies UserBasicInfoRequestCoordinator objects, which take no dependencies: get and
 * newInstance both call the no-argument constructor, so every get yields a new coordinator, while
 * create returns one shared factory held lazily in InstanceHolder.
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

public final class UserBasicInfoRequestCoordinator_Factory implements Provider<UserBasicInfoRequestCoordinator> {
  @Override
  public UserBasicInfoRequestCoordinator get() {
    return newInstance();
  }

  public static UserBasicInfoRequestCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserBasicInfoRequestCoordinator newInstance() {
    return new UserBasicInfoRequestCoordinator();
  }

  public static final class InstanceHolder {
    static final UserBasicInfoRequestCoordinator_Factory INSTANCE = new UserBasicInfoRequestCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
