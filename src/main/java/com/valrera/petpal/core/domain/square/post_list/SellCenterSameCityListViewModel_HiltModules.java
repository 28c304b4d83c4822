/*
 * Groups two nested types for SellCenterSameCityListViewModel: BindsModule declares an abstract
 * binds returning it as a ViewModel, and KeyModule's provide always returns true.
 */
package com.valrera.petpal.core.domain.square.post_list;

import androidx.lifecycle.ViewModel;

public final class SellCenterSameCityListViewModel_HiltModules {
    private SellCenterSameCityListViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(SellCenterSameCityListViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
