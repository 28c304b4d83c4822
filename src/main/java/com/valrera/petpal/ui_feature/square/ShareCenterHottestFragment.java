/*
 * Defines a feed page whose constructors only hand fourteen arguments, thirteen callbacks and one
 * view model, to the base class; nothing else is done here. A second constructor uses a bit mask
 * to swap chosen callbacks for new default objects. The public static default...Click methods each
 * return kotlin.Unit.INSTANCE through the matching lambda$new$ method without reading their
 * arguments.
 */
package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.activity.agent.DefaultImageClickHandler;
import com.valrera.petpal.core.entity.square.PostItemUiEntity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class ShareCenterHottestFragment extends Hilt_ShareCenterHottestFragment {
    // 供默认回调类调用的入口
    public static kotlin.Unit defaultImageClick(PostItemUiEntity entity, int i, String s) {
        return lambda$new$5(entity, i, s);
    }

    public static kotlin.Unit defaultContentClick(PostItemUiEntity entity) {
        return lambda$new$4(entity);
    }

    public static kotlin.Unit defaultHeaderBtn1Click() {
        return lambda$new$7();
    }

    // 构造参数的默认回调（空实现）
    private static kotlin.Unit lambda$new$0(PostItemUiEntity entity, boolean isLiked) {
        // The arguments are never read, so a null entity is harmless. Every default here just
        // returns kotlin.Unit.INSTANCE and does nothing.
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$1(PostItemUiEntity it) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$10(PostItemUiEntity it) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$2(PostItemUiEntity postItemUiEntity) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$3(PostItemUiEntity postItemUiEntity) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$4(PostItemUiEntity postItemUiEntity) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Takes the same three argument types as the Function3 onImageClick and ignores all of them.
     */
    private static kotlin.Unit lambda$new$5(PostItemUiEntity entity, int imageIndex, String imageUrl) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$6(PostItemUiEntity entity, int index) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$7() {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$8() {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit lambda$new$9() {
        return kotlin.Unit.INSTANCE;
    }

    public static kotlin.Unit defaultMoreImagesClick(PostItemUiEntity entity, int i) {
        return lambda$new$6(entity, i);
    }

    public static kotlin.Unit defaultHeaderBtn2Click() {
        return lambda$new$8();
    }

    public static kotlin.Unit defaultCommentClick(PostItemUiEntity entity) {
        return lambda$new$1(entity);
    }

    public static kotlin.Unit defaultMoreClick(PostItemUiEntity entity) {
        return lambda$new$2(entity);
    }

    public static kotlin.Unit defaultHeaderBtn3Click() {
        return lambda$new$9();
    }

    /**
     * The boolean is passed through but never read, so true and false give the same result.
     */
    public static kotlin.Unit defaultLikeClick(PostItemUiEntity entity, boolean z) {
        return lambda$new$0(entity, z);
    }

    public static kotlin.Unit defaultUserClick(PostItemUiEntity entity) {
        return lambda$new$3(entity);
    }

    public static kotlin.Unit defaultAddFollowClick(PostItemUiEntity entity) {
        return lambda$new$10(entity);
    }

    /**
     * Arguments are forwarded in declaration order with no checks. Because most are raw Function1
     * or Function2, a swapped pair would still compile and send clicks to the wrong handler.
     */
    public ShareCenterHottestFragment(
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
            ShareLocalUiViewModel shareLocalUiViewModel
    ) {
        super(onLikeClick,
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
                shareLocalUiViewModel
        );
    }

    /**
     * Bits 1 through 4096 map in parameter order to onLikeClick through onLoadMoreList, marking
     * each for replacement by a new default object. shareLocalUiViewModel has no bit and is always
     * passed as given, and the marker is not read.
     */
    public ShareCenterHottestFragment(kotlin.jvm.functions.Function2 onLikeClick, kotlin.jvm.functions.Function1 onCommentClick, kotlin.jvm.functions.Function1 onMoreClick, kotlin.jvm.functions.Function1 onUserClick, kotlin.jvm.functions.Function1 onContentClick, kotlin.jvm.functions.Function3 onImageClick, kotlin.jvm.functions.Function2 onMoreImagesClick, kotlin.jvm.functions.Function0 onHeaderBtn1Click, kotlin.jvm.functions.Function0 onHeaderBtn2Click, kotlin.jvm.functions.Function0 onHeaderBtn3Click, kotlin.jvm.functions.Function1 onAddFollowClick, kotlin.jvm.functions.Function2 onRefreshList, kotlin.jvm.functions.Function2 onLoadMoreList, ShareLocalUiViewModel shareLocalUiViewModel, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 1 | 2048 = 2049 replaces onLikeClick with new DefaultPostPairCallback(10)
        // and onRefreshList with new DefaultListCallback(2, 4, null). The other eleven callbacks
        // and the view model are kept, and i = 0 uses every argument as passed.
        this((i & 1) != 0 ? new DefaultPostPairCallback(10) : onLikeClick, (i & 2) != 0 ? new DefaultPostCallback(24) : onCommentClick, (i & 4) != 0 ? new DefaultPostCallback(25) : onMoreClick, (i & 8) != 0 ? new DefaultPostCallback(26) : onUserClick, (i & 16) != 0 ? new DefaultPostCallback(27) : onContentClick, (i & 32) != 0 ? new DefaultImageClickHandler(18) : onImageClick, (i & 64) != 0 ? new DefaultPostPairCallback(11) : onMoreImagesClick, (i & 128) != 0 ? new DefaultClickCallback(5) : onHeaderBtn1Click, (i & 256) != 0 ? new DefaultClickCallback(6) : onHeaderBtn2Click, (i & 512) != 0 ? new DefaultClickCallback(4) : onHeaderBtn3Click, (i & 1024) != 0 ? new DefaultPostCallback(23) : onAddFollowClick, (i & 2048) != 0 ? new DefaultListCallback(2, 4, null) : onRefreshList, (i & 4096) != 0 ? new DefaultListCallback(2, 5, null) : onLoadMoreList, shareLocalUiViewModel);
    }
}
