package com.valrera.petpal.ui_feature.square.user.fans;

import com.valrera.petpal.ui_feature.square.core.UserListFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FansListFragment, an entry point that extends the UserListFragment entry point: the component
 * manager is the parent's, only inject() is replaced, so the subclass injector (which covers the parent's fields
 * too) runs once.
 */
public abstract class Hilt_FansListFragment extends UserListFragment {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FansListFragment_GeneratedInjector) this.generatedComponent()).injectFansListFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
