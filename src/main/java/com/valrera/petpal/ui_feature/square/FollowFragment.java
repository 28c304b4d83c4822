/*
 * Passes thirteen click and list callbacks plus a PostUiViewModel up through Hilt_FollowFragment
 * to PostFragment, and Hilt_FollowFragment injects dependencies when the fragment attaches. A
 * second constructor takes an int bitmask and puts a do-nothing lambda in place of each callback
 * whose bit is set, so a caller can leave out any subset of the callbacks. The view model is never
 * replaced this way. The private static default handlers ignore their arguments and return
 * Unit.INSTANCE, and the public forward methods expose those same handlers. The class declares no
 * fields of its own; all state lives in its supertypes.
 */
package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.core.entity.square.PostItemUiEntity;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Hilt acts on this annotation, but the injection call itself is in Hilt_FollowFragment.inject,
 * which runs from onAttach.
 */
@AndroidEntryPoint
public final class FollowFragment extends Hilt_FollowFragment {
    /**
     * Each default handler ignores its arguments and returns Unit.INSTANCE, Kotlin's no-result
     * value, so a defaulted callback has no effect when it is invoked.
     */
    private static final Unit defaultOnLikeClick(PostItemUiEntity entity, boolean liked) {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnCommentClick(PostItemUiEntity it) {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnAddFollowClick(PostItemUiEntity it) {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnMoreClick(PostItemUiEntity it) {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnUserClick(PostItemUiEntity it) {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnContentClick(PostItemUiEntity it) {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnImageClick(PostItemUiEntity entity, int index, String url) {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnMoreImagesClick(PostItemUiEntity entity, int index) {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnHeaderBtn1Click() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnHeaderBtn2Click() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnHeaderBtn3Click() {
        return Unit.INSTANCE;
    }

    /**
     * This constructor replaces nothing, so every argument reaches the superclass exactly as
     * given, including a null one.
     */
    public FollowFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick, Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, Function0 onHeaderBtn1Click, Function0 onHeaderBtn2Click, Function0 onHeaderBtn3Click, Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, PostUiViewModel followUiViewModel) {
        super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, onHeaderBtn1Click, onHeaderBtn2Click, onHeaderBtn3Click, onAddFollowClick, onRefreshList, onLoadMoreList, followUiViewModel);
    }

    // Uses a no-op callback for every parameter whose bit is set in defaults.
    public FollowFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick, Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, Function0 onHeaderBtn1Click, Function0 onHeaderBtn2Click, Function0 onHeaderBtn3Click, Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, PostUiViewModel followUiViewModel, int defaults, DefaultConstructorMarker marker) {
        // The bits follow parameter order: 0x1 is onLikeClick, 0x2 onCommentClick, and so on
        // through 0x400 onAddFollowClick, 0x800 onRefreshList and 0x1000 onLoadMoreList. For
        // example, defaults = 0x81 (0x80 | 0x1) replaces onLikeClick and onHeaderBtn1Click and
        // keeps the other eleven callbacks as passed. Bits above 0x1000 have no effect. The two
        // list defaults return Unit.INSTANCE at once and ignore both of their parameters. The
        // casts inside the lambdas mean that a null Boolean or Integer passed to a default fails
        // on unboxing.
        this((defaults & 1) != 0 ? (entity, flag) -> defaultOnLikeClick((PostItemUiEntity) entity, (Boolean) flag) : onLikeClick,
                (defaults & 2) != 0 ? entity -> defaultOnCommentClick((PostItemUiEntity) entity) : onCommentClick,
                (defaults & 4) != 0 ? entity -> defaultOnMoreClick((PostItemUiEntity) entity) : onMoreClick,
                (defaults & 8) != 0 ? entity -> defaultOnUserClick((PostItemUiEntity) entity) : onUserClick,
                (defaults & 0x10) != 0 ? entity -> defaultOnContentClick((PostItemUiEntity) entity) : onContentClick,
                (defaults & 0x20) != 0 ? (entity, position, text) -> defaultOnImageClick((PostItemUiEntity) entity, (Integer) position, (String) text) : onImageClick,
                (defaults & 0x40) != 0 ? (entity, position) -> defaultOnMoreImagesClick((PostItemUiEntity) entity, (Integer) position) : onMoreImagesClick,
                (defaults & 0x80) != 0 ? () -> defaultOnHeaderBtn1Click() : onHeaderBtn1Click,
                (defaults & 0x100) != 0 ? () -> defaultOnHeaderBtn2Click() : onHeaderBtn2Click,
                (defaults & 0x200) != 0 ? () -> defaultOnHeaderBtn3Click() : onHeaderBtn3Click,
                (defaults & 0x400) != 0 ? entity -> defaultOnAddFollowClick((PostItemUiEntity) entity) : onAddFollowClick,
                (defaults & 0x800) != 0 ? (arg, continuation) -> Unit.INSTANCE : onRefreshList,
                (defaults & 0x1000) != 0 ? (arg, continuation) -> Unit.INSTANCE : onLoadMoreList,
                followUiViewModel);
    }

    // Static entry points to the default callbacks.
    public static Unit forwardImageClick(final PostItemUiEntity p, final int n, final String s) {
        // Each forward method calls the matching private default, so it also returns Unit.INSTANCE
        // and leaves its arguments untouched.
        return defaultOnImageClick(p, n, s);
    }

    public static Unit forwardMoreClick(final PostItemUiEntity p) {
        return defaultOnMoreClick(p);
    }

    public static Unit forwardAddFollowClick(final PostItemUiEntity p) {
        return defaultOnAddFollowClick(p);
    }

    public static Unit forwardHeaderBtn3Click() {
        return defaultOnHeaderBtn3Click();
    }

    public static Unit forwardCommentClick(final PostItemUiEntity p) {
        return defaultOnCommentClick(p);
    }

    public static Unit forwardLikeClick(final PostItemUiEntity p, final boolean b) {
        return defaultOnLikeClick(p, b);
    }

    public static Unit forwardHeaderBtn2Click() {
        return defaultOnHeaderBtn2Click();
    }

    public static Unit forwardHeaderBtn1Click() {
        return defaultOnHeaderBtn1Click();
    }

    public static Unit forwardContentClick(final PostItemUiEntity p) {
        return defaultOnContentClick(p);
    }

    public static Unit forwardUserClick(final PostItemUiEntity p) {
        return defaultOnUserClick(p);
    }

    public static Unit forwardMoreImagesClick(final PostItemUiEntity p, final int n) {
        return defaultOnMoreImagesClick(p, n);
    }
}
