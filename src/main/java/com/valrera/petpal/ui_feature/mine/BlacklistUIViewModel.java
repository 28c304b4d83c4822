/*
 * Holds a list screen's state as read-only flows over private mutable ones: the current list of
 * BasicData items, an empty flag and a reached-bottom flag. setBlacklistList replaces the list and
 * recomputes the empty flag, appendBlacklistList adds a page to the end, and setBottom is the only
 * writer of the bottom flag. Back, refresh and load-more callbacks are nullable fields that stay
 * null until set.
 */
package com.valrera.petpal.ui_feature.mine;

import com.valrera.petpal.core.entity.widget.listview.BasicData;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;

public final class BlacklistUIViewModel extends ViewModel {
    private final MutableStateFlow _blacklistList;
    private final StateFlow blacklistList;
    private final MutableStateFlow _isEmpty;
    private final StateFlow isEmpty;
    private final MutableStateFlow _isBottom;
    private final StateFlow isBottom;
    private Function0 onBackListener;
    private Function0 onRefreshListListener;
    private Function0 onLoadMoreListListener;

    public BlacklistUIViewModel() {
        List initialList = EmptyList.INSTANCE;
        this._blacklistList = StateFlowHelper.MutableStateFlow(initialList);

        this.blacklistList = this._blacklistList;
        this._isEmpty = StateFlowHelper.MutableStateFlow(false);
        this.isEmpty = this._isEmpty;
        this._isBottom = StateFlowHelper.MutableStateFlow(false);
        this.isBottom = this._isBottom;
    }

    public final StateFlow getBlacklistList() {
        return this.blacklistList;
    }

    /**
     * The list must not be null, since isEmpty() is called on it; an empty list sets the empty
     * flag to true and any other list sets it to false.
     */
    public final void setBlacklistList(List<BasicData> list) {
        ((StateFlowImpl) this._blacklistList).updateState(null, list);
        ((StateFlowImpl) this._isEmpty).updateState(null, list.isEmpty());
    }

    /**
     * Builds a new list from the current one plus the items and writes it back, so two items
     * appended to three give five; the empty flag is left as it was, because only setBlacklistList
     * changes it.
     */
    public final void appendBlacklistList(List<BasicData> list) {
        StateFlowImpl mutableStateFlowOfThis = (StateFlowImpl) this._blacklistList;
        Object obj = mutableStateFlowOfThis.getValue();

        List<BasicData> compatibleList = (List<BasicData>) obj;
        List plus = CollectionUtils.plus((Collection) compatibleList, (Iterable) list);

        mutableStateFlowOfThis.updateState(null, plus);
    }

    public final StateFlow isEmpty() {
        return this.isEmpty;
    }

    public final StateFlow isBottom() {
        return this.isBottom;
    }

    public final void setBottom(boolean isBottom) {
        ((StateFlowImpl) this._isBottom).updateState(null, isBottom);
    }

    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }

    public final void setOnBackListener(Function0 listener) {
        this.onBackListener = listener;
    }

    public final Function0 getOnRefreshListListener() {
        return this.onRefreshListListener;
    }

    public final void setOnRefreshListListener(Function0 listener) {
        this.onRefreshListListener = listener;
    }

    public final Function0 getOnLoadMoreListListener() {
        return this.onLoadMoreListListener;
    }

    public final void setOnLoadMoreListListener(Function0 listener) {
        this.onLoadMoreListListener = listener;
    }
}
