/*
 * Wires PetAiEnterMessageUiViewModel for dependency injection: KeyModule.provide always returns
 * true, and BindsModule declares an abstract method that binds the view model as a ViewModel.
 */
package com.valrera.petpal.ui_feature.message_common.shell.petai;

import androidx.lifecycle.ViewModel;

public final class PetAiEnterMessageUiViewModel_HiltModules {

    /**
     * Private constructors keep all three classes from being instantiated.
     */
    private PetAiEnterMessageUiViewModel_HiltModules() {
        super();
    }

    public static final class KeyModule {

        private KeyModule() {
            super();
        }

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {

        private BindsModule() {
            super();
        }

        public abstract ViewModel binds(PetAiEnterMessageUiViewModel vm);
    }
}
