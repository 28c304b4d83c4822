/*
 * Declares two nested holders for injection wiring around HomeUIViewModel. KeyModule.provide
 * always returns true, and BindsModule declares an abstract method that takes the view model and
 * returns it typed as ViewModel.
 */
package com.valrera.petpal.ui_feature.home;

import androidx.lifecycle.ViewModel;

public final class HomeUIViewModel_HiltModules {
    private HomeUIViewModel_HiltModules() {}
    
    public static final class KeyModule {
        private KeyModule() {}
        
        public static boolean provide() {
            return true;
        }
    }
    
    public abstract static class BindsModule {
        private BindsModule() {}
        
        public abstract ViewModel binds(HomeUIViewModel vm);
    }
}
