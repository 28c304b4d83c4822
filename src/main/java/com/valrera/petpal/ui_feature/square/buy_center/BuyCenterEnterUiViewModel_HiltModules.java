/*
 * Hilt binding pair for BuyCenterEnterUiViewModel: BindsModule exposes it as a ViewModel and
 * KeyModule's provide returns true; both constructors are private.
 */
package com.valrera.petpal.ui_feature.square.buy_center;

import androidx.lifecycle.ViewModel;

public final class BuyCenterEnterUiViewModel_HiltModules {
    private BuyCenterEnterUiViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BuyCenterEnterUiViewModel buyCenterEnterUiViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
