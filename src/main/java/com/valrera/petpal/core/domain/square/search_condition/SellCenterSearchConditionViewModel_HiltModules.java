/*
 * Groups two nested holders for SellCenterSearchConditionViewModel. BindsModule declares an
 * abstract method typing it as a ViewModel, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.square.search_condition;

import androidx.lifecycle.ViewModel;

public final class SellCenterSearchConditionViewModel_HiltModules {
    private SellCenterSearchConditionViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SellCenterSearchConditionViewModel sellCenterSearchConditionViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
