package com.valrera.vocalization;

import unnamed.BaseViewModel;

/**
 * Hilt module holder for VocalizationUIViewModel; the private constructor keeps it from being
 * instantiated.
 */
public final class VocalizationUIViewModel_HiltModules {
    private VocalizationUIViewModel_HiltModules() {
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

        public abstract BaseViewModel binds(VocalizationUIViewModel vm);
    }
}
