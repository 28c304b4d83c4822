package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.core.entity.square.PostItemUiEntity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Thin subclass: every callback and the view model go straight to the Hilt_MeUserFavoriteFragment
 * base constructor.
 */
@AndroidEntryPoint
public final class MeUserFavoriteFragment extends Hilt_MeUserFavoriteFragment {

    public MeUserFavoriteFragment(v6.p_2 onLikeClick, v6.l_2 onCommentClick, v6.l_2 onMoreClick, v6.l_2 onUserClick, v6.l_2 onContentClick, v6.q_2 onImageClick, v6.p_2 onMoreImagesClick, v6.a_2 onHeaderBtn1Click, v6.a_2 onHeaderBtn2Click, v6.a_2 onHeaderBtn3Click, v6.l_2 onAddFollowClick, v6.p_2 onRefreshList, v6.p_2 onLoadMoreList, MeUserFavoriteUiViewModel meUserFavoriteUiViewModel) {
        super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, onHeaderBtn1Click, onHeaderBtn2Click, onHeaderBtn3Click, onAddFollowClick, onRefreshList, onLoadMoreList, meUserFavoriteUiViewModel);
    }

    // Bits of defaultsMask mark the callbacks that fall back to no-op defaults
    public MeUserFavoriteFragment(v6.p_2 onLikeClick, v6.l_2 onCommentClick, v6.l_2 onMoreClick, v6.l_2 onUserClick, v6.l_2 onContentClick, v6.q_2 onImageClick, v6.p_2 onMoreImagesClick, v6.a_2 onHeaderBtn1Click, v6.a_2 onHeaderBtn2Click, v6.a_2 onHeaderBtn3Click, v6.l_2 onAddFollowClick, v6.p_2 onRefreshList, v6.p_2 onLoadMoreList, MeUserFavoriteUiViewModel meUserFavoriteUiViewModel, int defaultsMask, w6.f_2 marker) {
        // Bit n of defaultsMask matches parameter n from 0, so 0x1 is onLikeClick and 0x1000 is
        // onLoadMoreList. meUserFavoriteUiViewModel has no bit and is always passed through.
        // Example: mask 0x1800 replaces only onRefreshList and onLoadMoreList. The defaults cast
        // their arguments, so a wrong type throws ClassCastException and a null Boolean or Integer
        // throws NullPointerException on unboxing. marker is never read.
        this((defaultsMask & 1) != 0 ? (v6.p_2) (entity, liked) -> lambdaEntityFlagFav((PostItemUiEntity) entity, (Boolean) liked) : onLikeClick,
                (defaultsMask & 2) != 0 ? (v6.l_2) entity -> lambdaEntityFav((PostItemUiEntity) entity) : onCommentClick,
                (defaultsMask & 4) != 0 ? (v6.l_2) entity -> lambdaEntityFavItem((PostItemUiEntity) entity) : onMoreClick,
                (defaultsMask & 8) != 0 ? (v6.l_2) entity -> lambdaEntityFavUser((PostItemUiEntity) entity) : onUserClick,
                (defaultsMask & 0x10) != 0 ? (v6.l_2) entity -> lambdaEntityFavMore((PostItemUiEntity) entity) : onContentClick,
                (defaultsMask & 0x20) != 0 ? (v6.q_2) (entity, index, text) -> lambdaEntityFavIndexText((PostItemUiEntity) entity, (Integer) index, (String) text) : onImageClick,
                (defaultsMask & 0x40) != 0 ? (v6.p_2) (entity, index) -> lambdaEntityFavIndex((PostItemUiEntity) entity, (Integer) index) : onMoreImagesClick,
                (defaultsMask & 0x80) != 0 ? (v6.a_2) () -> lambdaNoArgRefresh() : onHeaderBtn1Click,
                (defaultsMask & 0x100) != 0 ? (v6.a_2) () -> lambdaNoArgHeader() : onHeaderBtn2Click,
                (defaultsMask & 0x200) != 0 ? (v6.a_2) () -> lambdaNoArgEmpty() : onHeaderBtn3Click,
                (defaultsMask & 0x400) != 0 ? (v6.l_2) entity -> lambdaEntityFavImage((PostItemUiEntity) entity) : onAddFollowClick,
                (defaultsMask & 0x800) != 0 ? (v6.p_2) (page, continuation) -> i6.m_2.a : onRefreshList,
                (defaultsMask & 0x1000) != 0 ? (v6.p_2) (page, continuation) -> i6.m_2.a : onLoadMoreList,
                meUserFavoriteUiViewModel);
    }

    /**
     * Each default below ignores its arguments and returns i6.m_2.a.
     */
    private static final i6.m_2 lambdaEntityFlagFav(PostItemUiEntity it, boolean flag) {

        return i6.m_2.a;
    }

    private static final i6.m_2 lambdaEntityFav(PostItemUiEntity it) {

        return i6.m_2.a;
    }

    private static final i6.m_2 lambdaEntityFavItem(PostItemUiEntity it) {

        return i6.m_2.a;
    }

    private static final i6.m_2 lambdaEntityFavUser(PostItemUiEntity it) {

        return i6.m_2.a;
    }

    private static final i6.m_2 lambdaEntityFavMore(PostItemUiEntity it) {

        return i6.m_2.a;
    }

    private static final i6.m_2 lambdaEntityFavIndexText(PostItemUiEntity it, int index, String text) {

        return i6.m_2.a;
    }

    private static final i6.m_2 lambdaEntityFavIndex(PostItemUiEntity it, int index) {

        return i6.m_2.a;
    }

    private static final i6.m_2 lambdaNoArgRefresh() {
        return i6.m_2.a;
    }

    private static final i6.m_2 lambdaNoArgHeader() {
        return i6.m_2.a;
    }

    private static final i6.m_2 lambdaNoArgEmpty() {
        return i6.m_2.a;
    }

    private static final i6.m_2 lambdaEntityFavImage(PostItemUiEntity it) {

        return i6.m_2.a;
    }
}
