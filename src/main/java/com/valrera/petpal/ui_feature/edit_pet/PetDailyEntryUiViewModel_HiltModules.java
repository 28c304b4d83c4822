/*
 * Pairs PetDailyEntryUiViewModel with two nested holders: BindsModule declares a binds method
 * typing it as ViewModel, and KeyModule's provide always returns true.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;

public final class PetDailyEntryUiViewModel_HiltModules {

    private PetDailyEntryUiViewModel_HiltModules() {
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(PetDailyEntryUiViewModel hiltViewModel);
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
