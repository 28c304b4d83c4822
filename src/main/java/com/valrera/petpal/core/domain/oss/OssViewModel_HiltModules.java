/*
 * Groups two nested modules for OssViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.oss;

import androidx.lifecycle.ViewModel;

public final class OssViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(OssViewModel impl);

        private BindsModule() {
        }
    }

    private OssViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
