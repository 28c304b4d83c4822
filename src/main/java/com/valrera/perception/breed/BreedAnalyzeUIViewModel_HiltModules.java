/*
 * Two nested modules: one binds BreedAnalyzeUIViewModel as a ViewModel, and the other provides a
 * key flag that is always true. Private constructors block instantiation.
 */
package com.valrera.perception.breed;

import androidx.lifecycle.ViewModel;

public final class BreedAnalyzeUIViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BreedAnalyzeUIViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private BreedAnalyzeUIViewModel_HiltModules() {
    }
}
