/*
 * Creates a SearchCenterNoteUiViewModel lazily. In onCreate, after super.onCreate, it stores that
 * model as the feed list model the base class reads through getFeedUiViewModel.
 */
package com.valrera.petpal.ui_feature.square.search;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.FeedListViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.SearchCenterViewModelLambda;
import androidx.lifecycle.ViewModelLazy;

@AndroidEntryPoint
public final class SearchCenterNoteFragment extends Hilt_SearchCenterNoteFragment {
    /**
     * No ViewModel exists until the first getValue, which happens in onCreate; the three lambdas
     * supply the store, factory and extras in ViewModelLazy's argument order.
     */
    private final Lazy _feedUiViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchCenterNoteUiViewModel.class), new SearchCenterViewModelLambda(this, 0), new SearchCenterViewModelLambda(this, 2), new SearchCenterViewModelLambda(this, 1));
    /**
     * Null until onCreate runs.
     */
    protected FeedListViewModel feedUiViewModel;

    public SearchCenterNoteFragment() {
    }

    private final SearchCenterNoteUiViewModel get_feedUiViewModel() {
        return (SearchCenterNoteUiViewModel) this._feedUiViewModelLazy.getValue();
    }

    @Override
    public FeedListViewModel getFeedUiViewModel() {
        FeedListViewModel feedListViewModel = this.feedUiViewModel;
        // Reading before onCreate throws UninitializedPropertyAccessException, and the throw null
        // after that call is never reached.
        if (feedListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedUiViewModel");
            throw null;
        }
        return feedListViewModel;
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
