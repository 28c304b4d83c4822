/*
 * Holds the state of the square search-entry screen: the tab titles and the selected tab, the
 * trimmed search text, raw input events, whether results exist, the search history, and the filter
 * panel data. Setters write to private mutable flows, and the screen observes them through
 * read-only getters. The filter data lives only as the single replayed value of a shared flow.
 * updateFilterUiData reads that value, copies its list with one entry replaced, and emits the
 * copy, so it does nothing until setFilterUiData has emitted at least once.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.valrera.petpal.core.entity.square.SearchEnterFilterUiEntity;
import com.valrera.petpal.core.entity.square.SearchParentUiEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class SquareSearchCenterEnterUiViewModel extends ViewModel {

    /**
     * The titles are fixed at two entries, and the first one matches the default of
     * _currentTabName.
     */
    private final MutableStateFlow<List<String>> _tabTitles = StateFlowKt.MutableStateFlow(Arrays.asList("笔记", "用户"));
    private final StateFlow<List<String>> tabTitles = _tabTitles;

    /**
     * The latest value is replayed, so a new collector receives it, and the oldest value is dropped
     * on overflow, so tryEmit never suspends.
     */
    private final MutableSharedFlow<SearchEnterFilterUiEntity> _bindFilterUiData = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    private final SharedFlow<SearchEnterFilterUiEntity> bindFilterUiData = _bindFilterUiData;

    private final MutableStateFlow<String> _searchText = StateFlowKt.MutableStateFlow("");
    private final StateFlow<String> searchText = _searchText;

    /**
     * Replay is zero, so collectors get only texts emitted after they subscribe, and a text
     * emitted while nobody collects is lost. The one-slot buffer with drop-oldest lets tryEmit
     * succeed without suspending while a collector is slow.
     */
    private final MutableSharedFlow<String> _inputSearchText = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    private final SharedFlow<String> inputSearchText = _inputSearchText;

    private final MutableStateFlow<Boolean> _hasSearchResult = StateFlowKt.MutableStateFlow(false);
    private final StateFlow<Boolean> hasSearchResult = _hasSearchResult;

    private final MutableStateFlow<List<String>> _searchHistory = StateFlowKt.MutableStateFlow(Collections.emptyList());
    private final StateFlow<List<String>> searchHistory = _searchHistory;

    private final MutableStateFlow<String> _currentTabName = StateFlowKt.MutableStateFlow("笔记");
    private final StateFlow<String> currentTabName = _currentTabName;

    public SharedFlow<SearchEnterFilterUiEntity> getBindFilterUiData() {
        return bindFilterUiData;
    }

    public StateFlow<String> getCurrentTabName() {
        return currentTabName;
    }

    public StateFlow<Boolean> getHasSearchResult() {
        return hasSearchResult;
    }

    public SharedFlow<String> getInputSearchText() {
        return inputSearchText;
    }

    public StateFlow<List<String>> getSearchHistory() {
        return searchHistory;
    }

    public StateFlow<String> getSearchText() {
        return searchText;
    }

    public StateFlow<List<String>> getTabTitles() {
        return tabTitles;
    }

    public void setFilterUiData(@NonNull SearchEnterFilterUiEntity filterData) {
        // Because the overflow policy is drop-oldest, tryEmit always succeeds, and it replaces the
        // one replayed value that updateFilterUiData later reads.
        _bindFilterUiData.tryEmit(filterData);
    }

    public void setHasSearchResult(boolean hasSearchResult
    ) {
        _hasSearchResult.setValue(hasSearchResult);
    }

    public void setSearchHistory(List<String> searchHistory
    ) {
        _searchHistory.setValue(searchHistory);
    }

    public void setSearchText(@NonNull String searchText

    ) {
        // Surrounding whitespace is removed before storing, so "  cat " is stored as "cat" and a
        // blank input becomes an empty string.
        _searchText.setValue(StringsKt.trim(searchText).toString());
    }

    public void setInputSearchText(@NonNull String text) {
        _inputSearchText.tryEmit(text);
    }


    public void setCurrentTabName(@NonNull String name) {
        _currentTabName.setValue(name);
    }

    public SquareSearchCenterEnterUiViewModel() {
    }

    /**
     * The entity's title code picks which slot of the filter list to replace. For example, "sex"
     * selects index 1, so the current list [a, b, c, d, e] is emitted as [a, new, c, d, e].
     */
    public void updateFilterUiData(@NonNull SearchParentUiEntity searchParentUiEntity) {
        String str = searchParentUiEntity.getTitleCode();
        SearchEnterFilterUiEntity searchEnterFilterUiEntityCopy = null;
        // Copies the latest filter data with the entry at the given index replaced
        class UpdateHolder {
            SearchEnterFilterUiEntity update(SearchParentUiEntity searchParentUiEntity, int index) {
                // The replay cache holds at most the one last emitted filter value, so firstOrNull
                // gets the current data, or null if nothing has been emitted yet.
                SearchEnterFilterUiEntity searchEnterFilterUEntity = CollectionsKt.firstOrNull(_bindFilterUiData.getReplayCache());
                if (searchEnterFilterUEntity == null) return null;

                List<SearchParentUiEntity> filterList = searchEnterFilterUEntity.getFilterList();
                if (filterList == null) return null;

                // The list is copied so that the previously emitted value is not changed in place.
                // set throws if the list has fewer than index + 1 entries.
                List<SearchParentUiEntity> newList = CollectionsKt.toMutableList(filterList);
                newList.set(index, searchParentUiEntity);
                return new SearchEnterFilterUiEntity(newList);
            }
        }
        UpdateHolder update = new UpdateHolder();

        // Switching on a String throws a NullPointerException when the title code is null. A code
        // not listed here leaves the copy null.
        switch (str) {
            case "parentCategory":
                searchEnterFilterUiEntityCopy = update.update(searchParentUiEntity, 0);
                break;
            case "sex":
                searchEnterFilterUiEntityCopy = update.update(searchParentUiEntity, 1);
                break;
            case "healthStatus":
                searchEnterFilterUiEntityCopy = update.update(searchParentUiEntity, 2);
                break;
            case "exerciseFrequency":
                searchEnterFilterUiEntityCopy = update.update(searchParentUiEntity, 3);
                break;
            case "livingCondition":
                searchEnterFilterUiEntityCopy = update.update(searchParentUiEntity, 4);
                break;
        }

        // Nothing is emitted when there is no earlier filter data, no filter list, or an unknown
        // code, so the last value stays as it was.
        if (searchEnterFilterUiEntityCopy != null)
        {
            _bindFilterUiData.tryEmit(searchEnterFilterUiEntityCopy);
        }


    }


}
