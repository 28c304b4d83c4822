/*
 * Supplies NetViewModel through the Provider interface. create returns one shared factory held in
 * InstanceHolder, while each get builds a new NetViewModel via newInstance.
 */
package com.valrera.petpal.core.domain.viewmodel;

import javax.inject.Provider;

public final class NetViewModel_Factory implements Provider {
  @Override
  public NetViewModel get() {
    return newInstance();
  }

  public static NetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetViewModel newInstance() {
    return new NetViewModel();
  }

  public static final class InstanceHolder {
    static final NetViewModel_Factory INSTANCE = new NetViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
