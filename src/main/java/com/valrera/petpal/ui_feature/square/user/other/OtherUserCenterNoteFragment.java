/*
 * Hands a lazily created OtherUserCenterNoteUiViewModel to the inherited feed-list code through
 * the feedUiViewModel property. onCreate calls the superclass first, then forces the lazy view
 * model and stores it. Calling getFeedUiViewModel before that throws
 * UninitializedPropertyAccessException.
 */
package com.valrera.petpal.ui_feature.square.user.other;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.FeedListViewModel;
import unnamed.FragmentSupplier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

@AndroidEntryPoint
public final class OtherUserCenterNoteFragment extends Hilt_OtherUserCenterNoteFragment {

    protected FeedListViewModel feedUiViewModel;

    /**
     * ViewModelLazy takes the class, then the store, factory and creation-extras producers.
     * FragmentSupplier tags 0, 2 and 1 fill those slots in that order, and nothing is created
     * until getValue is called.
     */
    private final Lazy _feedUiViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OtherUserCenterNoteUiViewModel.class), new FragmentSupplier(this, 0), new FragmentSupplier(this, 2), new FragmentSupplier(this, 1));

    private final OtherUserCenterNoteUiViewModel get_feedUiViewModel() {
        return (OtherUserCenterNoteUiViewModel) this._feedUiViewModel$delegate.getValue();
    }

    @Override
    public FeedListViewModel getFeedUiViewModel() {
        FeedListViewModel feedListViewModel = this.feedUiViewModel;
        if (feedListViewModel != null) {
            return feedListViewModel;
        }
        // This call always throws, so the throw null after it never runs; it only ends the method
        // under Java's return rules.
        Intrinsics.throwUninitializedPropertyAccessException("feedUiViewModel");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFeedUiViewModel(get_feedUiViewModel());
    }

    @Override
    public void setFeedUiViewModel(FeedListViewModel feedListViewModel) {
        this.feedUiViewModel = feedListViewModel;
    }
}
