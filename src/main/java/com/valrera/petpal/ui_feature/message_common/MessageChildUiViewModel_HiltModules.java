package com.valrera.petpal.ui_feature.message_common;

import androidx.lifecycle.ViewModel;

public final class MessageChildUiViewModel_HiltModules {
    private MessageChildUiViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MessageChildUiViewModel extra);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
