/*
 * Declares two nested holders for this view model. BindsModule maps it to the ViewModel type
 * through an abstract method, and KeyModule's provide always returns true.
 */
package com.valrera.petpal.ui_feature.agent.fragment.drug;

import androidx.lifecycle.ViewModel;

public final class DrugSymptomChosenUIViewModel_HiltModules {
    private DrugSymptomChosenUIViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DrugSymptomChosenUIViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
