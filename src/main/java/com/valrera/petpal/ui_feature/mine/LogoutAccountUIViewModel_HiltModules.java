/*
 * Registers LogoutAccountUIViewModel with Hilt's ViewModel support through two modules.
 */
package com.valrera.petpal.ui_feature.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = LogoutAccountUIViewModel.class)
public final class LogoutAccountUIViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class BindsModule {
        // Binds the view model into ViewModelComponent's map of ViewModel instances, which
        // DefaultViewModelFactories draws on when the fragment requests it.
        @Binds
        @HiltViewModelMap
        public abstract ViewModel binds(LogoutAccountUIViewModel logoutAccountUIViewModel);

        private BindsModule() {
        }
    }

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        // Adds this view model's key to the key set held in ActivityRetainedComponent; the
        // returned true marks the key as present.
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private LogoutAccountUIViewModel_HiltModules() {
    }
}
