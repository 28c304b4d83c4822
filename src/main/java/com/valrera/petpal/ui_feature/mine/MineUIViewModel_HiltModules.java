/*
 * Holds the Hilt holder types for MineUIViewModel. BindsModule declares an abstract binding from
 * the view model to ViewModel, KeyModule's provide always returns true, and private constructors
 * block direct instantiation.
 */
package com.valrera.petpal.ui_feature.mine;

import androidx.lifecycle.ViewModel;

public final class MineUIViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MineUIViewModel mineUIViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private MineUIViewModel_HiltModules() {
    }
}
