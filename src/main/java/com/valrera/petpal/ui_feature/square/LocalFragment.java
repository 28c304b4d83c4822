/*
 * Builds a Hilt-injected fragment by handing thirteen callbacks and a PostUiViewModel to
 * Hilt_LocalFragment after each has been null-checked. A second constructor takes a bit mask,
 * swaps each callback whose bit is set for a fresh default object, and then delegates to the
 * checking constructor. The private static methods do nothing but null-check object arguments and
 * return kotlin.Unit.INSTANCE. Each public static method forwards its arguments to one of them
 * unchanged.
 */
package com.valrera.petpal.ui_feature.square;

import callbacks.ClickListenerAdapter;
import com.valrera.petpal.activity.agent.AgentLambdas;
import com.valrera.petpal.activity.square.SquareLambdas;
import com.valrera.petpal.core.entity.square.PostItemUiEntity;
import com.valrera.petpal.os.widget.navloopviewpager.NavLoopLambdas;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt's marker for field injection, which Hilt performs while the fragment attaches.
 */
@AndroidEntryPoint
public final class LocalFragment extends Hilt_LocalFragment {
    /**
     * Each argument is passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter with its own parameter name before the superclass
     * constructor runs.
     */
    public LocalFragment(kotlin.jvm.functions.Function2 onLikeClick, kotlin.jvm.functions.Function1 onCommentClick, kotlin.jvm.functions.Function1 onMoreClick, kotlin.jvm.functions.Function1 onUserClick, kotlin.jvm.functions.Function1 onContentClick, kotlin.jvm.functions.Function3 onImageClick, kotlin.jvm.functions.Function2 onMoreImagesClick, kotlin.jvm.functions.Function0 onHeaderBtn1Click, kotlin.jvm.functions.Function0 onHeaderBtn2Click, kotlin.jvm.functions.Function0 onHeaderBtn3Click, kotlin.jvm.functions.Function1 onAddFollowClick, kotlin.jvm.functions.Function2 onRefreshList, kotlin.jvm.functions.Function2 onLoadMoreList, PostUiViewModel localUiViewModel) {
        // Checks run in parameter order, so when several arguments are null the failure names the
        // first of them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCommentClick, "onCommentClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUserClick, "onUserClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onContentClick, "onContentClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMoreImagesClick, "onMoreImagesClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onHeaderBtn1Click, "onHeaderBtn1Click");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onHeaderBtn2Click, "onHeaderBtn2Click");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onHeaderBtn3Click, "onHeaderBtn3Click");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAddFollowClick, "onAddFollowClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRefreshList, "onRefreshList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadMoreList, "onLoadMoreList");
        // The masked constructor gives the view model no default, so a null one fails here on
        // either path.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localUiViewModel, "localUiViewModel");
        // The order must match the superclass parameters, which share types. For example, swapping
        // two kotlin.jvm.functions.Function1 callbacks would still compile but wire the wrong click.
        super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, onHeaderBtn1Click, onHeaderBtn2Click, onHeaderBtn3Click, onAddFollowClick, onRefreshList, onLoadMoreList, localUiViewModel);
    }

    // Every callback whose bit is set in i is replaced by its default; the view model is always taken as given.
    public LocalFragment(kotlin.jvm.functions.Function2 onLikeClick, kotlin.jvm.functions.Function1 onCommentClick, kotlin.jvm.functions.Function1 onMoreClick, kotlin.jvm.functions.Function1 onUserClick, kotlin.jvm.functions.Function1 onContentClick, kotlin.jvm.functions.Function3 onImageClick, kotlin.jvm.functions.Function2 onMoreImagesClick, kotlin.jvm.functions.Function0 onHeaderBtn1Click, kotlin.jvm.functions.Function0 onHeaderBtn2Click, kotlin.jvm.functions.Function0 onHeaderBtn3Click, kotlin.jvm.functions.Function1 onAddFollowClick, kotlin.jvm.functions.Function2 onRefreshList, kotlin.jvm.functions.Function2 onLoadMoreList, PostUiViewModel localUiViewModel, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits map to parameters in order, from 1 for onLikeClick up to 4096 for onLoadMoreList.
        // Example: i = 6144 (2048 + 4096) swaps only onRefreshList and onLoadMoreList, i = 0 keeps
        // all thirteen, and i = 8191 swaps all of them. Bits above 4096 and the marker are
        // ignored. A null callback passes only if its bit is set, because the result then goes
        // through the checking constructor.
        this((i & 1) != 0 ? new SquareLambdas(15) : onLikeClick,
                (i & 2) != 0 ? new NavLoopLambdas(23) : onCommentClick,
                (i & 4) != 0 ? new NavLoopLambdas(24) : onMoreClick,
                (i & 8) != 0 ? new NavLoopLambdas(25) : onUserClick,
                (i & 16) != 0 ? new NavLoopLambdas(26) : onContentClick,
                (i & 32) != 0 ? new AgentLambdas(6) : onImageClick,
                (i & 64) != 0 ? new SquareLambdas(16) : onMoreImagesClick,
                (i & 128) != 0 ? new ClickListenerAdapter(26) : onHeaderBtn1Click,
                (i & 256) != 0 ? new ClickListenerAdapter(27) : onHeaderBtn2Click,
                (i & 512) != 0 ? new ClickListenerAdapter(25) : onHeaderBtn3Click,
                (i & 1024) != 0 ? new NavLoopLambdas(22) : onAddFollowClick,
                (i & 2048) != 0 ? new PostListLambdas(2, 8, null) : onRefreshList,
                (i & 4096) != 0 ? new PostListLambdas(2, 9, null) : onLoadMoreList,
                localUiViewModel);
    }

    /**
     * Each default below ignores its input after passing any object argument to kotlin.jvm.internal.Intrinsics.checkNotNullParameter. Each one
     * returns kotlin.Unit.INSTANCE.
     */
    private static final kotlin.Unit emptyLikeClickLambda(PostItemUiEntity postItemUiEntity, boolean flag) {
        // The boolean is a primitive and is not checked, so only a null entity can fail before
        // kotlin.Unit.INSTANCE is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postItemUiEntity, "<unused var>");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The five single-entity defaults share one body, and changing one leaves the others as they
     * are.
     */
    private static final kotlin.Unit emptyContentClickLambda(PostItemUiEntity it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit emptyAddFollowClickLambda(PostItemUiEntity it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit emptyCommentClickLambda(PostItemUiEntity it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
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
    private static final kotlin.Unit emptyHeaderTextClickLambda(PostItemUiEntity postItemUiEntity, int i, String str) {
        // Checked in order, entity then string; a null in either one fails, and both are reported
        // under the same placeholder name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postItemUiEntity, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<unused var>");
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit emptyMoreImagesClickLambda(PostItemUiEntity postItemUiEntity, int i) {
        // Any index, negative ones included, is accepted because it is never read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postItemUiEntity, "<unused var>");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The defaults with no arguments have nothing to pass to kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
     */
    private static final kotlin.Unit emptyLoadMoreActionLambda() {
        // Returns the shared singleton, so every call yields the same kotlin.Unit object.
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit emptyHeaderBtnClickLambda() {
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit emptyRefreshActionLambda() {
        return kotlin.Unit.INSTANCE;
    }

    // Entry points used by the default callback classes.
    public static kotlin.Unit emptyHeaderTextClick(PostItemUiEntity entity, int i, String str) {
        // The public wrappers add no checks of their own, so a null argument fails inside the
        // private method they call.
        return emptyHeaderTextClickLambda(entity, i, str);
    }

    /**
     * Forwards to the argument-free refresh default, which has no inputs and no effects.
     */
    public static kotlin.Unit emptyRefreshAction() {
        return emptyRefreshActionLambda();
    }

    /**
     * Passes the entity through for the null check and nothing else.
     */
    public static kotlin.Unit emptyCommentClick(PostItemUiEntity entity) {
        return emptyCommentClickLambda(entity);
    }

    /**
     * Keeps the (entity, boolean) shape of its private method, so the boolean reaches it unread.
     */
    public static kotlin.Unit emptyLikeClick(PostItemUiEntity entity, boolean flag) {
        return emptyLikeClickLambda(entity, flag);
    }

    public static kotlin.Unit emptyContentClick(PostItemUiEntity entity) {
        return emptyContentClickLambda(entity);
    }

    public static kotlin.Unit emptyMoreClick(PostItemUiEntity entity) {
        return emptyMoreClickLambda(entity);
    }

    /**
     * Forwards the entity and the index, and only the entity is checked on the way.
     */
    public static kotlin.Unit emptyMoreImagesClick(PostItemUiEntity entity, int i) {
        return emptyMoreImagesClickLambda(entity, i);
    }

    /**
     * Every call returns kotlin.Unit.INSTANCE and changes no state.
     */
    public static kotlin.Unit emptyHeaderBtnClick() {
        return emptyHeaderBtnClickLambda();
    }

    /**
     * As with the other single-entity wrappers, a null entity fails in the private method.
     */
    public static kotlin.Unit emptyUserClick(PostItemUiEntity entity) {
        return emptyUserClickLambda(entity);
    }

    public static kotlin.Unit emptyAddFollowClick(PostItemUiEntity entity) {
        return emptyAddFollowClickLambda(entity);
    }

    /**
     * Same no-argument, no-effect shape as emptyRefreshAction.
     */
    public static kotlin.Unit emptyLoadMoreAction() {
        return emptyLoadMoreActionLambda();
    }
}
