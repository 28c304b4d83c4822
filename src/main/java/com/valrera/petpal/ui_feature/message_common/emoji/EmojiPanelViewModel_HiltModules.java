/*
 * Hilt modules for EmojiPanelViewModel: KeyModule.provide returns true as the view model's key
 * entry, and BindsModule binds the view model as a ViewModel.
 */
package com.valrera.petpal.ui_feature.message_common.emoji;

import androidx.lifecycle.ViewModel;

public final class EmojiPanelViewModel_HiltModules {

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

        public abstract ViewModel binds(EmojiPanelViewModel emojiPanelViewModel);
    }

    private EmojiPanelViewModel_HiltModules() {
    }
}
