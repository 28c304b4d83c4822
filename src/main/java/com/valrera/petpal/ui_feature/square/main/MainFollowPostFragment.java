/*
 * Connects a feed fragment to its list view model and to the tab layout height held by
 * SquareEnterUiViewModel. Two ViewModelLazy delegates create MainFollowPostUiViewModel and
 * SquareEnterUiViewModel on first access. onCreate stores the first in feedUiViewModel through the
 * setter. It then passes the second's tabLayoutHeight StateFlow to setupObserver4SystemStateBar,
 * which launches a coroutine in the scope from AppUtils.getLifecycleScope. The feed view model can
 * only be read once onCreate has run.
 */
package com.valrera.petpal.ui_feature.square.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.BuildersKt;
import unnamed.FeedListViewModel;
import kotlin.Lazy;
import unnamed.FragmentSupplier;
import unnamed.MultiCaseSuspendLambda;
import unnamed.AppUtils;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class MainFollowPostFragment extends Hilt_MainFollowPostFragment {
    /**
     * Resolved only on the first getValue, which onCreate triggers. Following the ViewModelLazy
     * constructor, the three FragmentSupplier objects give the store, factory and extras
     * producers, in that order.
     */
    private final Lazy _feedUiViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainFollowPostUiViewModel.class), new FragmentSupplier(this, 0), new FragmentSupplier(this, 2), new FragmentSupplier(this, 1));

    /**
     * Typed as the base FeedListViewModel, so the overridden getter serves the
     * MainFollowPostUiViewModel instance through the base contract.
     */
    protected FeedListViewModel feedUiViewModel;
    @NonNull
    @Override
    public FeedListViewModel getFeedUiViewModel() {
        // Fails when read before onCreate has assigned it
        if (feedUiViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedUiViewModel");
            // Never reached, because the call above always throws; it ends the branch so no path
            // falls through to the return.
            throw null;
        }
        return feedUiViewModel;
    }

    @Override
    public void setFeedUiViewModel(@NonNull FeedListViewModel feedUiViewModel) {
        this.feedUiViewModel = feedUiViewModel;
    }

    /**
     * A second lazy delegate with its own three suppliers; the only thing read from it here is the
     * tabLayoutHeight flow, in onCreate.
     */
    private final Lazy squareEnterUiViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SquareEnterUiViewModel.class), new FragmentSupplier(this, 3), new FragmentSupplier(this, 5), new FragmentSupplier(this, 4));

    private MainFollowPostUiViewModel get_feedUiViewModel() {
        return (MainFollowPostUiViewModel) _feedUiViewModelDelegate.getValue();
    }

    private SquareEnterUiViewModel getSquareEnterUiViewModel() {
        return (SquareEnterUiViewModel) squareEnterUiViewModelDelegate.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before anything reads getFeedUiViewModel, which throws
        // until this assignment is made.
        setFeedUiViewModel(get_feedUiViewModel());
        setupObserver4SystemStateBar(getSquareEnterUiViewModel().getTabLayoutHeight());
    }

    // Follows the tab layout height shared by the square screen
    private void setupObserver4SystemStateBar(final StateFlow tabLayoutHeight) {
        // Launched with the empty context and the default start mode, so the block is scheduled at
        // once in that scope. The lambda captures this fragment and the tabLayoutHeight flow.
        BuildersKt.launch(AppUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MultiCaseSuspendLambda(this,
                tabLayoutHeight, null, 5));
    }
}
