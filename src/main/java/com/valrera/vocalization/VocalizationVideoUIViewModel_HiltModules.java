/*
 * Hilt wiring for the view model: BindsModule's binds maps VocalizationVideoUIViewModel to
 * ViewModel, and KeyModule's provide always returns true.
 */
package com.valrera.vocalization;

import androidx.lifecycle.ViewModel;

public final class VocalizationVideoUIViewModel_HiltModules {

    private VocalizationVideoUIViewModel_HiltModules() {
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(VocalizationVideoUIViewModel vm);
    }
}
