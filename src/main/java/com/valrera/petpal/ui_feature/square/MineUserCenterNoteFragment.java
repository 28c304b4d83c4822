/*
 * Hosts a post list whose click, image, follow and list-loading callbacks come from the caller,
 * while the three header-button slots of the Hilt-generated base are always filled with
 * DefaultClickCallback instances. The eleven-argument constructor forwards everything to the base
 * in the base's fourteen-argument order and then null-checks each argument. The mask constructor
 * fills skipped arguments with default callbacks before delegating to it. Each public static
 * default method delegates to a private no-op that only null-checks its object arguments and
 * returns Unit.INSTANCE.
 */
package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.activity.agent.DefaultImageClickHandler;
import com.valrera.petpal.activity.square.DefaultPostActionHandler;
import com.valrera.petpal.core.entity.square.PostItemUiEntity;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hilt injects this fragment through the generated base class it extends and the companion
 * injector interface installed in the fragment component.
 */
@AndroidEntryPoint
public final class MineUserCenterNoteFragment extends Hilt_MineUserCenterNoteFragment {
    // Substitutes a default callback for every argument whose bit is set in defaultsMask.
    public MineUserCenterNoteFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick,
            Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, Function1 onAddFollowClick,
            Function2 onRefreshList, Function2 onLoadMoreList, MineUserNoteUiViewModel meUserNoteUiViewModel, int defaultsMask,
            DefaultConstructorMarker marker) {
        // Bits map to the first ten parameters in declaration order, 1 for onLikeClick up to 0x200
        // for onLoadMoreList. The view model has no bit and is always passed through, and marker
        // is never read. For example, defaultsMask 0x300 keeps the eight click callbacks as given
        // and swaps only the refresh and load-more callbacks for DefaultSuspendCallback instances.
        this((defaultsMask & 1) != 0 ? new DefaultPostActionHandler(23) : onLikeClick,
                (defaultsMask & 2) != 0 ? new DefaultItemCallback(13) : onCommentClick,
                (defaultsMask & 4) != 0 ? new DefaultItemCallback(14) : onMoreClick,
                (defaultsMask & 8) != 0 ? new DefaultItemCallback(15) : onUserClick,
                (defaultsMask & 0x10) != 0 ? new DefaultItemCallback(16) : onContentClick,
                (defaultsMask & 0x20) != 0 ? new DefaultImageClickHandler(10) : onImageClick,
                (defaultsMask & 0x40) != 0 ? new DefaultPostActionHandler(24) : onMoreImagesClick,
                (defaultsMask & 0x80) != 0 ? new DefaultItemCallback(12) : onAddFollowClick,
                (defaultsMask & 0x100) != 0 ? new DefaultSuspendCallback(2, 17, null) : onRefreshList,
                (defaultsMask & 0x200) != 0 ? new DefaultSuspendCallback(2, 16, null) : onLoadMoreList,
                meUserNoteUiViewModel);
    }

    /**
     * Delegates to the private no-op, so a null entity is rejected and any other entity yields
     * Unit.INSTANCE with no further effect.
     */
    public static Unit defaultUserClick(PostItemUiEntity entity) {
        return noOpUserClick(entity);
    }

    /**
     * Takes no arguments, so it cannot fail and always returns Unit.INSTANCE.
     */
    public static Unit defaultHeaderBtn3Click() {
        return noOpHeaderBtn3Click();
    }

    public static Unit defaultCommentClick(PostItemUiEntity entity) {
        return noOpCommentClick(entity);
    }

    /**
     * The liked flag is ignored; only a null entity makes this throw, with the parameter reported
     * as unused.
     */
    private static final Unit noOpLikeClick(PostItemUiEntity entity, boolean liked) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit noOpCommentClick(PostItemUiEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return Unit.INSTANCE;
    }

    private static final Unit noOpHeaderBtn3Click() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpMoreClick(PostItemUiEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return Unit.INSTANCE;
    }

    private static final Unit noOpUserClick(PostItemUiEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return Unit.INSTANCE;
    }

    private static final Unit noOpContentClick(PostItemUiEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return Unit.INSTANCE;
    }

    /**
     * Both object arguments are null-checked, while position, a primitive, needs no check and is
     * ignored.
     */
    private static final Unit noOpImageClick(PostItemUiEntity entity, int position, String image) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        Intrinsics.checkNotNullParameter(image, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit noOpMoreImagesClick(PostItemUiEntity entity, int position) {
        Intrinsics.checkNotNullParameter(entity, "<unused var>");
        return Unit.INSTANCE;
    }

    private static final Unit noOpAddFollowClick(PostItemUiEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return Unit.INSTANCE;
    }

    /**
     * The header no-ops take nothing and return Unit.INSTANCE unconditionally.
     */
    private static final Unit noOpHeaderBtn1Click() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpHeaderBtn2Click() {
        return Unit.INSTANCE;
    }

    public static Unit defaultImageClick(PostItemUiEntity entity, int position, String image) {
        return noOpImageClick(entity, position, image);
    }

    public static Unit defaultMoreImagesClick(PostItemUiEntity entity, int position) {
        return noOpMoreImagesClick(entity, position);
    }

    public static Unit defaultMoreClick(PostItemUiEntity entity) {
        return noOpMoreClick(entity);
    }

    public static Unit defaultAddFollowClick(PostItemUiEntity entity) {
        return noOpAddFollowClick(entity);
    }

    public static Unit defaultContentClick(PostItemUiEntity entity) {
        return noOpContentClick(entity);
    }

    public static Unit defaultHeaderBtn2Click() {
        return noOpHeaderBtn2Click();
    }

    /**
     * Forwards liked unchanged to the no-op, which ignores it.
     */
    public static Unit defaultLikeClick(PostItemUiEntity entity, boolean liked) {
        return noOpLikeClick(entity, liked);
    }

    public static Unit defaultHeaderBtn1Click() {
        return noOpHeaderBtn1Click();
    }

    /**
     * All eleven arguments must be non-null. Each is checked by name right after the superclass
     * constructor call, which must come first.
     */
    public MineUserCenterNoteFragment(Function2 onLikeClick, Function1 onCommentClick, Function1 onMoreClick, Function1 onUserClick, Function1 onContentClick, Function3 onImageClick, Function2 onMoreImagesClick, Function1 onAddFollowClick, Function2 onRefreshList, Function2 onLoadMoreList, MineUserNoteUiViewModel meUserNoteUiViewModel) {
        // Slots eight to ten of the base constructor, the header-button callbacks, get fixed
        // DefaultClickCallback instances, so this subclass gives callers no way to set them.
        // onAddFollowClick therefore moves from the eighth parameter here to the eleventh slot of
        // the base.
        super(onLikeClick, onCommentClick, onMoreClick, onUserClick, onContentClick, onImageClick, onMoreImagesClick, new DefaultClickCallback(5), new DefaultClickCallback(6),
                new DefaultClickCallback(7), onAddFollowClick, onRefreshList, onLoadMoreList, meUserNoteUiViewModel);
        // Each Intrinsics check throws an exception whose message names the parameter, which ties
        // a failure to the exact argument.
        Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
        Intrinsics.checkNotNullParameter(onCommentClick, "onCommentClick");
        Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
        Intrinsics.checkNotNullParameter(onUserClick, "onUserClick");
        Intrinsics.checkNotNullParameter(onContentClick, "onContentClick");
        Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
        Intrinsics.checkNotNullParameter(onMoreImagesClick, "onMoreImagesClick");
        Intrinsics.checkNotNullParameter(onAddFollowClick, "onAddFollowClick");
        Intrinsics.checkNotNullParameter(onRefreshList, "onRefreshList");
        Intrinsics.checkNotNullParameter(onLoadMoreList, "onLoadMoreList");
        Intrinsics.checkNotNullParameter(meUserNoteUiViewModel, "meUserNoteUiViewModel");
    }
}
