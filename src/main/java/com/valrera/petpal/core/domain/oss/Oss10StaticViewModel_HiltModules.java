/*
 * Groups two nested modules for Oss10StaticViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.oss;

import androidx.lifecycle.ViewModel;

public final class Oss10StaticViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(Oss10StaticViewModel impl);

        private BindsModule() {
        }
    }

    private Oss10StaticViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
