/*
 * Declares two nested holders with private constructors: an abstract method that takes a
 * CoreConversationListUiViewModel and returns it typed as ViewModel, and a key provider whose
 * provide always returns true.
 */
package com.valrera.petpal.ui_feature.message_common.core;

import androidx.lifecycle.ViewModel;

public final class CoreConversationListUiViewModel_HiltModules {

    private CoreConversationListUiViewModel_HiltModules() {
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(@org.jetbrains.annotations.NotNull()
        com.valrera.petpal.ui_feature.message_common.core.CoreConversationListUiViewModel vm);
    }

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
