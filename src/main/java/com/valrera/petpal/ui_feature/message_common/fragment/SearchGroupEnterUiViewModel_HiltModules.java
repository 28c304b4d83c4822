/*
 * Hilt modules for SearchGroupEnterUiViewModel: KeyModule.provide returns true as the view model's
 * key entry, and BindsModule binds the view model as a ViewModel.
 */
package com.valrera.petpal.ui_feature.message_common.fragment;

import androidx.lifecycle.ViewModel;

public final class SearchGroupEnterUiViewModel_HiltModules {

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

        public abstract ViewModel binds(SearchGroupEnterUiViewModel searchGroupEnterUiViewModel);
    }

    private SearchGroupEnterUiViewModel_HiltModules() {
    }
}
