/*
 * Registers MessageChildUiViewModel with Hilt's view model support through two modules, one
 * marking its key and one binding the instance.
 */
package com.valrera.petpal.ui_feature.message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MessageChildUiViewModel.class)
public final class MessageChildUiViewModel_HiltModules {
    private MessageChildUiViewModel_HiltModules() {}

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @HiltViewModelMap
        public abstract ViewModel binds(MessageChildUiViewModel vm);
    }
}
