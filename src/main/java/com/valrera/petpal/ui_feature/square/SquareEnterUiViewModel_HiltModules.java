/*
 * Pairs an abstract binds method, which takes SquareEnterUiViewModel and yields it typed as
 * ViewModel, with a KeyModule whose provide always returns true; private constructors block
 * construction from outside.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

/**
 * [广场] 模块 - 视图模型的 Hilt 模块
 */
public final class SquareEnterUiViewModel_HiltModules {

    private SquareEnterUiViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SquareEnterUiViewModel it);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
