/*
 * Hilt module pair for VocalizationVideoAnalyzeFeedbackUIViewModel: KeyModule supplies a constant
 * true, and BindsModule declares that view model as a ViewModel binding.
 */
package com.valrera.vocalization;

import androidx.lifecycle.ViewModel;

public final class VocalizationVideoAnalyzeFeedbackUIViewModel_HiltModules {
    private VocalizationVideoAnalyzeFeedbackUIViewModel_HiltModules() {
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

        public abstract ViewModel binds(VocalizationVideoAnalyzeFeedbackUIViewModel vm);
    }
}
