/*
 * Keeps a search entry screen's state as flows: tab titles and the current tab name, search text,
 * a has-result flag, search history, a typed-input stream, and a filter list that is updated one
 * group at a time. Each underscore field is the writable flow, and its plain-named twin is the
 * same object exposed read-only. Filter data lives in two places. One is the newest pushed value,
 * read back from the replay cache. The other is _lastAppliedFilter, which only the first
 * setFilterUiData call and saveAppliedFilter write. getPrefillFilterData prefers
 * _lastAppliedFilter. The Function1 and SearchEnterListener fields only hold callbacks and are
 * null until set.
 */
package com.valrera.petpal.ui_feature.square.search;

import com.valrera.petpal.core.entity.square.SearchEnterFilterUiEntity;
import com.valrera.petpal.core.entity.square.SearchParentUiEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import unnamed.ContextStateChecks;
import unnamed.CoroutineScopeFactory;
import kotlin.collections.EmptyList;
import unnamed.ItemListSource;
import unnamed.MatchingFlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import unnamed.SearchEnterListener;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StringUtils;
import kotlin.jvm.functions.Function1;

public final class SearchCenterEnterUiViewModel extends ViewModel {
    private final StateFlow currentTabName;
    /**
     * Stays null until the first setFilterUiData call or saveAppliedFilter. updateFilterUiData
     * never changes it, so group edits are not prefilled until they are saved.
     */
    private SearchEnterFilterUiEntity _lastAppliedFilter;
    private final MutableStateFlow _currentTabName;
    /**
     * Read back through getReplayCache; its first cached element is treated as the current filter
     * by updateDisplay and getPrefillFilterData.
     */
    private final MatchingFlowCollector _bindFilterUiData;
    private final MutableStateFlow _hasSearchResult;
    private final MutableStateFlow _searchHistory;
    private final MatchingFlowCollector _inputSearchText;
    private final MutableStateFlow _searchText;
    private final MutableStateFlow _tabTitles;
    private final ItemListSource bindFilterUiData;
    private final ItemListSource inputSearchText;
    private SearchEnterListener listener;
    private final StateFlow searchHistory;
    private final StateFlow hasSearchResult;
    private final StateFlow tabTitles;
    private final StateFlow searchText;
    /**
     * Each of these callback holders has no behaviour here; each getter returns null until the
     * matching setter runs.
     */
    private Function1 onBeforeChipRemoveListener;
    private Function1 onBeforeClearChipListener;
    private Function1 onChipListener;
    private Function1 onFilterPanelListener;

    // 复制当前筛选列表，并把 index 处的分组替换为 item
    private static final SearchEnterFilterUiEntity updateDisplay(SearchCenterEnterUiViewModel searchCenterEnterUiViewModel, SearchParentUiEntity item, int index) {
        // Returns null, which makes updateFilterUiData push nothing, when nothing is cached yet or
        // the cached entity has no filter list.
        SearchEnterFilterUiEntity value = (SearchEnterFilterUiEntity) CollectionsKt.firstOrNull(searchCenterEnterUiViewModel._bindFilterUiData.getReplayCache());
        if (value == null) {
            return null;
        }
        List<SearchParentUiEntity> filterList = value.getFilterList();
        if (filterList == null) {
            return null;
        }
        // The copy leaves the cached entity's list untouched. set throws IndexOutOfBoundsException
        // if the list has fewer than index + 1 groups, so index 3 needs four. Example: [sort, biz,
        // time, scope] with an issueTimeOptions item at index 2 becomes [sort, biz, item, scope].
        ArrayList<SearchParentUiEntity> mutable = new ArrayList<>(filterList);
        mutable.set(index, item);
        return new SearchEnterFilterUiEntity(mutable);
    }

