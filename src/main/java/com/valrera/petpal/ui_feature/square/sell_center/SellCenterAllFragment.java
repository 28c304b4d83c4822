/*
 * Supplies a FeedPostListViewModel to the base fragment. A ViewModelLazy typed to
 * SellCenterAllUiViewModel is resolved in onCreate and stored through setPostUiViewModel, and
 * getPostUiViewModel returns it from then on. The field stays null until onCreate runs, so a read
 * before that throws.
 */
package com.valrera.petpal.ui_feature.square.sell_center;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.FragmentViewModelProducer;
import kotlin.Lazy;
import unnamed.FeedPostListViewModel;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class SellCenterAllFragment extends Hilt_SellCenterAllFragment {
    /**
     * ViewModelLazy takes the store, factory and extras producers in that order, so producer 0
     * supplies the store and producer 1 the extras; the view model is fetched on the first
     * getValue and then reused.
     */
    private final Lazy postUiViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SellCenterAllUiViewModel.class), new FragmentViewModelProducer(this, 0), new FragmentViewModelProducer(this, 2), new FragmentViewModelProducer(this, 1));
    protected FeedPostListViewModel postUiViewModel;

    private final SellCenterAllUiViewModel getSellCenterAllUiViewModel() {
        return (SellCenterAllUiViewModel) this.postUiViewModelLazy.getValue();
    }

    @Override
    public FeedPostListViewModel getPostUiViewModel() {
        FeedPostListViewModel feedPostListViewModel = this.postUiViewModel;
        if (feedPostListViewModel != null) {
            return feedPostListViewModel;
        }
        // Throws UninitializedPropertyAccessException naming postUiViewModel; the throw null after
        // it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("postUiViewModel");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setPostUiViewModel(getSellCenterAllUiViewModel());
    }

    @Override
    public void setPostUiViewModel(FeedPostListViewModel feedPostListViewModel) {
        this.postUiViewModel = feedPostListViewModel;
    }
}
