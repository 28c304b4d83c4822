/*
 * Fragment for the "all" tab of the buy center. It serves a BuyCenterAllUiViewModel, resolved
 * lazily, as the FeedPostListViewModel its superclass works with. The field stays unset until
 * onCreate assigns it, so the getter throws if called before then.
 */
package com.valrera.petpal.ui_feature.square.buy_center;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.FeedPostListViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.BuyCenterViewModelLambda;
import androidx.lifecycle.ViewModelLazy;

@AndroidEntryPoint
public final class BuyCenterAllFragment extends Hilt_BuyCenterAllFragment {
    private final Lazy postUiViewModelDelegate;
    protected FeedPostListViewModel postUiViewModel;

    public BuyCenterAllFragment() {
        BuyCenterViewModelLambda factoryProducer = new BuyCenterViewModelLambda(this, 2);
        // ViewModelLazy takes the class, then store, factory and extras producers; here the lambda
        // with argument 0 is the store producer, 2 the factory and 1 the extras, and nothing is
        // created until getValue runs.
        this.postUiViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BuyCenterAllUiViewModel.class),
                new BuyCenterViewModelLambda(this, 0), factoryProducer, new BuyCenterViewModelLambda(this, 1));
    }

    private final BuyCenterAllUiViewModel getBuyCenterAllViewModel() {
        return (BuyCenterAllUiViewModel) this.postUiViewModelDelegate.getValue();
    }

    @Override
    public FeedPostListViewModel getPostUiViewModel() {
        FeedPostListViewModel feedPostListViewModel = this.postUiViewModel;
        if (feedPostListViewModel != null) {
            return feedPostListViewModel;
        }
        // Reached only before onCreate has assigned the field, and raises
        // UninitializedPropertyAccessException naming it.
        Intrinsics.throwUninitializedPropertyAccessException("postUiViewModel");
        throw null;
    }

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        // The first getValue happens here, which creates or fetches the view model and stores it
        // as the feed view model.
        setPostUiViewModel(getBuyCenterAllViewModel());
    }

    @Override
    public void setPostUiViewModel(FeedPostListViewModel feedPostListViewModel) {
        // getClass() rejects null with NullPointerException, so the field is never set back to
        // null.
        feedPostListViewModel.getClass();
        this.postUiViewModel = feedPostListViewModel;
    }
}
