/*
 * Holds two nested classes that cannot be constructed: KeyModule, whose provide always returns
 * true, and BindsModule, whose abstract binds exposes a CommentBottomSheetUIViewModel as a plain
 * ViewModel.
 */
package com.valrera.petpal.ui_feature.square.comment;

import androidx.lifecycle.ViewModel;

public final class CommentBottomSheetUIViewModel_HiltModules {

    private CommentBottomSheetUIViewModel_HiltModules() {}

    public static final class KeyModule {


        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {


        private BindsModule() {}

        public abstract ViewModel binds(CommentBottomSheetUIViewModel vm);
    }
}
