/*
 * Groups two nested holders for BuyCenterSearchConditionViewModel. BindsModule declares an
 * abstract method typing it as a ViewModel, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.square.search_condition;

import androidx.lifecycle.ViewModel;

public final class BuyCenterSearchConditionViewModel_HiltModules {
    private BuyCenterSearchConditionViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BuyCenterSearchConditionViewModel buyCenterSearchConditionViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
