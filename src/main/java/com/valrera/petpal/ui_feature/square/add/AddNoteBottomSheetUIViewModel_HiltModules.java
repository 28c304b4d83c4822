/*
 * Pairs an abstract binds method, which takes AddNoteBottomSheetUIViewModel and yields it typed as
 * ViewModel, with a KeyModule whose provide always returns true; private constructors block
 * construction from outside.
 */
package com.valrera.petpal.ui_feature.square.add;

import androidx.lifecycle.ViewModel;

/**
 * [写笔记] 底部弹窗 - 视图模型的 Hilt 模块
 */
public final class AddNoteBottomSheetUIViewModel_HiltModules {

    private AddNoteBottomSheetUIViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AddNoteBottomSheetUIViewModel it);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
