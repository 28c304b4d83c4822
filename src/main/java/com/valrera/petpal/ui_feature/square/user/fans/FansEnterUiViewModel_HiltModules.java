/*
 * Two nested holders for FansEnterUiViewModel: KeyModule's provide returns true, and BindsModule's
 * abstract binds exposes it as a ViewModel.
 */
package com.valrera.petpal.ui_feature.square.user.fans;

import androidx.lifecycle.ViewModel;

public final class FansEnterUiViewModel_HiltModules {
    /**
     * Private constructors allow no instances from outside this file.
     */
    private FansEnterUiViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(FansEnterUiViewModel fansEnterUiViewModel);
    }
}
