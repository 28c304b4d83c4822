/*
 * Groups two module holders for SystemStateViewModel: BindsModule declares a binding of it as a
 * ViewModel, and KeyModule supplies a true flag; private constructors stop either from being
 * instantiated from outside.
 */
package com.valrera.petpal.os.safearea;

import androidx.lifecycle.ViewModel;

public final class SystemStateViewModel_HiltModules {
    private SystemStateViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SystemStateViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
