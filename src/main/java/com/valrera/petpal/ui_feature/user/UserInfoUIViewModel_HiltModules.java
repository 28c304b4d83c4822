/*
 * Groups two nested module classes for UserInfoUIViewModel: KeyModule.provide always returns true,
 * and abstract BindsModule.binds returns the view model typed as ViewModel.
 */
package com.valrera.petpal.ui_feature.user;

import androidx.lifecycle.ViewModel;

public final class UserInfoUIViewModel_HiltModules {
    private UserInfoUIViewModel_HiltModules() {
    }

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

        public abstract ViewModel binds(UserInfoUIViewModel vm);
    }
}
