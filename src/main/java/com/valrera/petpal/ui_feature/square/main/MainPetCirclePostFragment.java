/*
 * Connects a post-list fragment to MainPetCirclePostUiViewModel and to the tab layout height held
 * by SquareEnterUiViewModel. Both view models come from ViewModelLazy delegates and are created on
 * first access. onCreate stores the post view model through setPostUiViewModel. It then passes the
 * tabLayoutHeight StateFlow to setupObserver4SystemStateBar, which launches a coroutine in the
 * scope from AppUtils.getLifecycleScope. Because the stored view model overrides setPostList,
 * every list it publishes starts with a fixed leading item.
 */
package com.valrera.petpal.ui_feature.square.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.BuildersKt;
import unnamed.FeedPostListViewModel;
import kotlin.Lazy;
import unnamed.PetCirclePostViewModelSupplier;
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
public final class MainPetCirclePostFragment extends Hilt_MainPetCirclePostFragment {
    /**
     * Lazily resolved on the first getValue, done in onCreate. Following the ViewModelLazy
     * constructor, the suppliers built with 0, 2 and 1 act as the store, factory and extras
     * producers.
     */
    private final Lazy _postUiViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainPetCirclePostUiViewModel.class), new PetCirclePostViewModelSupplier(this, 0), new PetCirclePostViewModelSupplier(this, 2), new PetCirclePostViewModelSupplier(this, 1));

    /**
     * Declared as FeedPostListViewModel, but after onCreate it holds the
     * MainPetCirclePostUiViewModel instance, which changes how setPostList behaves.
     */
    protected FeedPostListViewModel postUiViewModel;
    @NonNull
    @Override
    public FeedPostListViewModel getPostUiViewModel() {
        // Fails when read before onCreate has assigned it
        if (postUiViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("postUiViewModel");
            // Unreachable, since the call above always throws; it closes the branch so the method
            // cannot fall through.
            throw null;
        }
        return postUiViewModel;
    }

    @Override
    public void setPostUiViewModel(@NonNull FeedPostListViewModel postUiViewModel) {
        this.postUiViewModel = postUiViewModel;
    }

    /**
     * Resolved in onCreate; only its tabLayoutHeight flow is used by this fragment.
     */
    private final Lazy squareEnterUiViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SquareEnterUiViewModel.class), new PetCirclePostViewModelSupplier(this, 3), new PetCirclePostViewModelSupplier(this, 5), new PetCirclePostViewModelSupplier(this, 4));

    private MainPetCirclePostUiViewModel get_postUiViewModel() {
        return (MainPetCirclePostUiViewModel) _postUiViewModelDelegate.getValue();
    }

    private SquareEnterUiViewModel getSquareEnterUiViewModel() {
        return (SquareEnterUiViewModel) squareEnterUiViewModelDelegate.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate and before any read of getPostUiViewModel, which throws
        // until this runs.
        setPostUiViewModel(get_postUiViewModel());
        setupObserver4SystemStateBar(getSquareEnterUiViewModel().getTabLayoutHeight());
    }

    // Follows the tab layout height shared by the square screen
    private void setupObserver4SystemStateBar(final StateFlow tabLayoutHeight) {
        // Uses the empty context and the default start, so the block is scheduled immediately in
        // that scope, with this fragment and the flow captured by the lambda.
        BuildersKt.launch(AppUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MultiCaseSuspendLambda(this,
                tabLayoutHeight, null, 8));
    }
}
