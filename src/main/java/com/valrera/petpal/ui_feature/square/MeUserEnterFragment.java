package com.valrera.petpal.ui_feature.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.square.databinding.MyfragmentAdoptionCenterBinding;

import dagger.hilt.android.AndroidEntryPoint;

import pager.MeUserPagerAdapter;

/**
 * Every callback and view model arrives through the constructor and is kept final. Hilt handles
 * injection through the Hilt_MeUserEnterFragment base.
 */
@AndroidEntryPoint
public final class MeUserEnterFragment extends Hilt_MeUserEnterFragment {
    
    public MeUserEnterFragment(SystemStateViewModel systemStateViewModel, MeUserEnterUiViewModel meUserEnterUiViewModel, MeUserNoteUiViewModel meUserNoteUiViewModel, MeUserFavoriteUiViewModel meUserFavoriteUiViewModel, MeUserDraftUiViewModel meUserDraftUiViewModel, v6.p_2 onLikeClick, v6.l_2 onCommentClick, v6.l_2 onMoreClick, v6.l_2 onUserClick, v6.l_2 onContentClick, v6.q_2 onImageClick, v6.p_2 onMoreImagesClick, v6.a_2 onHeaderBtn1Click, v6.a_2 onHeaderBtn2Click, v6.a_2 onHeaderBtn3Click, v6.l_2 onAddFollowClick, v6.p_2 onRefreshList, v6.p_2 onLoadMoreList, v6.a_2 onBackClick) {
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
    public MeUserEnterFragment(SystemStateViewModel systemStateViewModel, MeUserEnterUiViewModel meUserEnterUiViewModel, MeUserNoteUiViewModel meUserNoteUiViewModel, MeUserFavoriteUiViewModel meUserFavoriteUiViewModel, MeUserDraftUiViewModel meUserDraftUiViewModel, v6.p_2 onLikeClick, v6.l_2 onCommentClick, v6.l_2 onMoreClick, v6.l_2 onUserClick, v6.l_2 onContentClick, v6.q_2 onImageClick, v6.p_2 onMoreImagesClick, v6.a_2 onHeaderBtn1Click, v6.a_2 onHeaderBtn2Click, v6.a_2 onHeaderBtn3Click, v6.l_2 onAddFollowClick, v6.p_2 onRefreshList, v6.p_2 onLoadMoreList, v6.a_2 onBackClick, int defaultsMask, w6.f_2 marker) {
        // Bit n of defaultsMask matches constructor parameter n, counting from 0. Bits 0x1 to 0x10
        // would cover the five view models, which have no default and are always used as passed.
        // Example: a mask of 0x40020 replaces only onLikeClick and onBackClick with no-op
        // callbacks. marker is never read.
        this(systemStateViewModel, meUserEnterUiViewModel, meUserNoteUiViewModel, meUserFavoriteUiViewModel, meUserDraftUiViewModel,
                (defaultsMask & 0x20) != 0 ? (v6.p_2) (entity, liked) -> i6.m_2.a : onLikeClick,
                (defaultsMask & 0x40) != 0 ? (v6.l_2) entity -> i6.m_2.a : onCommentClick,
                (defaultsMask & 0x80) != 0 ? (v6.l_2) entity -> i6.m_2.a : onMoreClick,
                (defaultsMask & 0x100) != 0 ? (v6.l_2) entity -> i6.m_2.a : onUserClick,
                (defaultsMask & 0x200) != 0 ? (v6.l_2) entity -> i6.m_2.a : onContentClick,
                (defaultsMask & 0x400) != 0 ? (v6.q_2) (entity, index, text) -> i6.m_2.a : onImageClick,
                (defaultsMask & 0x800) != 0 ? (v6.p_2) (entity, index) -> i6.m_2.a : onMoreImagesClick,
                (defaultsMask & 0x1000) != 0 ? (v6.a_2) () -> i6.m_2.a : onHeaderBtn1Click,
                (defaultsMask & 0x2000) != 0 ? (v6.a_2) () -> i6.m_2.a : onHeaderBtn2Click,
                (defaultsMask & 0x4000) != 0 ? (v6.a_2) () -> i6.m_2.a : onHeaderBtn3Click,
                (defaultsMask & 0x8000) != 0 ? (v6.l_2) entity -> i6.m_2.a : onAddFollowClick,
                (defaultsMask & 0x10000) != 0 ? (v6.p_2) (page, continuation) -> i6.m_2.a : onRefreshList,
                (defaultsMask & 0x20000) != 0 ? (v6.p_2) (page, continuation) -> i6.m_2.a : onLoadMoreList,
                (defaultsMask & 0x40000) != 0 ? (v6.a_2) () -> i6.m_2.a : onBackClick);
    }

    /**
     * These two are package-private, unlike the other view models, so other classes in this
     * package can reach them.
     */
    final SystemStateViewModel systemStateViewModel;
    final MeUserEnterUiViewModel meUserEnterUiViewModel;
    private final MeUserNoteUiViewModel meUserNoteUiViewModel;
    private final MeUserFavoriteUiViewModel meUserFavoriteUiViewModel;
    private final MeUserDraftUiViewModel meUserDraftUiViewModel;
    
    private final v6.p_2 onLikeClick;
    private final v6.l_2 onCommentClick;
    private final v6.l_2 onMoreClick;
    private final v6.l_2 onUserClick;
    private final v6.l_2 onContentClick;
    private final v6.q_2 onImageClick;
    private final v6.p_2 onMoreImagesClick;
    private final v6.a_2 onHeaderBtn1Click;
    private final v6.a_2 onHeaderBtn2Click;
    private final v6.a_2 onHeaderBtn3Click;
    private final v6.l_2 onAddFollowClick;
    private final v6.p_2 onRefreshList;
    private final v6.p_2 onLoadMoreList;
    private final v6.a_2 onBackClick;
    
    /**
     * Package-private and assigned only in onCreateView. Every setup step in onViewCreated
     * dereferences it.
     */
    MyfragmentAdoptionCenterBinding binding;
    
    private MeUserPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MyfragmentAdoptionCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already run, so binding is set. setupViewPager attaches the adapter
        // before setupTabLayout starts its block, and click listeners are wired last.
        setupObservers();
        setupViewPager();
        setupTabLayout();
        setupClickListeners();
    }

    private void setupObservers() {
        // Same call shape as setupTabLayout. Only the last MeUserEnterLaunchBlock argument
        // differs: 0 here, 1 there.
        f7.z_2.n(androidx.lifecycle.e1_2.e(this), null, new MeUserEnterLaunchBlock(this, null, 0), 3);
    }

    private void setupTabLayout() {
        
        f7.z_2.n(androidx.lifecycle.e1_2.e(this), null, new MeUserEnterLaunchBlock(this, null, 1), 3);
    }

    private void setupViewPager() {
        // The adapter gets this fragment, the same callback instances and the three list view
        // models. onBackClick and systemStateViewModel stay here and are not passed on.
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
        // Toolbar navigation is the only place in this class that invokes onBackClick.
        binding.toolbar.setNavigationOnClickListener(view -> lambdaBackNavigation(this, view));
        binding.ivFilter.setOnClickListener(view -> lambdaViewClick(view));
    }

    private static final void lambdaBackNavigation(MeUserEnterFragment fragment, View it) {
        fragment.onBackClick.invoke();
    }

    // The filter button has no action
    private static final void lambdaViewClick(View it) {
    
    }
}
