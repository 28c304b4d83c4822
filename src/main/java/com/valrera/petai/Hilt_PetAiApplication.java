/*
 * Supplies the application's dependency-injection component and injects the application object at
 * startup. The constructor hands a supplier to an ApplicationComponentManager. That supplier
 * builds the singleton component from an ApplicationContextModule that wraps this application.
 * generatedComponent() reads the component through the manager, and onCreate injects before
 * running the superclass's onCreate.
 */
package com.valrera.petai;

import com.valrera.petpal.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PetAiApplication extends MyApplication implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager;
    private boolean injected;

    public Hilt_PetAiApplication() {
        injected = false;
        // The supplier is only stored here, and the manager decides when to call it, so the
        // component is not built during construction.
        componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                ApplicationContextModule module = new ApplicationContextModule(Hilt_PetAiApplication.this);
                return new DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl(module);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        // The flag turns repeat calls into no-ops, so the application is injected once even if
        // this method is reached more than once.
        if (!injected) {
            injected = true;
            ((PetAiApplication_GeneratedInjector) generatedComponent())
                    .injectPetAiApplication(UnsafeCasts.<PetAiApplication>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate() means injected members already hold values when the
        // superclass's startup code runs.
        hiltInternalInject();
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }
}
