/*
 * Builds the recommend-feed variant of PostFragment by passing thirteen callbacks and a
 * RecommendUiViewModel unchanged to the superclass constructor, then null-checking each of them. A
 * second constructor takes a bitmask whose set bits swap individual callbacks for fixed default
 * objects before it delegates to the first. The ignore* methods are static no-ops. Each public one
 * forwards to a private implementation that only null-checks its object arguments and returns
 * Unit.INSTANCE. No method here keeps state of its own; everything it receives is handed to
 * PostFragment.
 */
package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.activity.agent.ImageClickCallback;
import com.valrera.petpal.activity.square.PostItemBiCallback;
import com.valrera.petpal.core.entity.square.PostItemUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendPostFragment extends PostFragment {
    /**
     * 全参构造
     *
     * @param onLikeClick 点赞回调
     * @param onCommentClick 评论点击回调
     * @param onMoreClick 更多操作点击回调
     * @param onUserClick 用户点击回调
     * @param onContentClick 内容区域点击回调
     * @param onImageClick 图片点击回调
     * @param onMoreImagesClick 更多图片点击回调
     * @param onHeaderBtn1Click Header按钮1点击回调
     * @param onHeaderBtn2Click Header按钮2点击回调
     * @param onHeaderBtn3Click Header按钮3点击回调
     * @param onAddFollowClick 添加关注按钮点击回调
     * @param onRefreshList 刷新回调
     * @param onLoadMoreList 加载更多回调
     * @param recommendUiViewModel 推荐页面 ViewModel
     */
    public RecommendPostFragment(
        Function2 onLikeClick,
        Function1 onCommentClick,
        Function1 onMoreClick,
        Function1 onUserClick,
        Function1 onContentClick,
        Function3 onImageClick,
        Function2 onMoreImagesClick,
        Function0 onHeaderBtn1Click,
        Function0 onHeaderBtn2Click,
        Function0 onHeaderBtn3Click,
        Function1 onAddFollowClick,
        Function2 onRefreshList,
        Function2 onLoadMoreList,
        RecommendUiViewModel recommendUiViewModel
    ) {
        // Java requires the super call first, so the superclass receives every argument before the
        // null checks below run.
        super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, onHeaderBtn1Click, onHeaderBtn2Click, onHeaderBtn3Click, onAddFollowClick, onRefreshList, onLoadMoreList, recommendUiViewModel);
        // Each check throws, with the parameter name in the message, when that argument is null,
        // so a null still fails construction even though PostFragment has already received it.
        Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
        Intrinsics.checkNotNullParameter(onCommentClick, "onCommentClick");
        Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
        Intrinsics.checkNotNullParameter(onUserClick, "onUserClick");
        Intrinsics.checkNotNullParameter(onContentClick, "onContentClick");
        Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
        Intrinsics.checkNotNullParameter(onMoreImagesClick, "onMoreImagesClick");
        Intrinsics.checkNotNullParameter(onHeaderBtn1Click, "onHeaderBtn1Click");
        Intrinsics.checkNotNullParameter(onHeaderBtn2Click, "onHeaderBtn2Click");
        Intrinsics.checkNotNullParameter(onHeaderBtn3Click, "onHeaderBtn3Click");
        Intrinsics.checkNotNullParameter(onAddFollowClick, "onAddFollowClick");
        Intrinsics.checkNotNullParameter(onRefreshList, "onRefreshList");
        Intrinsics.checkNotNullParameter(onLoadMoreList, "onLoadMoreList");
        Intrinsics.checkNotNullParameter(recommendUiViewModel, "recommendUiViewModel");
    }

    /**
     * The public static wrappers such as this one only forward to their private implementation, so
     * every one of them returns Unit.INSTANCE.
     */
    public static Unit ignoreUserClick(PostItemUiEntity entity) {
        return ignoreUserClickImpl(entity);
    }

    public static Unit ignoreMoreImagesClick(PostItemUiEntity entity, int index, String url) {
        return ignoreMoreImagesClickImpl(entity, index, url);
    }

    public static Unit ignoreRefreshList() {
        return ignoreRefreshListImpl();
    }

    /**
     * Only the entity is checked; the boolean is a primitive that cannot be null and is otherwise
     * ignored.
     */
    private static final Unit ignoreLikeClickImpl(PostItemUiEntity entity, boolean z) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreContentClickImpl(PostItemUiEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreMoreClickImpl(PostItemUiEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreCommentClickImpl(PostItemUiEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Throws when the entity is null and has no other effect, the same pattern as the other
     * one-argument implementations.
     */
    private static final Unit ignoreUserClickImpl(PostItemUiEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreAddFollowClickImpl(PostItemUiEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Checks entity and url but not index, which is a primitive; none of the three values is used
     * beyond that.
     */
    private static final Unit ignoreMoreImagesClickImpl(PostItemUiEntity entity, int index, String url) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        Intrinsics.checkNotNullParameter(url, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Takes an entity and an index and checks only the entity, although the constructors' header
     * callbacks are Function0 values that take no arguments.
     */
    private static final Unit ignoreHeaderBtn1ClickImpl(PostItemUiEntity entity, int index) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * With no arguments there is nothing to check, so the only result is Unit.INSTANCE.
     */
    private static final Unit ignoreLoadMoreListImpl() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreHeaderBtn3ClickImpl() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreRefreshListImpl() {
        return Unit.INSTANCE;
    }

    public static Unit ignoreContentClick(PostItemUiEntity entity) {
        return ignoreContentClickImpl(entity);
    }

    public static Unit ignoreHeaderBtn3Click() {
        return ignoreHeaderBtn3ClickImpl();
    }

    public static Unit ignoreAddFollowClick(PostItemUiEntity entity) {
        return ignoreAddFollowClickImpl(entity);
    }

    public static Unit ignoreLikeClick(PostItemUiEntity entity, boolean z) {
        return ignoreLikeClickImpl(entity, z);
    }

    public static Unit ignoreCommentClick(PostItemUiEntity entity) {
        return ignoreCommentClickImpl(entity);
    }

    public static Unit ignoreLoadMoreList() {
        return ignoreLoadMoreListImpl();
    }

    public static Unit ignoreMoreClick(PostItemUiEntity entity) {
        return ignoreMoreClickImpl(entity);
    }

    /**
     * Forwards both arguments unchanged; the index plays no part in the result.
     */
    public static Unit ignoreHeaderBtn1Click(PostItemUiEntity entity, int index) {
        return ignoreHeaderBtn1ClickImpl(entity, index);
    }

    /**
     * 缺省参数构造：i 的各位标记哪些回调改用默认实现。
     */
    public RecommendPostFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick, Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, Function0 onHeaderBtn1Click, Function0 onHeaderBtn2Click, Function0 onHeaderBtn3Click, Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, RecommendUiViewModel recommendUiViewModel, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 through 0x1000 map in parameter order to the thirteen callbacks, and a set bit
        // replaces that argument with a newly created default object while a clear bit keeps the
        // caller's value. For example i = 0x801 sets bits 0 and 11, so onLikeClick becomes new
        // PostItemBiCallback(27) and onRefreshList becomes new DefaultArgumentsHandler(2, 20,
        // null), while the other eleven pass through. With i = 0 nothing is replaced. The
        // ViewModel has no bit and is always forwarded, and defaultConstructorMarker is not read.
        this(
            (i & 1) != 0 ? new PostItemBiCallback(27) : onLikeClick,
            (i & 2) != 0 ? new PostItemCallback(23) : onCommentClick,
            (i & 4) != 0 ? new PostItemCallback(24) : onMoreClick,
            (i & 8) != 0 ? new PostItemCallback(25) : onUserClick,
            (i & 0x10) != 0 ? new PostItemCallback(26) : onContentClick,
            (i & 0x20) != 0 ? new ImageClickCallback(12) : onImageClick,
            (i & 0x40) != 0 ? new PostItemBiCallback(28) : onMoreImagesClick,
            (i & 0x80) != 0 ? new HeaderButtonCallback(12) : onHeaderBtn1Click,
            (i & 0x100) != 0 ? new HeaderButtonCallback(13) : onHeaderBtn2Click,
            (i & 0x200) != 0 ? new HeaderButtonCallback(11) : onHeaderBtn3Click,
            (i & 0x400) != 0 ? new PostItemCallback(22) : onAddFollowClick,
            (i & 0x800) != 0 ? new DefaultArgumentsHandler(2, 20, null) : onRefreshList,
            (i & 0x1000) != 0 ? new DefaultArgumentsHandler(2, 21, null) : onLoadMoreList,
            recommendUiViewModel);
    }
}
