/*
 * Supplies its base class with a FeedPostListViewModel that is a ShareCenterHottestUiViewModel: a
 * lazy delegate yields the view model, onCreate stores it in postUiViewModel after the superclass
 * step, and getPostUiViewModel returns that field.
 */
package com.valrera.petpal.ui_feature.square.daily_share;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;
import unnamed.FeedPostListViewModel;
import unnamed.FragmentSupplier;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

/**
 * desc ： 最热帖子列表
 */

@AndroidEntryPoint
public final class ShareCenterHottestFragment extends Hilt_ShareCenterHottestFragment {

    protected FeedPostListViewModel postUiViewModel;

    @Override
    public void setPostUiViewModel(FeedPostListViewModel viewModel) {
        postUiViewModel = viewModel;
    }

    /**
     * ViewModelLazy takes store, factory and extras producers in that order, so the
     * FragmentSupplier objects tagged 0, 2 and 1 fill those slots; its getValue caches the view
     * model after the first call.
     */
    private final Lazy postUiViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ShareCenterHottestUiViewModel.class),
            new FragmentSupplier(this, 0),
            new FragmentSupplier(this, 2),
            new FragmentSupplier(this, 1));

    private final ShareCenterHottestUiViewModel resolvePostUiViewModel() {
        return (ShareCenterHottestUiViewModel) postUiViewModel$delegate.getValue();
    }

    @Override
    public FeedPostListViewModel getPostUiViewModel() {
        FeedPostListViewModel viewModel = postUiViewModel;
        // Reading before onCreate, and without an earlier setPostUiViewModel, ends here with an
        // exception.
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
