/*
 * Supplies Base17ActivityLifecycleViewModel through the javax.inject Provider interface. create
 * returns one shared factory, built when InstanceHolder is first initialised. Each get builds a
 * fresh view model through newInstance, so no instance is reused.
 */
package com.valrera.petpal.core.domain.viewmodel;

import javax.inject.Provider;

public final class Base17ActivityLifecycleViewModel_Factory implements Provider {
  @Override
  public Base17ActivityLifecycleViewModel get() {
    return newInstance();
  }

  public static Base17ActivityLifecycleViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Base17ActivityLifecycleViewModel newInstance() {
    return new Base17ActivityLifecycleViewModel();
  }

  public static final class InstanceHolder {
    static final Base17ActivityLifecycleViewModel_Factory INSTANCE = new Base17ActivityLifecycleViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
