/*
 * create always returns one shared factory, but each get or newInstance call builds a new
 * AppInitRepository with fresh flows, so shared state requires reusing a single repository.
 */
package com.valrera.petpal.core.domain.init;

import javax.inject.Provider;

public final class AppInitRepository_Factory implements Provider {
  @Override
  public AppInitRepository get() {
    return newInstance();
  }

  public static AppInitRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppInitRepository newInstance() {
    return new AppInitRepository();
  }

  public static final class InstanceHolder {
    static final AppInitRepository_Factory INSTANCE = new AppInitRepository_Factory();

    private InstanceHolder() {
    }
  }
}
