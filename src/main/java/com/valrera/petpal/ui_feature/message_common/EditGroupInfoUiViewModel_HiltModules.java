/*
 * Holds two nested holders for registering EditGroupInfoUiViewModel: one binds it as a ViewModel
 * and the other returns true as its key entry. Private constructors keep all three classes
 * uninstantiable.
 */
package com.valrera.petpal.ui_feature.message_common;

import androidx.lifecycle.ViewModel;

public final class EditGroupInfoUiViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(EditGroupInfoUiViewModel input);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private EditGroupInfoUiViewModel_HiltModules() {
    }
}
