/*
 * Holds the Hilt modules that register SettingUIViewModel. KeyModule's provide returns true, and
 * BindsModule binds the view model as a ViewModel. The private constructors stop anyone from
 * instantiating these holders.
 */
package com.valrera.petpal.ui_feature.mine;

import androidx.lifecycle.ViewModel;

public final class SettingUIViewModel_HiltModules {
    private SettingUIViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SettingUIViewModel viewmodel);
    }
}