    public SearchCenterEnterUiViewModel() {
        // The first title literal equals defaultTabName below, so the first tab starts as the
        // current tab.
        List listOf = ArraysKt.asList(new String[]{"\u7b14\u8bb0", "\u7528\u6237"});
        MutableStateFlow _tabTitles = ContextStateChecks.mutableStateFlow(listOf);
        this._tabTitles = _tabTitles;
        this.tabTitles = _tabTitles;
        // The filter stream starts empty, so updateDisplay and getPrefillFilterData return null
        // until setFilterUiData pushes a value.
        MatchingFlowCollector _bindFilterUiData = CoroutineScopeFactory.createChannel(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        this._bindFilterUiData = _bindFilterUiData;
        this.bindFilterUiData = _bindFilterUiData;
        String defaultSearchText = "";
        MutableStateFlow _searchText = ContextStateChecks.mutableStateFlow(defaultSearchText);
        this._searchText = _searchText;
        this.searchText = _searchText;
        MatchingFlowCollector _inputSearchText = CoroutineScopeFactory.mutableSharedFlow(1, 0, 6);
        this._inputSearchText = _inputSearchText;
        this.inputSearchText = _inputSearchText;
        MutableStateFlow _hasSearchResult = ContextStateChecks.mutableStateFlow(Boolean.FALSE);
        this._hasSearchResult = _hasSearchResult;
        this.hasSearchResult = _hasSearchResult;
        // History starts as the shared empty list, never null.
        List emptySearchHistory = EmptyList.INSTANCE;
        MutableStateFlow _searchHistory = ContextStateChecks.mutableStateFlow(emptySearchHistory);
        this._searchHistory = _searchHistory;
        this.searchHistory = _searchHistory;
        String defaultTabName = "\u7b14\u8bb0";
        MutableStateFlow _currentTabName = ContextStateChecks.mutableStateFlow(defaultTabName);
        this._currentTabName = _currentTabName;
        this.currentTabName = _currentTabName;
    }

    /**
     * Returns the writable object typed as SharedFlow; it is the same instance as
     * bindFilterUiData.
     */
    public final SharedFlow<SearchEnterFilterUiEntity> getBindFilterUiData() {
        return this._bindFilterUiData;
    }

    public final StateFlow<String> getCurrentTabName() {
        return this.currentTabName;
    }

    public final StateFlow<Boolean> getHasSearchResult() {
        return this.hasSearchResult;
    }

    public final ItemListSource getInputSearchText() {
        return this.inputSearchText;
    }

    public final SearchEnterListener getListener() {
        return this.listener;
    }

    public final Function1<String, kotlin.Unit> getOnBeforeChipRemoveListener() {
        return this.onBeforeChipRemoveListener;
    }

    public final Function1<Function1<Boolean, kotlin.Unit>, kotlin.Unit> getOnBeforeClearChipListener() {
        return this.onBeforeClearChipListener;
    }

    public final Function1<String, kotlin.Unit> getOnChipListener() {
        return this.onChipListener;
    }

    public final Function1<Boolean, kotlin.Unit> getOnFilterPanelListener() {
        return this.onFilterPanelListener;
    }

    /**
     * Prefers the saved filter. Only when none is saved does it fall back to the newest pushed
     * value, and it returns null if neither exists.
     */
    public final SearchEnterFilterUiEntity getPrefillFilterData() {
        SearchEnterFilterUiEntity lastApplied = this._lastAppliedFilter;
        if (lastApplied == null) {
            return (SearchEnterFilterUiEntity) CollectionsKt.firstOrNull(this._bindFilterUiData.getReplayCache());
        }
        return lastApplied;
    }

    public final StateFlow<List<String>> getSearchHistory() {
        return this.searchHistory;
    }

    public final StateFlow<String> getSearchText() {
        return this.searchText;
    }

    public final StateFlow<List<String>> getTabTitles() {
        return this.tabTitles;
    }

    /**
     * Accepts null, which makes getPrefillFilterData fall back to the replay cache again; the next
     * setFilterUiData call will then also store its value here.
     */
    public final void saveAppliedFilter(SearchEnterFilterUiEntity filter) {
        this._lastAppliedFilter = filter;
    }

    /**
     * Like the other state setters except setSearchText, this writes through
     * StateFlowImpl.updateState rather than setValue.
     */
    public final void setCurrentTabName(String tabName) {
        ((StateFlowImpl) this._currentTabName).updateState(null, tabName);
    }

    public final void setFilterUiData(SearchEnterFilterUiEntity uiData) {
        // The value is handed to matches before the null check, so the first filter ever set also
        // becomes the applied filter, while later ones only update the stream.
        this._bindFilterUiData.matches(uiData);
        if (this._lastAppliedFilter == null) {
            this._lastAppliedFilter = uiData;
        }
    }

    public final void setHasSearchResult(boolean hasResult) {
        ((StateFlowImpl) this._hasSearchResult).updateState(null, Boolean.valueOf(hasResult));
    }

    /**
     * Passes the text as given, without the StringUtils.trim step that setSearchText applies.
     */
    public final void setInputSearchText(String text) {
        this._inputSearchText.matches(text);
    }

    public final void setListener(SearchEnterListener searchEnterListener) {
        this.listener = searchEnterListener;
    }

    public final void setOnBeforeChipRemoveListener(Function1<String, kotlin.Unit> function1) {
        this.onBeforeChipRemoveListener = function1;
    }

    public final void setOnBeforeClearChipListener(Function1<Function1<Boolean, kotlin.Unit>, kotlin.Unit> function1) {
        this.onBeforeClearChipListener = function1;
    }

    public final void setOnChipListener(Function1<String, kotlin.Unit> function1) {
        this.onChipListener = function1;
    }

    public final void setOnFilterPanelListener(Function1<Boolean, kotlin.Unit> function1) {
        this.onFilterPanelListener = function1;
    }

    public final void setSearchHistory(List<String> historyList) {
        ((StateFlowImpl) this._searchHistory).updateState(null, historyList);
    }

    /**
     * Stores the string form of StringUtils.trim(text), not the raw text.
     */
    public final void setSearchText(String text) {
        MutableStateFlow mutableStateFlow = this._searchText;
        String trim = StringUtils.trim(text).toString();
        StateFlowImpl stateFlowImpl = (StateFlowImpl) mutableStateFlow;
        stateFlowImpl.setValue(trim);
    }

    public final void updateFilterUiData(SearchParentUiEntity item) {
        SearchEnterFilterUiEntity searchEnterFilterUiEntity = null;
        // Maps titleCode to a fixed group position: sortOptions 0, bizTypeOptions 1,
        // issueTimeOptions 2, scopeOptions 3. Any other code leaves the entity null, so nothing is
        // pushed; a null titleCode throws NullPointerException from the string switch.
        switch (item.getTitleCode()) {
            case "bizTypeOptions":
                searchEnterFilterUiEntity = updateDisplay(this, item, 1);
                break;
            case "issueTimeOptions":
                searchEnterFilterUiEntity = updateDisplay(this, item, 2);
                break;
            case "scopeOptions":
                searchEnterFilterUiEntity = updateDisplay(this, item, 3);
                break;
            case "sortOptions":
                searchEnterFilterUiEntity = updateDisplay(this, item, 0);
                break;
        }
        // Only a rebuilt entity is pushed, and _lastAppliedFilter is left as it was.
        if (searchEnterFilterUiEntity != null) {
            this._bindFilterUiData.matches(searchEnterFilterUiEntity);
        }
    }
}
