/*
 * Builds a Hilt-injected fragment from ten callbacks and a MeUserDraftUiViewModel. Each is
 * null-checked before it is passed to Hilt_MineUserCenterDraftFragment, with three fixed header
 * callbacks filled in between. A second constructor takes a bit mask, swaps each callback whose
 * bit is set for a fresh default object, and delegates to the checking constructor. The private
 * static methods only null-check object arguments and return kotlin.Unit.INSTANCE, and each public
 * static method forwards to one of them unchanged.
 */
package com.valrera.petpal.ui_feature.square;

import callbacks.ClickListenerAdapter;
import com.valrera.petpal.activity.agent.AgentLambdas;
import com.valrera.petpal.activity.square.SquareLambdas;
import com.valrera.petpal.core.entity.square.PostItemUiEntity;
import com.valrera.petpal.os.widget.navloopviewpager.NavLoopLambdas;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt's marker for field injection, performed while the fragment attaches.
 */
@AndroidEntryPoint
public final class MineUserCenterDraftFragment extends Hilt_MineUserCenterDraftFragment {
    /**
     * Each argument is passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter with its own parameter name before the superclass
     * constructor runs.
     */
    public MineUserCenterDraftFragment(kotlin.jvm.functions.Function2 onLikeClick, kotlin.jvm.functions.Function1 onCommentClick, kotlin.jvm.functions.Function1 onMoreClick, kotlin.jvm.functions.Function1 onUserClick, kotlin.jvm.functions.Function1 onContentClick, kotlin.jvm.functions.Function3 onImageClick, kotlin.jvm.functions.Function2 onMoreImagesClick, kotlin.jvm.functions.Function1 onAddFollowClick, kotlin.jvm.functions.Function2 onRefreshList, kotlin.jvm.functions.Function2 onLoadMoreList, MeUserDraftUiViewModel meUserDraftUiViewModel) {
        // Checks follow parameter order, so the first null argument in that order is the one named
        // in the failure.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCommentClick, "onCommentClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUserClick, "onUserClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onContentClick, "onContentClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMoreImagesClick, "onMoreImagesClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAddFollowClick, "onAddFollowClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRefreshList, "onRefreshList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadMoreList, "onLoadMoreList");
        // The view model is never defaulted, so a null one fails here whichever constructor was
        // used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(meUserDraftUiViewModel, "meUserDraftUiViewModel");
        // The header buttons always get fixed callbacks here.
        super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, new ClickListenerAdapter(29), new HeaderButtonLambdas(0), new ClickListenerAdapter(28), onAddFollowClick, onRefreshList, onLoadMoreList, meUserDraftUiViewModel);
    }

    // Every callback whose bit is set in i is replaced by its default; the view model is always taken as given.
    public MineUserCenterDraftFragment(kotlin.jvm.functions.Function2 onLikeClick, kotlin.jvm.functions.Function1 onCommentClick, kotlin.jvm.functions.Function1 onMoreClick, kotlin.jvm.functions.Function1 onUserClick, kotlin.jvm.functions.Function1 onContentClick, kotlin.jvm.functions.Function3 onImageClick, kotlin.jvm.functions.Function2 onMoreImagesClick, kotlin.jvm.functions.Function1 onAddFollowClick, kotlin.jvm.functions.Function2 onRefreshList, kotlin.jvm.functions.Function2 onLoadMoreList, MeUserDraftUiViewModel meUserDraftUiViewModel, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // With no header parameters, the bits shift compared with LocalFragment: 128 here selects
        // onAddFollowClick, 256 onRefreshList and 512 onLoadMoreList. Example: i = 128 swaps only
        // add-follow, and i = 1023 swaps all ten. Bits above 512 and the marker are ignored. A
        // null callback is accepted only when its bit is set, because the result is checked again
        // by the other constructor.
        this((i & 1) != 0 ? new SquareLambdas(17) : onLikeClick,
                (i & 2) != 0 ? new NavLoopLambdas(27) : onCommentClick,
                (i & 4) != 0 ? new NavLoopLambdas(28) : onMoreClick,
                (i & 8) != 0 ? new NavLoopLambdas(29) : onUserClick,
                (i & 16) != 0 ? new PostItemLambdas(0) : onContentClick,
                (i & 32) != 0 ? new AgentLambdas(7) : onImageClick,
                (i & 64) != 0 ? new SquareLambdas(18) : onMoreImagesClick,
                (i & 128) != 0 ? new PostItemLambdas(1) : onAddFollowClick,
                (i & 256) != 0 ? new PostListLambdas(2, 11, null) : onRefreshList,
                (i & 512) != 0 ? new PostListLambdas(2, 10, null) : onLoadMoreList,
                meUserDraftUiViewModel);
    }

    /**
     * Takes only the entity, unlike the two-argument like default in LocalFragment; in this class
     * the (entity, boolean) shape belongs to emptyToggleClickLambda.
     */
    private static final kotlin.Unit emptyLikeClickLambda(PostItemUiEntity it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Only the entity goes through kotlin.jvm.internal.Intrinsics.checkNotNullParameter; the boolean is not checked.
     */
    private static final kotlin.Unit emptyToggleClickLambda(PostItemUiEntity postItemUiEntity, boolean flag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postItemUiEntity, "<unused var>");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A null entity fails, and any other entity is ignored.
     */
    private static final kotlin.Unit emptyContentClickLambda(PostItemUiEntity it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * It has no inputs, so nothing is checked and nothing changes.
     */
    private static final kotlin.Unit emptyHeaderBtnClickLambda() {
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit emptyMoreClickLambda(PostItemUiEntity it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit emptyUserClickLambda(PostItemUiEntity it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Both object arguments go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter; the int does not.
     */
    private static final kotlin.Unit emptyTextClickLambda(PostItemUiEntity postItemUiEntity, int i, String str) {
        // The entity is checked before the string, so a null entity fails even when the string is
        // present.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postItemUiEntity, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<unused var>");
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit emptyAddFollowClickLambda(PostItemUiEntity it) {
        // Same body as the other single-entity defaults, kept separate for each callback.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Only the entity goes through kotlin.jvm.internal.Intrinsics.checkNotNullParameter; the index is not checked.
     */
    private static final kotlin.Unit emptyImageIndexClickLambda(PostItemUiEntity postItemUiEntity, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postItemUiEntity, "<unused var>");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Returns the shared kotlin.Unit singleton with no side effects.
     */
    private static final kotlin.Unit emptyRefreshActionLambda() {
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit emptyLoadMoreActionLambda() {
        return kotlin.Unit.INSTANCE;
    }

    // Entry points used by the default callback classes.
    public static kotlin.Unit emptyImageIndexClick(PostItemUiEntity entity, int i) {
        // The wrappers add no checks of their own, so a null entity fails in the private method.
        return emptyImageIndexClickLambda(entity, i);
    }

    /**
     * No inputs and no effects; each call returns the same kotlin.Unit object.
     */
    public static kotlin.Unit emptyRefreshAction() {
        return emptyRefreshActionLambda();
    }

    public static kotlin.Unit emptyLoadMoreAction() {
        return emptyLoadMoreActionLambda();
    }

    public static kotlin.Unit emptyLikeClick(PostItemUiEntity entity) {
        return emptyLikeClickLambda(entity);
    }

    /**
     * Keeps the (entity, boolean) shape, and the boolean reaches the private method unread.
     */
    public static kotlin.Unit emptyToggleClick(PostItemUiEntity entity, boolean flag) {
        return emptyToggleClickLambda(entity, flag);
    }

    /**
     * Takes no arguments, like the refresh and load-more wrappers.
     */
    public static kotlin.Unit emptyHeaderBtnClick() {
        return emptyHeaderBtnClickLambda();
    }

    public static kotlin.Unit emptyMoreClick(PostItemUiEntity entity) {
        return emptyMoreClickLambda(entity);
    }

    public static kotlin.Unit emptyAddFollowClick(PostItemUiEntity entity) {
        return emptyAddFollowClickLambda(entity);
    }

    /**
     * Forwards the entity, the index and the string, and both object arguments are checked in the
     * private method.
     */
    public static kotlin.Unit emptyTextClick(PostItemUiEntity entity, int i, String str) {
        return emptyTextClickLambda(entity, i, str);
    }

    public static kotlin.Unit emptyUserClick(PostItemUiEntity entity) {
        return emptyUserClickLambda(entity);
    }

    /**
     * As with every single-entity wrapper here, the only effect is the null check on the entity.
     */
    public static kotlin.Unit emptyContentClick(PostItemUiEntity entity) {
        return emptyContentClickLambda(entity);
    }
}
