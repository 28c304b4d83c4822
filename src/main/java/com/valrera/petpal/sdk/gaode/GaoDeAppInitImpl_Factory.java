/*
 * Supplies GaoDeAppInitImpl instances, which need no dependencies.
 */
package com.valrera.petpal.sdk.gaode;

import javax.inject.Provider;

public final class GaoDeAppInitImpl_Factory implements Provider {
  @Override
  public GaoDeAppInitImpl get() {
    return newInstance();
  }

  public static GaoDeAppInitImpl_Factory create() {
    // create always returns the single factory held by InstanceHolder, which the JVM initialises
    // on first access. get still builds a new GaoDeAppInitImpl on each call.
    return InstanceHolder.INSTANCE;
  }

  public static GaoDeAppInitImpl newInstance() {
    return new GaoDeAppInitImpl();
  }

  public static final class InstanceHolder {
    static final GaoDeAppInitImpl_Factory INSTANCE = new GaoDeAppInitImpl_Factory();

    private InstanceHolder() {
    }
  }
}
