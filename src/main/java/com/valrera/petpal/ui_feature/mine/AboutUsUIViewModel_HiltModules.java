/*
 * Groups a binding that exposes AboutUsUIViewModel as a ViewModel with a key provider whose
 * provide always returns true. Private constructors keep all three classes from being instantiated
 * from outside.
 */
package com.valrera.petpal.ui_feature.mine;

import androidx.lifecycle.ViewModel;

public final class AboutUsUIViewModel_HiltModules {

    private AboutUsUIViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AboutUsUIViewModel aboutUsUIViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
