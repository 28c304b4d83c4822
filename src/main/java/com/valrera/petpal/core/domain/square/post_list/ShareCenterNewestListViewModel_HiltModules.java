/*
 * Groups two nested holders for ShareCenterNewestListViewModel. BindsModule declares an abstract
 * method typing it as a ViewModel, and KeyModule.provide returns a constant true.
 */
package com.valrera.petpal.core.domain.square.post_list;

import androidx.lifecycle.ViewModel;

public final class ShareCenterNewestListViewModel_HiltModules {
    private ShareCenterNewestListViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ShareCenterNewestListViewModel shareCenterNewestListViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
