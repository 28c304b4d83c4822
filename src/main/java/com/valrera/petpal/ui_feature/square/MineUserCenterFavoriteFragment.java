package com.valrera.petpal.ui_feature.square;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.NotNull;

/**
 * Page for the favorites tab. It forwards the shared callbacks and view model to its superclass.
 */
@AndroidEntryPoint
public final class MineUserCenterFavoriteFragment extends Hilt_MineUserCenterFavoriteFragment {

    public MineUserCenterFavoriteFragment(
        @NotNull y6.p_2 onLikeClick,
        @NotNull y6.l_2 onCommentClick,
        @NotNull y6.l_2 onMoreClick,
        @NotNull y6.l_2 onUserClick,
        @NotNull y6.l_2 onContentClick,
        @NotNull y6.q_2 onImageClick,
        @NotNull y6.p_2 onMoreImagesClick,
        @NotNull y6.l_2 onAddFollowClick,
        @NotNull y6.p_2 onRefreshList,
        @NotNull y6.p_2 onLoadMoreList,
        @NotNull MineUserFavoriteUiViewModel meUserFavoriteUiViewModel
    ) {
        // The three slots between onMoreImagesClick and onAddFollowClick get lambdas that only
        // return l6.m_2.a. Those actions are not wired on this page.
        super(
            onLikeClick,
            onCommentClick,
            onMoreClick,
            onUserClick,
            onContentClick,
            onImageClick,
            onMoreImagesClick,
            () -> l6.m_2.a,
            () -> l6.m_2.a,
            () -> l6.m_2.a,
            onAddFollowClick,
            onRefreshList,
            onLoadMoreList,
            meUserFavoriteUiViewModel
        );
    }

}
