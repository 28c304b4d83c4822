/*
 * Two nested modules: one binds BreedLifeStageUIViewModel as a ViewModel, and the other provides a
 * key flag that is always true. Private constructors block instantiation.
 */
package com.valrera.perception.breed;

import androidx.lifecycle.ViewModel;

public final class BreedLifeStageUIViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BreedLifeStageUIViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private BreedLifeStageUIViewModel_HiltModules() {
    }
}
