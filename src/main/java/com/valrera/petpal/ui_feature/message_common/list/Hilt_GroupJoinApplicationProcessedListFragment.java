package com.valrera.petpal.ui_feature.message_common.list;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GroupJoinApplicationProcessedListFragment, an entry point that extends the pending
 * list entry point: the component manager is the parent's, only inject() is replaced, so the
 * subclass injector (which covers the parent's fields too) runs once.
 */
public abstract class Hilt_GroupJoinApplicationProcessedListFragment extends GroupJoinApplicationPendingListFragment {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GroupJoinApplicationProcessedListFragment_GeneratedInjector) this.generatedComponent()).injectGroupJoinApplicationProcessedListFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
