/*
 * A fragment that fills a view pager with list pages built from the callbacks and three list view
 * models it was constructed with, starts two coroutines in its lifecycle scope, and sends taps on
 * the toolbar's navigation icon to onBackClick. Everything is fixed at construction. The
 * no-argument constructor leaves every field null, and onViewCreated detects that through
 * meUserEnterUiViewModel and removes the fragment before any setup. Otherwise setup runs in a
 * fixed order (observers, pager, tabs, then click listeners), and each step reads the binding
 * inflated in onCreateView.
 */
package com.valrera.petpal.ui_feature.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.square.databinding.MyfragmentAdoptionCenterBinding;

import dagger.hilt.android.AndroidEntryPoint;

import pager.MeUserPagerAdapter;

@AndroidEntryPoint
public final class MeUserEnterFragment extends Hilt_MeUserEnterFragment {
    
    /**
     * Stores each argument exactly as given, with no null checks; the no-argument constructor
     * depends on that to pass nineteen nulls. systemStateViewModel and meUserEnterUiViewModel are
     * kept here but are not handed to the pager adapter.
     */
    public MeUserEnterFragment(SystemStateViewModel systemStateViewModel, MeUserEnterUiViewModel meUserEnterUiViewModel, MeUserNoteUiViewModel meUserNoteUiViewModel, MeUserFavoriteUiViewModel meUserFavoriteUiViewModel, MeUserDraftUiViewModel meUserDraftUiViewModel, kotlin.jvm.functions.Function2 onLikeClick, kotlin.jvm.functions.Function1 onCommentClick, kotlin.jvm.functions.Function1 onMoreClick, kotlin.jvm.functions.Function1 onUserClick, kotlin.jvm.functions.Function1 onContentClick, kotlin.jvm.functions.Function3 onImageClick, kotlin.jvm.functions.Function2 onMoreImagesClick, kotlin.jvm.functions.Function0 onHeaderBtn1Click, kotlin.jvm.functions.Function0 onHeaderBtn2Click, kotlin.jvm.functions.Function0 onHeaderBtn3Click, kotlin.jvm.functions.Function1 onAddFollowClick, kotlin.jvm.functions.Function2 onRefreshList, kotlin.jvm.functions.Function2 onLoadMoreList, kotlin.jvm.functions.Function0 onBackClick) {
        super();
        this.systemStateViewModel = systemStateViewModel;
        this.meUserEnterUiViewModel = meUserEnterUiViewModel;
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
        this.onHeaderBtn1Click = onHeaderBtn1Click;
        this.onHeaderBtn2Click = onHeaderBtn2Click;
        this.onHeaderBtn3Click = onHeaderBtn3Click;
        this.onAddFollowClick = onAddFollowClick;
        this.onRefreshList = onRefreshList;
        this.onLoadMoreList = onLoadMoreList;
        this.onBackClick = onBackClick;
    }

