/*
 * Hilt module pair for VocalizationUIViewModel: KeyModule supplies a constant true, and
 * BindsModule declares the view model as a ViewModel binding.
 */
package com.valrera.vocalization;

import androidx.lifecycle.ViewModel;

public final class VocalizationUIViewModel_HiltModules {
    private VocalizationUIViewModel_HiltModules() {
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(VocalizationUIViewModel vm);
    }
}
