package com.valrera.petpal.ui_feature.square.user.privatetalk;

import com.valrera.petpal.ui_feature.square.core.UserListFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LastTalkListFragment, an entry point that extends the UserListFragment entry point: the component
 * manager is the parent's, only inject() is replaced, so the subclass injector (which covers the parent's fields
 * too) runs once.
 */
public abstract class Hilt_LastTalkListFragment extends UserListFragment {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LastTalkListFragment_GeneratedInjector) this.generatedComponent()).injectLastTalkListFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
