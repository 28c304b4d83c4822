/*
 * Builds a fragment by handing thirteen callbacks and a MeUserNoteUiViewModel to
 * Hilt_MeUserNoteFragment, which it extends. The first constructor forwards every argument
 * unchanged and in the same order. The second constructor chooses, per callback, either the
 * caller's function or a replacement that ignores its arguments and returns kotlin.Unit.INSTANCE,
 * then delegates to the first. The private static helpers supply most of those replacements, while
 * the two list callbacks get inline lambdas instead.
 */
package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.core.entity.square.PostItemUiEntity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 我发布的内容 Fragment。
 */
@AndroidEntryPoint
public final class MeUserNoteFragment extends Hilt_MeUserNoteFragment {

    /**
     * Every Function type is used raw, so argument types are not checked here, and a callback that
     * gets the wrong type fails only when it is invoked. Parameter order must match the super call
     * exactly: several neighbours share a type such as Function1 or Function0, so a swap would
     * still compile.
     */
    public MeUserNoteFragment(
            kotlin.jvm.functions.Function2 onLikeClick,
            kotlin.jvm.functions.Function1 onCommentClick,
            kotlin.jvm.functions.Function1 onMoreClick,
            kotlin.jvm.functions.Function1 onUserClick,
            kotlin.jvm.functions.Function1 onContentClick,
            kotlin.jvm.functions.Function3 onImageClick,
            kotlin.jvm.functions.Function2 onMoreImagesClick,
            kotlin.jvm.functions.Function0 onHeaderBtn1Click,
            kotlin.jvm.functions.Function0 onHeaderBtn2Click,
            kotlin.jvm.functions.Function0 onHeaderBtn3Click,
            kotlin.jvm.functions.Function1 onAddFollowClick,
            kotlin.jvm.functions.Function2 onRefreshList,
            kotlin.jvm.functions.Function2 onLoadMoreList,
            MeUserNoteUiViewModel meUserNoteUiViewModel
    ) {
        super(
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
                meUserNoteUiViewModel
        );
    }

    /**
     * 每个在 defaultsMask 中置位的回调都替换为空操作。
     */
    public MeUserNoteFragment(
            kotlin.jvm.functions.Function2 onLikeClick,
            kotlin.jvm.functions.Function1 onCommentClick,
            kotlin.jvm.functions.Function1 onMoreClick,
            kotlin.jvm.functions.Function1 onUserClick,
            kotlin.jvm.functions.Function1 onContentClick,
            kotlin.jvm.functions.Function3 onImageClick,
            kotlin.jvm.functions.Function2 onMoreImagesClick,
            kotlin.jvm.functions.Function0 onHeaderBtn1Click,
            kotlin.jvm.functions.Function0 onHeaderBtn2Click,
            kotlin.jvm.functions.Function0 onHeaderBtn3Click,
            kotlin.jvm.functions.Function1 onAddFollowClick,
            kotlin.jvm.functions.Function2 onRefreshList,
            kotlin.jvm.functions.Function2 onLoadMoreList,
            MeUserNoteUiViewModel meUserNoteUiViewModel,
            int defaultsMask,
            kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        // Each callback owns one bit, in parameter order, from 1 for onLikeClick up to 0x1000 for
        // onLoadMoreList. Example: defaultsMask 0x801 sets bits 0x1 and 0x800, so onLikeClick and
        // onRefreshList are replaced while the other eleven callbacks pass through as given. A
        // mask of 0x1FFF replaces all thirteen, and the view model is passed on whatever the mask.
        this(
                (defaultsMask & 1) != 0
                        ? (entity, liked) -> ignoreLikeClick((PostItemUiEntity) entity, (Boolean) liked)
                        : onLikeClick,
                (defaultsMask & 2) != 0
                        ? entity -> ignoreCommentClick((PostItemUiEntity) entity)
                        : onCommentClick,
                (defaultsMask & 4) != 0
                        ? entity -> ignoreMoreClick((PostItemUiEntity) entity)
                        : onMoreClick,
                (defaultsMask & 8) != 0
                        ? entity -> ignoreUserClick((PostItemUiEntity) entity)
                        : onUserClick,
                (defaultsMask & 0x10) != 0
                        ? entity -> ignoreContentClick((PostItemUiEntity) entity)
                        : onContentClick,
                (defaultsMask & 0x20) != 0
                        ? (entity, index, value) -> ignoreImageClick((PostItemUiEntity) entity, (Integer) index,
                                (String) value)
                        : onImageClick,
                (defaultsMask & 0x40) != 0
                        ? (entity, index) -> ignoreMoreImagesClick((PostItemUiEntity) entity, (Integer) index)
                        : onMoreImagesClick,
                (defaultsMask & 0x80) != 0
                        ? () -> ignoreHeaderBtn1Click()
                        : onHeaderBtn1Click,
                (defaultsMask & 0x100) != 0
                        ? () -> ignoreHeaderBtn2Click()
                        : onHeaderBtn2Click,
                (defaultsMask & 0x200) != 0
                        ? () -> ignoreHeaderBtn3Click()
                        : onHeaderBtn3Click,
                (defaultsMask & 0x400) != 0
                        ? entity -> ignoreAddFollowClick((PostItemUiEntity) entity)
                        : onAddFollowClick,
                (defaultsMask & 0x800) != 0
                        ? (controller, continuation) -> kotlin.Unit.INSTANCE
                        : onRefreshList,
                (defaultsMask & 0x1000) != 0
                        ? (controller, continuation) -> kotlin.Unit.INSTANCE
                        : onLoadMoreList,
                meUserNoteUiViewModel
        );
    }

    /**
     * These helpers discard their arguments and all return the same kotlin.Unit.INSTANCE value. They back the
     * replacements chosen by defaultsMask above.
     */
    private static kotlin.Unit ignoreLikeClick(PostItemUiEntity entity, boolean liked) {
        // liked arrives here after the lambda's Boolean cast is unboxed, so a null liked throws
        // NullPointerException and a non-Boolean throws ClassCastException before this body runs.
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit ignoreCommentClick(PostItemUiEntity entity) {
        // A null entity gets through the PostItemUiEntity cast, because casting null never fails,
        // and reaches this method unchanged.
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit ignoreMoreClick(PostItemUiEntity entity) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit ignoreUserClick(PostItemUiEntity entity) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit ignoreContentClick(PostItemUiEntity entity) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit ignoreImageClick(PostItemUiEntity entity, int index, String value) {
        // index is unboxed from the lambda's Integer cast, so a null index throws
        // NullPointerException, while a null value is only cast and passes through.
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit ignoreMoreImagesClick(PostItemUiEntity entity, int index) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Takes no arguments because the header button callbacks are Function0, so no cast happens on
     * this path.
     */
    private static kotlin.Unit ignoreHeaderBtn1Click() {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit ignoreHeaderBtn2Click() {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit ignoreHeaderBtn3Click() {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit ignoreAddFollowClick(PostItemUiEntity entity) {
        return kotlin.Unit.INSTANCE;
    }
}
