/*
 * A favorites-list fragment that keeps nothing of its own: both constructors hand thirteen
 * callbacks and a favorite view model to the superclass constructor in the order received. The
 * mask constructor lets a caller leave out any callback and puts a private static no-op in its
 * place; the static helpers serve only as those defaults. The view model has no mask bit, so it is
 * always the caller's value.
 */
package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.core.entity.square.PostItemUiEntity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class MeUserFavoriteFragment extends Hilt_MeUserFavoriteFragment {

    /**
     * Forwards every argument unchanged and stores nothing, so the superclass holds these
     * references.
     */
    public MeUserFavoriteFragment(kotlin.jvm.functions.Function2 onLikeClick, kotlin.jvm.functions.Function1 onCommentClick, kotlin.jvm.functions.Function1 onMoreClick, kotlin.jvm.functions.Function1 onUserClick, kotlin.jvm.functions.Function1 onContentClick, kotlin.jvm.functions.Function3 onImageClick, kotlin.jvm.functions.Function2 onMoreImagesClick, kotlin.jvm.functions.Function0 onHeaderBtn1Click, kotlin.jvm.functions.Function0 onHeaderBtn2Click, kotlin.jvm.functions.Function0 onHeaderBtn3Click, kotlin.jvm.functions.Function1 onAddFollowClick, kotlin.jvm.functions.Function2 onRefreshList, kotlin.jvm.functions.Function2 onLoadMoreList, MeUserFavoriteUiViewModel meUserFavoriteUiViewModel) {
        super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, onHeaderBtn1Click, onHeaderBtn2Click, onHeaderBtn3Click, onAddFollowClick, onRefreshList, onLoadMoreList, meUserFavoriteUiViewModel);
    }

    // Bits of defaultsMask mark the callbacks that fall back to no-op defaults
    public MeUserFavoriteFragment(kotlin.jvm.functions.Function2 onLikeClick, kotlin.jvm.functions.Function1 onCommentClick, kotlin.jvm.functions.Function1 onMoreClick, kotlin.jvm.functions.Function1 onUserClick, kotlin.jvm.functions.Function1 onContentClick, kotlin.jvm.functions.Function3 onImageClick, kotlin.jvm.functions.Function2 onMoreImagesClick, kotlin.jvm.functions.Function0 onHeaderBtn1Click, kotlin.jvm.functions.Function0 onHeaderBtn2Click, kotlin.jvm.functions.Function0 onHeaderBtn3Click, kotlin.jvm.functions.Function1 onAddFollowClick, kotlin.jvm.functions.Function2 onRefreshList, kotlin.jvm.functions.Function2 onLoadMoreList, MeUserFavoriteUiViewModel meUserFavoriteUiViewModel, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 0x1 selects onLikeClick, and each following callback takes the next power of two, up
        // to 0x1000 for onLoadMoreList. No view models come before the callbacks here, so
        // onLikeClick is bit 0x1 rather than the 0x20 it has in MeUserEnterFragment. A mask of
        // 0x1800, for example, replaces only the refresh and load-more callbacks. The default
        // lambdas cast their arguments to PostItemUiEntity, Boolean, Integer and String and unbox
        // the Boolean and Integer, so callers must pass those types with non-null flags and
        // indexes. marker is not read.
        this((defaultsMask & 1) != 0 ? (kotlin.jvm.functions.Function2) (entity, liked) -> lambdaEntityFlagFav((PostItemUiEntity) entity, (Boolean) liked) : onLikeClick,
                (defaultsMask & 2) != 0 ? (kotlin.jvm.functions.Function1) entity -> lambdaEntityFav((PostItemUiEntity) entity) : onCommentClick,
                (defaultsMask & 4) != 0 ? (kotlin.jvm.functions.Function1) entity -> lambdaEntityFavItem((PostItemUiEntity) entity) : onMoreClick,
                (defaultsMask & 8) != 0 ? (kotlin.jvm.functions.Function1) entity -> lambdaEntityFavUser((PostItemUiEntity) entity) : onUserClick,
                (defaultsMask & 0x10) != 0 ? (kotlin.jvm.functions.Function1) entity -> lambdaEntityFavMore((PostItemUiEntity) entity) : onContentClick,
                (defaultsMask & 0x20) != 0 ? (kotlin.jvm.functions.Function3) (entity, index, text) -> lambdaEntityFavIndexText((PostItemUiEntity) entity, (Integer) index, (String) text) : onImageClick,
                (defaultsMask & 0x40) != 0 ? (kotlin.jvm.functions.Function2) (entity, index) -> lambdaEntityFavIndex((PostItemUiEntity) entity, (Integer) index) : onMoreImagesClick,
                (defaultsMask & 0x80) != 0 ? (kotlin.jvm.functions.Function0) () -> lambdaNoArgRefresh() : onHeaderBtn1Click,
                (defaultsMask & 0x100) != 0 ? (kotlin.jvm.functions.Function0) () -> lambdaNoArgHeader() : onHeaderBtn2Click,
                (defaultsMask & 0x200) != 0 ? (kotlin.jvm.functions.Function0) () -> lambdaNoArgEmpty() : onHeaderBtn3Click,
                (defaultsMask & 0x400) != 0 ? (kotlin.jvm.functions.Function1) entity -> lambdaEntityFavImage((PostItemUiEntity) entity) : onAddFollowClick,
                (defaultsMask & 0x800) != 0 ? (kotlin.jvm.functions.Function2) (page, continuation) -> kotlin.Unit.INSTANCE : onRefreshList,
                (defaultsMask & 0x1000) != 0 ? (kotlin.jvm.functions.Function2) (page, continuation) -> kotlin.Unit.INSTANCE : onLoadMoreList,
                meUserFavoriteUiViewModel);
    }

    /**
     * Each default below ignores its arguments and returns kotlin.Unit.INSTANCE.
     */
    private static final kotlin.Unit lambdaEntityFlagFav(PostItemUiEntity it, boolean flag) {

        // Default for onLikeClick; flag receives the unboxed Boolean.
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit lambdaEntityFav(PostItemUiEntity it) {

        // Default for onCommentClick.
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit lambdaEntityFavItem(PostItemUiEntity it) {

        // Default for onMoreClick.
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit lambdaEntityFavUser(PostItemUiEntity it) {

        // Default for onUserClick.
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit lambdaEntityFavMore(PostItemUiEntity it) {

        // Default for onContentClick.
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit lambdaEntityFavIndexText(PostItemUiEntity it, int index, String text) {

        // Default for onImageClick; index and text come from the unboxed Integer and cast String.
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit lambdaEntityFavIndex(PostItemUiEntity it, int index) {

        // Default for onMoreImagesClick.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Default for onHeaderBtn1Click; the refresh and load-more defaults are inline lambdas in the
     * mask constructor instead.
     */
    private static final kotlin.Unit lambdaNoArgRefresh() {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Default for onHeaderBtn2Click.
     */
    private static final kotlin.Unit lambdaNoArgHeader() {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Default for onHeaderBtn3Click.
     */
    private static final kotlin.Unit lambdaNoArgEmpty() {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Default for onAddFollowClick.
     */
    private static final kotlin.Unit lambdaEntityFavImage(PostItemUiEntity it) {

        return kotlin.Unit.INSTANCE;
    }
}
