/*
 * Hilt binding pair for this view model: BindsModule exposes it as a ViewModel and KeyModule's
 * provide returns true; both constructors are private.
 */
package com.valrera.petpal.ui_feature.square.address_search;

import androidx.lifecycle.ViewModel;

public final class AddressSearchUiViewModel_HiltModules {
    private AddressSearchUiViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AddressSearchUiViewModel addressSearchUiViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
