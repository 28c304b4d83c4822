package com.valrera.petpal.ui_feature.message_v1;

import androidx.lifecycle.ViewModel;

public final class FollowMessageListUiViewModel_HiltModules {

    private FollowMessageListUiViewModel_HiltModules() {
        super();
    }

    public static final class KeyModule {

        private KeyModule() {
            super();
        }

        /**
         * Always returns true.
         */
        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {

        private BindsModule() {
            super();
        }

        /**
         * Binds this view model into Hilt as a BaseViewModel.
         */
        public abstract ViewModel binds(FollowMessageListUiViewModel vm);
    }
}
