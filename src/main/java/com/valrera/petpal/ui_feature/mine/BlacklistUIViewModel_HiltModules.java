/*
 * Pairs a key provider returning true with an abstract binding that exposes BlacklistUIViewModel
 * as a plain ViewModel; private constructors keep either holder from being instantiated.
 */
package com.valrera.petpal.ui_feature.mine;

import androidx.lifecycle.ViewModel;

public final class BlacklistUIViewModel_HiltModules {
    private BlacklistUIViewModel_HiltModules() {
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

        public abstract ViewModel binds(BlacklistUIViewModel vm);
    }
}
