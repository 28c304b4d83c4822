/*
 * Pairs an abstract binds method, which takes AddNoteVideoUIViewModel and yields it typed as
 * ViewModel, with a KeyModule whose provide always returns true; private constructors block
 * construction from outside.
 */
package com.valrera.petpal.ui_feature.square.add;

import androidx.lifecycle.ViewModel;

/**
 * [视频模块] 视图模型的 Hilt 模块
 */
public final class AddNoteVideoUIViewModel_HiltModules {

    private AddNoteVideoUIViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AddNoteVideoUIViewModel it);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
