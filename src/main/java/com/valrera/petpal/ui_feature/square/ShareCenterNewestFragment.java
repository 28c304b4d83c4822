/*
 * Hilt-injected fragment that passes thirteen UI callbacks and a shared view model to its
 * generated Hilt base, which receives them unchanged. A second constructor lets callers omit any
 * callback: each omitted one is swapped for a lambda that does nothing and returns Unit, and it
 * then delegates to the first constructor.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hilt injects into this fragment through the generated Hilt_ShareCenterNewestFragment base that
 * it extends, so the annotation and the superclass must stay paired.
 */
@AndroidEntryPoint
public final class ShareCenterNewestFragment extends Hilt_ShareCenterNewestFragment {
    public ShareCenterNewestFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick, Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, final Function0 onHeaderBtn1Click, final Function0 onHeaderBtn2Click, final Function0 onHeaderBtn3Click, Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, ShareAllUiViewModel shareAllUiViewModel) {
        // Java requires the super call to come first, so the base class already holds the
        // arguments before any null check below runs.
        super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, onHeaderBtn1Click, onHeaderBtn2Click, onHeaderBtn3Click, onAddFollowClick, onRefreshList, onLoadMoreList, shareAllUiViewModel);

        // Each check throws an exception naming the parameter when a Java caller passes null, so a
        // missing callback fails here instead of at its first click.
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
        Intrinsics.checkNotNullParameter(shareAllUiViewModel, "shareAllUiViewModel");
    }

    // Each set bit of defaultsMask replaces the matching callback with a no-op
    public ShareCenterNewestFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick, Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, Function0 onHeaderBtn1Click, Function0 onHeaderBtn2Click, Function0 onHeaderBtn3Click, Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, ShareAllUiViewModel shareAllUiViewModel, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, defaultsMask 0x81 sets bits 0x1 and 0x80, so onLikeClick and
        // onHeaderBtn1Click become no-ops and the other eleven callbacks pass through. The view
        // model has no bit and is always passed through. The refresh and load-more defaults take a
        // continuation because they stand in for suspending calls, and they return at once without
        // suspending.
        this((defaultsMask & 1) != 0 ? (entity, liked) -> Unit.INSTANCE : onLikeClick,
                (defaultsMask & 2) != 0 ? entity -> Unit.INSTANCE : onCommentClick,
                (defaultsMask & 4) != 0 ? entity -> Unit.INSTANCE : onMoreClick,
                (defaultsMask & 8) != 0 ? entity -> Unit.INSTANCE : onUserClick,
                (defaultsMask & 0x10) != 0 ? entity -> Unit.INSTANCE : onContentClick,
                (defaultsMask & 0x20) != 0 ? (entity, index, image) -> Unit.INSTANCE : onImageClick,
                (defaultsMask & 0x40) != 0 ? (entity, index) -> Unit.INSTANCE : onMoreImagesClick,
                (defaultsMask & 0x80) != 0 ? () -> Unit.INSTANCE : onHeaderBtn1Click,
                (defaultsMask & 0x100) != 0 ? () -> Unit.INSTANCE : onHeaderBtn2Click,
                (defaultsMask & 0x200) != 0 ? () -> Unit.INSTANCE : onHeaderBtn3Click,
                (defaultsMask & 0x400) != 0 ? entity -> Unit.INSTANCE : onAddFollowClick,
                (defaultsMask & 0x800) != 0 ? (list, continuation) -> Unit.INSTANCE : onRefreshList,
                (defaultsMask & 0x1000) != 0 ? (list, continuation) -> Unit.INSTANCE : onLoadMoreList,
                shareAllUiViewModel);
    }
}
