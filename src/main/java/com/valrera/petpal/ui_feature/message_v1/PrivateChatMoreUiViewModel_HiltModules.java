/*
 * Declares a binding that exposes PrivateChatMoreUiViewModel as a ViewModel, and a key provider
 * that always returns true; private constructors block outside instantiation.
 */
package com.valrera.petpal.ui_feature.message_v1;

import androidx.lifecycle.ViewModel;

public final class PrivateChatMoreUiViewModel_HiltModules {
    private PrivateChatMoreUiViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PrivateChatMoreUiViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
