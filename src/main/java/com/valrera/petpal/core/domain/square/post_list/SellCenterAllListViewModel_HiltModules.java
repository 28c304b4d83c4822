/*
 * Groups two nested types for SellCenterAllListViewModel: BindsModule declares an abstract binds
 * returning it typed as a ViewModel, and KeyModule's provide always returns true.
 */
package com.valrera.petpal.core.domain.square.post_list;

import androidx.lifecycle.ViewModel;

public final class SellCenterAllListViewModel_HiltModules {
    private SellCenterAllListViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(SellCenterAllListViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
