/*
 * Pairs PostDiagnosisTrackerListUiViewModel with two nested holders: BindsModule declares a binds
 * method typing it as ViewModel, and KeyModule's provide always returns true.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;

public final class PostDiagnosisTrackerListUiViewModel_HiltModules {

    private PostDiagnosisTrackerListUiViewModel_HiltModules() {
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(PostDiagnosisTrackerListUiViewModel hiltViewModel);
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
