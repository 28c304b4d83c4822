/*
 * Holds the app-wide Dagger component and injects the application into it exactly once, at the
 * start of onCreate. The component manager calls the supplier to build the singleton component
 * from the application context module and the network module. hiltInternalInject casts that
 * component to the application injector and passes in this instance. onCreate runs the injection
 * before the platform's own callback.
 */
package com.valrera.petpal;

import android.app.Application;

import com.valrera.petpal.core.network.di.NetWorkModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PetPalApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Final and created with the instance, so every caller of componentManager or generatedComponent
   * shares this one manager and the component its supplier builds.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl(
          new ApplicationContextModule(Hilt_PetPalApplication.this),
          new NetWorkModule());
    }
  });

  /**
   * Guards against a second injection: it is set before the injector runs, so a repeat or nested
   * call to hiltInternalInject returns without injecting again.
   */
  private boolean injected = false;

  public Hilt_PetPalApplication() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((PetPalApplication_GeneratedInjector) generatedComponent()).injectPetPalApplication(UnsafeCasts.<PetPalApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so a subclass that calls super.onCreate first already
    // has its injected fields set when the rest of its onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}
