package com.valrera.pet_identification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Registers ShootingGuideUIViewModel with Hilt. BindsModule adds it to the view model map in
 * ViewModelComponent, and KeyModule adds its key in ActivityRetainedComponent so that Hilt's view
 * model factory recognises the class as one it can build.
 */
@OriginatingElement(topLevelClass = ShootingGuideUIViewModel.class)
public final class ShootingGuideUIViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        public abstract ViewModel binds(ShootingGuideUIViewModel viewModel);
    }

    /**
     * The private constructor stops this holder from being instantiated, so only its nested
     * modules are used.
     */
    private ShootingGuideUIViewModel_HiltModules() {
    }

    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
