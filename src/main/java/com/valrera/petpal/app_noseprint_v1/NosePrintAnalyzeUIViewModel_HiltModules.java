/*
 * Groups two nested holders that cannot be instantiated: BindsModule maps
 * NosePrintAnalyzeUIViewModel to ViewModel through an abstract binding, and KeyModule's provide()
 * always returns true.
 */
package com.valrera.petpal.app_noseprint_v1;

import androidx.lifecycle.ViewModel;

public final class NosePrintAnalyzeUIViewModel_HiltModules {
    private NosePrintAnalyzeUIViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(NosePrintAnalyzeUIViewModel vm);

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
}
