package com.valrera.petpal.ui_feature.square.search;

import com.valrera.petpal.ui_feature.square.core.UserListFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SearchCenterUserFragment, an entry point that extends the UserListFragment entry point: the component
 * manager is the parent's, only inject() is replaced, so the subclass injector (which covers the parent's fields
 * too) runs once.
 */
public abstract class Hilt_SearchCenterUserFragment extends UserListFragment {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SearchCenterUserFragment_GeneratedInjector) this.generatedComponent()).injectSearchCenterUserFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
