package com.valrera.petpal.ui_feature.business_widget.fragment;

import com.valrera.petpal.core.entity.widget.listview.BasicData;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.ContextStateChecks;
import unnamed.EmptyLists;
import unnamed.bi4;
import unnamed.kq1;
import unnamed.m43;
import unnamed.mq1;
import unnamed.zh4;

/**
 * Each setting is a private m43 written here and exposed as read-only zh4. Defaults are an empty
 * list, no title, toolbar, close and cancel shown, span count 1, orientation 1, not reversed, and
 * no max height.
 */
public final class BasicListBottomSheetUIViewModel extends BaseViewModel {
    private final m43 _items;
    private final zh4 items;
    /**
     * Callback fields start null and stay null until set. Their getters can return null, so
     * callers must check before invoking.
     */
    private mq1 onCreateItemView;
    private final m43 _toolbarTitle;
    private final zh4 toolbarTitle;
    private final m43 _toolbarVisible;
    private final zh4 toolbarVisible;
    private final m43 _closeButtonVisible;
    private final zh4 closeButtonVisible;
    private final m43 _cancelButtonVisible;
    private final zh4 cancelButtonVisible;
    private final m43 _spanCount;
    private final zh4 spanCount;
    private final m43 _orientation;
    private final zh4 orientation;
    private final m43 _reverseLayout;
    private final zh4 reverseLayout;
    private final m43 _maxHeight;
    private final zh4 maxHeight;
    private kq1 onCancelButtonClickListener;
    private kq1 onCloseButtonClickListener;
    private kq1 onDismissListener;

    public BasicListBottomSheetUIViewModel() {
        this._items = ContextStateChecks.newState( EmptyLists.EMPTY );
        // This is the same object as _items, not a copy, so readers see every write.
        this.items = this._items;
        this._toolbarTitle = ContextStateChecks.newState( (String) null );
        this.toolbarTitle = this._toolbarTitle;
        this._toolbarVisible = ContextStateChecks.newState( true );
        this.toolbarVisible = this._toolbarVisible;
        this._closeButtonVisible = ContextStateChecks.newState( true );
        this.closeButtonVisible = this._closeButtonVisible;
        this._cancelButtonVisible = ContextStateChecks.newState( true );
        this.cancelButtonVisible = this._cancelButtonVisible;
        this._spanCount = ContextStateChecks.newState( 1 );
        this.spanCount = this._spanCount;
        this._orientation = ContextStateChecks.newState( 1 );
        this.orientation = this._orientation;
        this._reverseLayout = ContextStateChecks.newState( false );
        this.reverseLayout = this._reverseLayout;
        this._maxHeight = ContextStateChecks.newState( (Integer) null );
        this.maxHeight = this._maxHeight;
    }

    public final void setCloseButtonVisible(boolean visible) {
        // Every setter casts the state from newState to bi4. A different state type throws
        // ClassCastException.
        bi4 state = (bi4) this._closeButtonVisible;
        Boolean value = visible;
        state.k( null, value );
    }

    public final void setToolbarVisible(boolean visible) {
        bi4 state = (bi4) this._toolbarVisible;
        Boolean value = visible;
        state.k( null, value );
    }

    public final void setCancelButtonVisible(boolean visible) {
        bi4 state = (bi4) this._cancelButtonVisible;
        Boolean value = visible;
        state.k( null, value );
    }

    public final void submitList(List<BasicData> list) {
        bi4 state = (bi4) this._items;
        // No null check is made here, so the list passed in becomes the state value as given.
        state.k( null, list );
    }

    /**
     * The three states are written one after another, not as one unit. An observer of one may run
     * before the others have changed.
     */
    public final void setListViewConfig(int spanCount, int orientation, boolean reverseLayout) {
        bi4 spanCountState = (bi4) this._spanCount;
        Integer spanCountValue = spanCount;
        spanCountState.k( null, spanCountValue );
        bi4 orientationState = (bi4) this._orientation;
        Integer orientationValue = orientation;
        orientationState.k( null, orientationValue );
        bi4 reverseLayoutState = (bi4) this._reverseLayout;
        Boolean reverseLayoutValue = reverseLayout;
        reverseLayoutState.k( null, reverseLayoutValue );
    }

    /**
     * This is written through j rather than k(null, …). Null is accepted and restores the initial
     * value.
     */
    public final void setMaxHeight(Integer maxHeight) {
        ((bi4) this._maxHeight).j( maxHeight );
    }

    /**
     * Null is accepted and restores the initial no-title value.
     */
    public final void setToolbarTitle(String title) {
        ((bi4) this._toolbarTitle).j( title );
    }

    public final zh4 getCancelButtonVisible() {
        return cancelButtonVisible;
    }

    public final zh4 getCloseButtonVisible() {
        return closeButtonVisible;
    }

    public final zh4 getItems() {
        return items;
    }

    public final zh4 getMaxHeight() {
        return maxHeight;
    }

    public final kq1 getOnCancelButtonClickListener() {
        return onCancelButtonClickListener;
    }

    public final kq1 getOnCloseButtonClickListener() {
        return onCloseButtonClickListener;
    }

    public final mq1 getOnCreateItemView() {
        return onCreateItemView;
    }

    public final kq1 getOnDismissListener() {
        return onDismissListener;
    }

    public final zh4 getOrientation() {
        return orientation;
    }

    public final zh4 getReverseLayout() {
        return reverseLayout;
    }

    public final zh4 getSpanCount() {
        return spanCount;
    }

    public final zh4 getToolbarTitle() {
        return toolbarTitle;
    }

    public final zh4 getToolbarVisible() {
        return toolbarVisible;
    }

    public final void setOnCancelButtonClickListener(kq1 onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
    }

    public final void setOnCloseButtonClickListener(kq1 onCloseButtonClickListener) {
        this.onCloseButtonClickListener = onCloseButtonClickListener;
    }

    public final void setOnCreateItemView(mq1 onCreateItemView) {
        this.onCreateItemView = onCreateItemView;
    }

    public final void setOnDismissListener(kq1 onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
