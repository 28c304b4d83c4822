/*
 * Supplies its base class with a FeedPostListViewModel that is a ShareCenterNewestUiViewModel. The
 * view model comes from a lazy delegate, is resolved in onCreate once the superclass step has run,
 * and is kept in postUiViewModel, which getPostUiViewModel returns; setPostUiViewModel can replace
 * it at any time.
 */
package com.valrera.petpal.ui_feature.square.daily_share;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;
import unnamed.FeedPostListViewModel;
import unnamed.ShareCenterViewModelSource;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

/**
 * desc ： 最新帖子列表
 */

@AndroidEntryPoint
public final class ShareCenterNewestFragment extends Hilt_ShareCenterNewestFragment {

    protected FeedPostListViewModel postUiViewModel;

    @Override
    public void setPostUiViewModel(FeedPostListViewModel viewModel) {
        postUiViewModel = viewModel;
    }

    /**
     * The three ShareCenterViewModelSource objects, tagged 0, 2 and 1, sit in ViewModelLazy's
     * store, factory and extras producer slots; the first getValue builds or fetches the view
     * model and later calls reuse it.
     */
    private final Lazy postUiViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ShareCenterNewestUiViewModel.class),
            new ShareCenterViewModelSource(this, 0),
            new ShareCenterViewModelSource(this, 2),
            new ShareCenterViewModelSource(this, 1));

    private final ShareCenterNewestUiViewModel resolvePostUiViewModel() {
        return (ShareCenterNewestUiViewModel) postUiViewModel$delegate.getValue();
    }

    @Override
    public FeedPostListViewModel getPostUiViewModel() {
        FeedPostListViewModel viewModel = postUiViewModel;
        // Null means neither onCreate nor setPostUiViewModel has run yet, so the read fails with
        // an exception.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("postUiViewModel");
            // If throwUninitializedPropertyAccessException returns, this still ends the call with a NullPointerException.
            throw null;
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPostUiViewModel(resolvePostUiViewModel());
    }

}
