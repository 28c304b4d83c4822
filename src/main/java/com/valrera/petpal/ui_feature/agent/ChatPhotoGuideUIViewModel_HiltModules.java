/*
 * Static holder types for wiring the view model; private constructors keep the holder, KeyModule
 * and BindsModule from being instantiated directly.
 */
package com.valrera.petpal.ui_feature.agent;

import androidx.lifecycle.ViewModel;

public final class ChatPhotoGuideUIViewModel_HiltModules {
    private ChatPhotoGuideUIViewModel_HiltModules() {}

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Maps ChatPhotoGuideUIViewModel to the ViewModel type.
         */
        public abstract ViewModel binds(ChatPhotoGuideUIViewModel vm);
    }
}