    // Bits of defaultsMask mark the callbacks that fall back to no-op defaults
    public MeUserEnterFragment(SystemStateViewModel systemStateViewModel, MeUserEnterUiViewModel meUserEnterUiViewModel, MeUserNoteUiViewModel meUserNoteUiViewModel, MeUserFavoriteUiViewModel meUserFavoriteUiViewModel, MeUserDraftUiViewModel meUserDraftUiViewModel, kotlin.jvm.functions.Function2 onLikeClick, kotlin.jvm.functions.Function1 onCommentClick, kotlin.jvm.functions.Function1 onMoreClick, kotlin.jvm.functions.Function1 onUserClick, kotlin.jvm.functions.Function1 onContentClick, kotlin.jvm.functions.Function3 onImageClick, kotlin.jvm.functions.Function2 onMoreImagesClick, kotlin.jvm.functions.Function0 onHeaderBtn1Click, kotlin.jvm.functions.Function0 onHeaderBtn2Click, kotlin.jvm.functions.Function0 onHeaderBtn3Click, kotlin.jvm.functions.Function1 onAddFollowClick, kotlin.jvm.functions.Function2 onRefreshList, kotlin.jvm.functions.Function2 onLoadMoreList, kotlin.jvm.functions.Function0 onBackClick, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The low five bits, 0x1 to 0x10, line up with the five view models and are never tested,
        // so the view models always pass through unchanged. Callbacks start at 0x20 for
        // onLikeClick and double up to 0x40000 for onBackClick. For example, a mask of 0x40020
        // puts no-ops in place of onLikeClick and onBackClick only. The refresh and load-more
        // defaults take a page and a continuation and return Unit, so they finish without
        // suspending. marker is not read.
        this(systemStateViewModel, meUserEnterUiViewModel, meUserNoteUiViewModel, meUserFavoriteUiViewModel, meUserDraftUiViewModel,
                (defaultsMask & 0x20) != 0 ? (kotlin.jvm.functions.Function2) (entity, liked) -> kotlin.Unit.INSTANCE : onLikeClick,
                (defaultsMask & 0x40) != 0 ? (kotlin.jvm.functions.Function1) entity -> kotlin.Unit.INSTANCE : onCommentClick,
                (defaultsMask & 0x80) != 0 ? (kotlin.jvm.functions.Function1) entity -> kotlin.Unit.INSTANCE : onMoreClick,
                (defaultsMask & 0x100) != 0 ? (kotlin.jvm.functions.Function1) entity -> kotlin.Unit.INSTANCE : onUserClick,
                (defaultsMask & 0x200) != 0 ? (kotlin.jvm.functions.Function1) entity -> kotlin.Unit.INSTANCE : onContentClick,
                (defaultsMask & 0x400) != 0 ? (kotlin.jvm.functions.Function3) (entity, index, text) -> kotlin.Unit.INSTANCE : onImageClick,
                (defaultsMask & 0x800) != 0 ? (kotlin.jvm.functions.Function2) (entity, index) -> kotlin.Unit.INSTANCE : onMoreImagesClick,
                (defaultsMask & 0x1000) != 0 ? (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE : onHeaderBtn1Click,
                (defaultsMask & 0x2000) != 0 ? (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE : onHeaderBtn2Click,
                (defaultsMask & 0x4000) != 0 ? (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE : onHeaderBtn3Click,
                (defaultsMask & 0x8000) != 0 ? (kotlin.jvm.functions.Function1) entity -> kotlin.Unit.INSTANCE : onAddFollowClick,
                (defaultsMask & 0x10000) != 0 ? (kotlin.jvm.functions.Function2) (page, continuation) -> kotlin.Unit.INSTANCE : onRefreshList,
                (defaultsMask & 0x20000) != 0 ? (kotlin.jvm.functions.Function2) (page, continuation) -> kotlin.Unit.INSTANCE : onLoadMoreList,
                (defaultsMask & 0x40000) != 0 ? (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE : onBackClick);
    }

    /**
     * The system recreates the page (after a rotation or a process restore) through this
     * constructor, without the callbacks and view models, so onViewCreated removes it.
     */
    public MeUserEnterFragment() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Package-private rather than private, so other classes in this package can read them;
     * meUserEnterUiViewModel also serves as the null marker that onViewCreated tests.
     */
    final SystemStateViewModel systemStateViewModel;
    final MeUserEnterUiViewModel meUserEnterUiViewModel;
    private final MeUserNoteUiViewModel meUserNoteUiViewModel;
    private final MeUserFavoriteUiViewModel meUserFavoriteUiViewModel;
    private final MeUserDraftUiViewModel meUserDraftUiViewModel;
    
    /**
     * Every callback except onBackClick goes only to the pager adapter; onBackClick is used only
     * by the toolbar navigation listener.
     */
    private final kotlin.jvm.functions.Function2 onLikeClick;
    private final kotlin.jvm.functions.Function1 onCommentClick;
    private final kotlin.jvm.functions.Function1 onMoreClick;
    private final kotlin.jvm.functions.Function1 onUserClick;
    private final kotlin.jvm.functions.Function1 onContentClick;
    private final kotlin.jvm.functions.Function3 onImageClick;
    private final kotlin.jvm.functions.Function2 onMoreImagesClick;
    private final kotlin.jvm.functions.Function0 onHeaderBtn1Click;
    private final kotlin.jvm.functions.Function0 onHeaderBtn2Click;
    private final kotlin.jvm.functions.Function0 onHeaderBtn3Click;
    private final kotlin.jvm.functions.Function1 onAddFollowClick;
    private final kotlin.jvm.functions.Function2 onRefreshList;
    private final kotlin.jvm.functions.Function2 onLoadMoreList;
    private final kotlin.jvm.functions.Function0 onBackClick;
    
    /**
     * Assigned in onCreateView; every setup step dereferences it, so those steps must run only
     * after the view exists.
     */
    MyfragmentAdoptionCenterBinding binding;
    
    /**
     * Replaced with a new adapter each time a view is created, since setupViewPager runs from
     * onViewCreated.
     */
    private MeUserPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MyfragmentAdoptionCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the enter view model is tested; it is null when the fragment came from the
        // no-argument constructor, and returning here keeps setupViewPager from building an
        // adapter out of null view models and callbacks.
        if (meUserEnterUiViewModel == null) {
            // commit schedules the removal rather than doing it at once, so the view briefly
            // remains with nothing set up.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        // setupViewPager comes before setupTabLayout so the adapter is already on the pager when
        // the second coroutine starts; lifecycleScope dispatches on Dispatchers.Main.immediate, so
        // a launch from the main thread can begin running before launch returns.
        setupObservers();
        setupViewPager();
        setupTabLayout();
        setupClickListeners();
    }

    private void setupObservers() {
        // The trailing 0 picks which body the shared launch block runs, and setupTabLayout passes
        // 1. The scope belongs to the fragment's lifecycle, not its view's, so the coroutine lives
        // until the fragment itself is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MeUserEnterLaunchBlock(this, null, 0));
    }

    private void setupTabLayout() {
        
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MeUserEnterLaunchBlock(this, null, 1));
    }

    private void setupViewPager() {
        // The argument order must match the adapter's constructor: this fragment as host, thirteen
        // callbacks, then the note, favorite and draft view models.
        pagerAdapter = new MeUserPagerAdapter(
            this,
            onLikeClick,
            onCommentClick,
            onMoreClick,
            onUserClick,
            onContentClick,
            onImageClick,
            onMoreImagesClick,
            onHeaderBtn1Click,
            onHeaderBtn2Click,
            onHeaderBtn3Click,
            onAddFollowClick,
            onRefreshList,
            onLoadMoreList,
            meUserNoteUiViewModel,
            meUserFavoriteUiViewModel,
            meUserDraftUiViewModel
        );
        binding.viewPager.setAdapter(pagerAdapter);
    }

    private void setupClickListeners() {
        // The clicked view is ignored and only onBackClick runs.
        binding.toolbar.setNavigationOnClickListener(view -> lambdaBackNavigation(this, view));
        binding.ivFilter.setOnClickListener(view -> lambdaViewClick(view));
    }

    /**
     * Static and handed the fragment explicitly; the callback's return value is dropped.
     */
    private static final void lambdaBackNavigation(MeUserEnterFragment fragment, View it) {
        fragment.onBackClick.invoke();
    }

    // The filter button has no action
    private static final void lambdaViewClick(View it) {
    
    }
}
