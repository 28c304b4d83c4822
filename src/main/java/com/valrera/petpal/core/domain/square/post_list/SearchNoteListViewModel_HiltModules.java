/*
 * Groups two nested types for SearchNoteListViewModel: BindsModule declares an abstract binds
 * returning it as a ViewModel, and KeyModule's provide always returns true.
 */
package com.valrera.petpal.core.domain.square.post_list;

import androidx.lifecycle.ViewModel;

public final class SearchNoteListViewModel_HiltModules {
    private SearchNoteListViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(SearchNoteListViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
