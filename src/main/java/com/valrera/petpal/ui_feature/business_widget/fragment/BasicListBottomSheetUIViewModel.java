/*
 * Holds the content and layout settings of a bottom sheet list as observable state, alongside
 * plain callback fields for its buttons, dismissal and item views. Each observable value is a
 * private mutable flow exposed through a read-only StateFlow field that refers to the same object,
 * so whatever a setter writes is what collectors of the matching getter see. Setters can be called
 * in any order and any number of times; each flow starts with a default set in the constructor,
 * while the callbacks stay null until assigned.
 */
package com.valrera.petpal.ui_feature.business_widget.fragment;

import com.valrera.petpal.core.entity.widget.listview.BasicData;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.ContextStateChecks;
import unnamed.StateFlowImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class BasicListBottomSheetUIViewModel extends ViewModel {
    private final MutableStateFlow _items;
    private final StateFlow items;
    /**
     * Factory that receives a Context and returns the View for a list item; as a plain field,
     * replacing it notifies no observer.
     */
    private Function1 onCreateItemView;
    private final MutableStateFlow _toolbarTitle;
    private final StateFlow toolbarTitle;
    private final MutableStateFlow _toolbarVisible;
    private final StateFlow toolbarVisible;
    private final MutableStateFlow _closeButtonVisible;
    private final StateFlow closeButtonVisible;
    private final MutableStateFlow _cancelButtonVisible;
    private final StateFlow cancelButtonVisible;
    private final MutableStateFlow _spanCount;
    private final StateFlow spanCount;
    private final MutableStateFlow _orientation;
    private final StateFlow orientation;
    private final MutableStateFlow _reverseLayout;
    private final StateFlow reverseLayout;
    private final MutableStateFlow _maxHeight;
    private final StateFlow maxHeight;
    /**
     * The button and dismiss callbacks are plain fields rather than flows: they start null and are
     * only read when requested, so callers must expect null from their getters.
     */
    private Function0 onCancelButtonClickListener;
    private Function0 onCloseButtonClickListener;
    private Function0 onDismissListener;

    /**
     * Defaults: an empty item list, a null title, toolbar, close and cancel buttons all visible,
     * span count 1, orientation 1, reverse layout off and a null maximum height.
     */
    public BasicListBottomSheetUIViewModel() {
        this._items = ContextStateChecks.newState( CollectionsKt.emptyList() );
        // Assigned the very same object, so the read-only view always reflects the latest write to
        // the mutable one.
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
        StateFlowImpl state = (StateFlowImpl) this._closeButtonVisible;
        // The flag is boxed because the state holds objects, not primitives.
        Boolean value = visible;
        state.updateState( null, value );
    }

    public final void setToolbarVisible(boolean visible) {
        StateFlowImpl state = (StateFlowImpl) this._toolbarVisible;
        Boolean value = visible;
        state.updateState( null, value );
    }

    public final void setCancelButtonVisible(boolean visible) {
        StateFlowImpl state = (StateFlowImpl) this._cancelButtonVisible;
        Boolean value = visible;
        state.updateState( null, value );
    }

    /**
     * The given list becomes the whole new value; nothing is merged with the previous items.
     */
    public final void submitList(List<BasicData> list) {
        StateFlowImpl state = (StateFlowImpl) this._items;
        state.updateState( null, list );
    }

    /**
     * The three settings are written one after another as separate flows, span count first, so
     * they reach observers as three independent updates rather than one combined change.
     */
    public final void setListViewConfig(int spanCount, int orientation, boolean reverseLayout) {
        StateFlowImpl spanCountState = (StateFlowImpl) this._spanCount;
        Integer spanCountValue = spanCount;
        spanCountState.updateState( null, spanCountValue );
        StateFlowImpl orientationState = (StateFlowImpl) this._orientation;
        Integer orientationValue = orientation;
        orientationState.updateState( null, orientationValue );
        StateFlowImpl reverseLayoutState = (StateFlowImpl) this._reverseLayout;
        Boolean reverseLayoutValue = reverseLayout;
        reverseLayoutState.updateState( null, reverseLayoutValue );
    }

    /**
     * Null is an accepted value here, the same as the initial state.
     */
    public final void setMaxHeight(Integer maxHeight) {
        ((StateFlowImpl) this._maxHeight).setValue( maxHeight );
    }

    /**
     * A null title is allowed and matches the initial state.
     */
    public final void setToolbarTitle(String title) {
        ((StateFlowImpl) this._toolbarTitle).setValue( title );
    }

    public final StateFlow<Boolean> getCancelButtonVisible() {
        return cancelButtonVisible;
    }

    public final StateFlow<Boolean> getCloseButtonVisible() {
        return closeButtonVisible;
    }

    public final StateFlow<List<BasicData>> getItems() {
        return items;
    }

    public final StateFlow<Integer> getMaxHeight() {
        return maxHeight;
    }

    public final Function0 getOnCancelButtonClickListener() {
        return onCancelButtonClickListener;
    }

    public final Function0 getOnCloseButtonClickListener() {
        return onCloseButtonClickListener;
    }

    /**
     * Returns null until setOnCreateItemView has been called.
     */
    public final Function1<android.content.Context, android.view.View> getOnCreateItemView() {
        return onCreateItemView;
    }

    public final Function0 getOnDismissListener() {
        return onDismissListener;
    }

    public final StateFlow<Integer> getOrientation() {
        return orientation;
    }

    public final StateFlow<Boolean> getReverseLayout() {
        return reverseLayout;
    }

    public final StateFlow<Integer> getSpanCount() {
        return spanCount;
    }

    public final StateFlow<String> getToolbarTitle() {
        return toolbarTitle;
    }

    public final StateFlow<Boolean> getToolbarVisible() {
        return toolbarVisible;
    }

    public final void setOnCancelButtonClickListener(Function0 onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
    }

    public final void setOnCloseButtonClickListener(Function0 onCloseButtonClickListener) {
        this.onCloseButtonClickListener = onCloseButtonClickListener;
    }

    public final void setOnCreateItemView(Function1 onCreateItemView) {
        this.onCreateItemView = onCreateItemView;
    }

    public final void setOnDismissListener(Function0 onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
