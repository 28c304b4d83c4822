/*
 * Groups two nested modules for Oss12ImageViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.oss;

import androidx.lifecycle.ViewModel;

public final class Oss12ImageViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(Oss12ImageViewModel impl);

        private BindsModule() {
        }
    }

    private Oss12ImageViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
