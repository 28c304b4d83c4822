/*
 * Groups two nested holders for AiDataFromUiViewModel: an abstract binds method that returns it as
 * a ViewModel, and a key provider whose provide() always returns true.
 */
package com.valrera.petpal.ui_feature.home;

import androidx.lifecycle.ViewModel;

public final class AiDataFromUiViewModel_HiltModules {
    private AiDataFromUiViewModel_HiltModules() {}

    public static abstract class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(AiDataFromUiViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            boolean provided = true;
            return provided;

        }
    }
}
