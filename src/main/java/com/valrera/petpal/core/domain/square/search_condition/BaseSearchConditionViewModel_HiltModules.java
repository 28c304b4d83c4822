/*
 * Groups two nested holders for BaseSearchConditionViewModel. BindsModule declares an abstract
 * method typing it as a ViewModel, and KeyModule.provide returns a constant true.
 */
package com.valrera.petpal.core.domain.square.search_condition;

import androidx.lifecycle.ViewModel;

public final class BaseSearchConditionViewModel_HiltModules {
    private BaseSearchConditionViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BaseSearchConditionViewModel baseSearchConditionViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
