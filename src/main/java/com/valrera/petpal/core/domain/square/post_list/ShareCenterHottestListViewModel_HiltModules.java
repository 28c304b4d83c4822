/*
 * Groups two nested holders for ShareCenterHottestListViewModel. BindsModule declares an abstract
 * method typing it as a ViewModel, and KeyModule.provide returns a constant true.
 */
package com.valrera.petpal.core.domain.square.post_list;

import androidx.lifecycle.ViewModel;

public final class ShareCenterHottestListViewModel_HiltModules {
    private ShareCenterHottestListViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ShareCenterHottestListViewModel shareCenterHottestListViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
