/*
 * Groups a key provider that returns true and an abstract binding that exposes
 * BenefitHistoryUIViewModel as a plain ViewModel; private constructors keep either holder from
 * being instantiated.
 */
package com.valrera.petpal.ui_feature.mine;

import androidx.lifecycle.ViewModel;

public final class BenefitHistoryUIViewModel_HiltModules {
    private BenefitHistoryUIViewModel_HiltModules() {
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

        public abstract ViewModel binds(BenefitHistoryUIViewModel vm);
    }
}
