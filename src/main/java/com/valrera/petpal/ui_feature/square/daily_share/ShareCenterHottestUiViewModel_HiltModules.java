/*
 * Two holders that cannot be instantiated: KeyModule.provide always answers true, while
 * BindsModule's abstract binds presents a ShareCenterHottestUiViewModel as a ViewModel.
 */
package com.valrera.petpal.ui_feature.square.daily_share;

import androidx.lifecycle.ViewModel;

public final class ShareCenterHottestUiViewModel_HiltModules {

    private ShareCenterHottestUiViewModel_HiltModules() {}

    public static final class KeyModule {


        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {


        private BindsModule() {}

        public abstract ViewModel binds(ShareCenterHottestUiViewModel vm);
    }
}
