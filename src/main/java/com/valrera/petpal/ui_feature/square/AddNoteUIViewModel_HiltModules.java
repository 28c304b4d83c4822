/*
 * Registers AddNoteUIViewModel with Hilt. BindsModule, installed in the ViewModel component, binds
 * it into the view-model map as a ViewModel. KeyModule, installed in the activity-retained
 * component, marks its key with a method returning true. Private constructors keep both classes
 * from being instantiated.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AddNoteUIViewModel.class)
public final class AddNoteUIViewModel_HiltModules {
    private AddNoteUIViewModel_HiltModules() {
    }

    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        public abstract androidx.lifecycle.ViewModel binds(AddNoteUIViewModel viewModel);
    }

    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
