/*
 * Hosts the user's own center screen. onCreateView inflates the binding. onViewCreated then starts
 * two coroutines in the view lifecycle scope, installs a pager adapter that carries the list
 * callbacks and the note, favorite and draft view models, and routes the toolbar's navigation tap
 * to onBackClick, unless the view models are absent. All view setup depends on binding, so it can
 * only run after onCreateView. onDestroyView clears binding and the adapter.
 */
package com.valrera.petpal.ui_feature.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapter.MineUserCenterPagerAdapter;

import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.square.databinding.FragmentMineUserCenterBinding;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public final class MineUserCenterEnterFragment extends Hilt_MineUserCenterEnterFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists; every setup method must run inside that window.
     */
    FragmentMineUserCenterBinding binding;

    /**
     * Held so onDestroyView can drop it together with the view.
     */
    private MineUserCenterPagerAdapter pagerAdapter;

    final MineUserCenterEnterUiViewModel mineUserCenterEnterUiViewModel;
    private final MineUserNoteUiViewModel meUserNoteUiViewModel;
    private final MineUserFavoriteUiViewModel meUserFavoriteUiViewModel;
    private final MeUserDraftUiViewModel meUserDraftUiViewModel;
    /**
     * The FunctionN arity is the number of arguments each callback takes: onLikeClick takes two,
     * onImageClick three, onBackClick none. Because the types are raw, the compiler does not check
     * what those arguments are.
     */
    private final kotlin.jvm.functions.Function2 onLikeClick;
    private final kotlin.jvm.functions.Function1 onCommentClick;
    private final kotlin.jvm.functions.Function1 onMoreClick;
    private final kotlin.jvm.functions.Function1 onUserClick;
    private final kotlin.jvm.functions.Function1 onContentClick;
    private final kotlin.jvm.functions.Function3 onImageClick;
    private final kotlin.jvm.functions.Function2 onMoreImagesClick;
    private final kotlin.jvm.functions.Function1 onAddFollowClick;
    private final kotlin.jvm.functions.Function2 onRefreshList;
    private final kotlin.jvm.functions.Function2 onLoadMoreList;
    private final kotlin.jvm.functions.Function0 onBackClick;
    final SystemStateViewModel systemStateViewModel;

    /**
     * Every argument is stored unchanged. onBackClick is invoked by this fragment directly, while
     * the list callbacks and the note, favorite and draft view models are passed on to the pager
     * adapter.
     */
    public MineUserCenterEnterFragment(
            @NotNull SystemStateViewModel systemStateViewModel,
            @NotNull MineUserCenterEnterUiViewModel mineUserCenterEnterUiViewModel,
            @NotNull MineUserNoteUiViewModel meUserNoteUiViewModel,
            @NotNull MineUserFavoriteUiViewModel meUserFavoriteUiViewModel,
            @NotNull MeUserDraftUiViewModel meUserDraftUiViewModel,
            @NotNull kotlin.jvm.functions.Function2 onLikeClick,
            @NotNull kotlin.jvm.functions.Function1 onCommentClick,
            @NotNull kotlin.jvm.functions.Function1 onMoreClick,
            @NotNull kotlin.jvm.functions.Function1 onUserClick,
            @NotNull kotlin.jvm.functions.Function1 onContentClick,
            @NotNull kotlin.jvm.functions.Function3 onImageClick,
            @NotNull kotlin.jvm.functions.Function2 onMoreImagesClick,
            @NotNull kotlin.jvm.functions.Function1 onAddFollowClick,
            @NotNull kotlin.jvm.functions.Function2 onRefreshList,
            @NotNull kotlin.jvm.functions.Function2 onLoadMoreList,
            @NotNull kotlin.jvm.functions.Function0 onBackClick
    ) {
        this.systemStateViewModel = systemStateViewModel;
        this.mineUserCenterEnterUiViewModel = mineUserCenterEnterUiViewModel;
        this.meUserNoteUiViewModel = meUserNoteUiViewModel;
        this.meUserFavoriteUiViewModel = meUserFavoriteUiViewModel;
        this.meUserDraftUiViewModel = meUserDraftUiViewModel;
        this.onLikeClick = onLikeClick;
        this.onCommentClick = onCommentClick;
        this.onMoreClick = onMoreClick;
        this.onUserClick = onUserClick;
        this.onContentClick = onContentClick;
        this.onImageClick = onImageClick;
        this.onMoreImagesClick = onMoreImagesClick;
        this.onAddFollowClick = onAddFollowClick;
        this.onRefreshList = onRefreshList;
        this.onLoadMoreList = onLoadMoreList;
        this.onBackClick = onBackClick;
    }

    /**
     * The system recreates the page (after a rotation or a process restore) through this
     * constructor, without the callbacks and view models, so onViewCreated removes it.
     */
    public MineUserCenterEnterFragment() {
        // The sixteen nulls fill the sixteen parameters in order, so on this path every field,
        // onBackClick included, starts out null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the FragmentManager adds the returned root view to the
        // container itself.
        FragmentMineUserCenterBinding inflate = FragmentMineUserCenterBinding.inflate(inflater, container, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The no-arg constructor nulls every field at once, so this single check detects that
        // path. Returning here keeps the setup methods from handing null callbacks to the adapter
        // and listeners.
        if (mineUserCenterEnterUiViewModel == null) {
            // commit() schedules the removal instead of running it immediately, which is why the
            // early return is still needed to stop the rest of the setup.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        // These calls use binding and getViewLifecycleOwner(), and both are valid from here until
        // onDestroyView.
        setupObservers();
        setupViewPager();
        setupTabLayout();
        setupClickListeners();
    }

    private void setupObservers() {
        // The coroutine is launched in the view lifecycle scope, so it is cancelled when the view
        // is destroyed, not when the fragment is. z_2 receives this fragment and 0 here, and
        // setupTabLayout launches the same type with 1.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new z_2(this, null, 0));
    }

    private void setupViewPager() {
        // The adapter takes this fragment, ten list callbacks and three view models in a fixed
        // positional order. onBackClick and the two screen-level view models are not passed on.
        MineUserCenterPagerAdapter adapter = new MineUserCenterPagerAdapter(
                this,
                onLikeClick,
                onCommentClick,
                onMoreClick,
                onUserClick,
                onContentClick,
                onImageClick,
                onMoreImagesClick,
                onAddFollowClick,
                onRefreshList,
                onLoadMoreList,
                meUserNoteUiViewModel,
                meUserFavoriteUiViewModel,
                meUserDraftUiViewModel
        );
        pagerAdapter = adapter;
        binding.viewPager.setAdapter(adapter);
    }

    private void setupTabLayout() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new z_2(this, null, 1));
    }

    private void setupClickListeners() {

        // The lambda captures this fragment and hands it to the static helper, which reads
        // onBackClick at tap time.
        binding.toolbar.setNavigationOnClickListener(
            (View v) -> handleNavigationClick(this, v)
        );
        binding.ivFilter.setOnClickListener(
            MineUserCenterEnterFragment::handleFilterClick
        );
    }

    /**
     * The clicked view is ignored; the tap becomes a no-argument call to the back callback.
     */
    private static void handleNavigationClick(MineUserCenterEnterFragment fragment, View v) {
        fragment.onBackClick.invoke();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping binding lets the old view hierarchy be collected while the fragment instance
        // lives on, for example on the back stack. Any later use of binding would throw
        // NullPointerException.
        binding = null;
        pagerAdapter = null;
    }

    private static void handleFilterClick(View v) {
        // 筛选按钮点击暂不处理
    }
}
