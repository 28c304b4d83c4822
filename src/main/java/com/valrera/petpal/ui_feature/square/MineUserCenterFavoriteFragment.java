/*
 * Favorites page of the user center. It takes ten list callbacks and the favorite view model, then
 * forwards them all to its superclass constructor in the same relative order, filling three extra
 * callback slots between onMoreImagesClick and onAddFollowClick. The favorite view model goes in
 * last.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public final class MineUserCenterFavoriteFragment extends Hilt_MineUserCenterFavoriteFragment {

    /**
     * The superclass takes its callbacks by position. Swapping two of the same arity, such as two
     * Function1 arguments, still compiles because the types are raw, but wires the wrong action to
     * the control.
     */
    public MineUserCenterFavoriteFragment(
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
        @NotNull MineUserFavoriteUiViewModel meUserFavoriteUiViewModel
    ) {
        // The three slots between onMoreImagesClick and onAddFollowClick get lambdas that only
        // return kotlin.Unit.INSTANCE. Those actions are not wired on this page.
        super(
            onLikeClick,
            onCommentClick,
            onMoreClick,
            onUserClick,
            onContentClick,
            onImageClick,
            onMoreImagesClick,
            () -> kotlin.Unit.INSTANCE,
            () -> kotlin.Unit.INSTANCE,
            () -> kotlin.Unit.INSTANCE,
            onAddFollowClick,
            onRefreshList,
            onLoadMoreList,
            meUserFavoriteUiViewModel
        );
    }

}
