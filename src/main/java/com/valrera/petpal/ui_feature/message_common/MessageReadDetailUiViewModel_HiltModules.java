package com.valrera.petpal.ui_feature.message_common;

import androidx.lifecycle.ViewModel;

public final class MessageReadDetailUiViewModel_HiltModules {
    private MessageReadDetailUiViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MessageReadDetailUiViewModel extra);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
