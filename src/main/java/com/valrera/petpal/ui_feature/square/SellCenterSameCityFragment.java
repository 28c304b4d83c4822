/*
 * Builds the same-city sell post list fragment by receiving thirteen UI callbacks and a
 * SellLocalUiViewModel and handing all of them, in order, to Hilt_SellCenterSameCityFragment.
 * Nothing is stored in this class, so how the callbacks are wired to views is decided in the base
 * class. Callers can use the full constructor, or the masked one, which fills any skipped
 * callbacks with lambdas that do nothing and then calls the full constructor, so both reach the
 * same super call.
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
 * Hilt needs this annotation together with the Hilt_ superclass so the fragment can receive
 * injected members.
 */
@AndroidEntryPoint
public final class SellCenterSameCityFragment extends Hilt_SellCenterSameCityFragment {
    /**
     * Parameter order must stay in step with the super call. onCommentClick, onMoreClick,
     * onUserClick and onContentClick have identical types, so a reordering would compile silently
     * and misroute taps.
     */
    public SellCenterSameCityFragment(
            Function2<? super PostItemUiEntity, ? super Boolean, Unit> onLikeClick,
            Function1<? super PostItemUiEntity, Unit> onCommentClick,
            Function1<? super PostItemUiEntity, Unit> onMoreClick,
            Function1<? super PostItemUiEntity, Unit> onUserClick,
            Function1<? super PostItemUiEntity, Unit> onContentClick,
            Function3<? super PostItemUiEntity, ? super Integer, ? super String, Unit> onImageClick,
            Function2<? super PostItemUiEntity, ? super Integer, Unit> onMoreImagesClick,
            Function0<Unit> onHeaderBtn1Click,
            Function0<Unit> onHeaderBtn2Click,
            Function0<Unit> onHeaderBtn3Click,
            Function1<? super PostItemUiEntity, Unit> onAddFollowClick,
            Function2 onRefreshList,
            Function2 onLoadMoreList,
            SellLocalUiViewModel sellLocalUiViewModel) {
        // The local-sell view model is passed to the base class along with the callbacks rather
        // than held here.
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
                sellLocalUiViewModel);
    }

    // Each set bit of defaultsMask replaces the matching argument with a no-op callback.
    public SellCenterSameCityFragment(
            Function2<? super PostItemUiEntity, ? super Boolean, Unit> onLikeClick,
            Function1<? super PostItemUiEntity, Unit> onCommentClick,
            Function1<? super PostItemUiEntity, Unit> onMoreClick,
            Function1<? super PostItemUiEntity, Unit> onUserClick,
            Function1<? super PostItemUiEntity, Unit> onContentClick,
            Function3<? super PostItemUiEntity, ? super Integer, ? super String, Unit> onImageClick,
            Function2<? super PostItemUiEntity, ? super Integer, Unit> onMoreImagesClick,
            Function0<Unit> onHeaderBtn1Click,
            Function0<Unit> onHeaderBtn2Click,
            Function0<Unit> onHeaderBtn3Click,
            Function1<? super PostItemUiEntity, Unit> onAddFollowClick,
            Function2 onRefreshList,
            Function2 onLoadMoreList,
            SellLocalUiViewModel sellLocalUiViewModel,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // Each bit matches one parameter by position, from 0x1 for onLikeClick up to 0x1000 for
        // onLoadMoreList. For example, defaultsMask 0x380 turns all three header button callbacks
        // into no-ops and keeps the other ten. The view model has no bit and is always forwarded
        // as passed, and marker only separates this signature from the other constructor.
        this((defaultsMask & 1) != 0 ? (post, liked) -> Unit.INSTANCE : onLikeClick,
                (defaultsMask & 2) != 0 ? post -> Unit.INSTANCE : onCommentClick,
                (defaultsMask & 4) != 0 ? post -> Unit.INSTANCE : onMoreClick,
                (defaultsMask & 8) != 0 ? post -> Unit.INSTANCE : onUserClick,
                (defaultsMask & 0x10) != 0 ? post -> Unit.INSTANCE : onContentClick,
                (defaultsMask & 0x20) != 0 ? (post, index, value) -> Unit.INSTANCE : onImageClick,
                (defaultsMask & 0x40) != 0 ? (post, index) -> Unit.INSTANCE : onMoreImagesClick,
                (defaultsMask & 0x80) != 0 ? () -> Unit.INSTANCE : onHeaderBtn1Click,
                (defaultsMask & 0x100) != 0 ? () -> Unit.INSTANCE : onHeaderBtn2Click,
                (defaultsMask & 0x200) != 0 ? () -> Unit.INSTANCE : onHeaderBtn3Click,
                (defaultsMask & 0x400) != 0 ? post -> Unit.INSTANCE : onAddFollowClick,
                (defaultsMask & 0x800) != 0 ? (first, second) -> Unit.INSTANCE : onRefreshList,
                (defaultsMask & 0x1000) != 0 ? (first, second) -> Unit.INSTANCE : onLoadMoreList,
                sellLocalUiViewModel);
    }
}
