package com.valrera.petpal.ui_feature.square.address_search;

import com.valrera.petpal.core.entity.sdk.gaode.AddressPoiUiEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Pair2;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * 地址搜索页面的数据 ViewModel
 * 统一管理搜索关键字、当前城市、已选城市、POI 列表、回调引用
 */
public final class AddressSearchUiViewModel extends ViewModel {
    /**
     * Name and code pair used as the first current and searched city; reset restores only the
     * current city to it.
     */
    private final Pair2 defaultCity = new Pair2("全国", "100000");

    /**
     * Starts as an empty list, and setSearchResults replaces the whole list instead of appending
     * to it.
     */
    private final MutableStateFlow _searchResults = ContextStateChecks.of(EmptyList.INSTANCE);
    private final StateFlow searchResults = _searchResults;

    private final MutableStateFlow _searchKeyword = ContextStateChecks.of("");
    private final StateFlow searchKeyword = _searchKeyword;

    // 当前城市
    private final MutableStateFlow _currentCity = ContextStateChecks.of(defaultCity);
    private final StateFlow currentCity = _currentCity;

    // 已搜索城市
    private final MutableStateFlow _searchedCity = ContextStateChecks.of(defaultCity);
    private final StateFlow searchedCity = _searchedCity;

    // 是否有下页
    private final MutableStateFlow _hasMore = ContextStateChecks.of(Boolean.FALSE);
    private final StateFlow hasMore = _hasMore;

    // 当前页数
    private final MutableStateFlow _currentPage = ContextStateChecks.of(1);
    private final StateFlow currentPage = _currentPage;

    // 回调引用
    private Function2 onAddressSelectedListener;
    private Function1 onRefreshListener;
    private Function1 onLoadMoreListener;

    public final StateFlow getSearchResults() { return searchResults; }
    public final StateFlow<String> getSearchKeyword() { return searchKeyword; }
    public final Pair2 getDefaultCity() { return defaultCity; }
    public final StateFlow getCurrentCity() { return currentCity; }
    public final StateFlow getSearchedCity() { return searchedCity; }
    public final StateFlow<Boolean> getHasMore() { return hasMore; }
    public final StateFlow<Integer> getCurrentPage() { return currentPage; }

    public final Function2 getOnAddressSelectedListener() { return onAddressSelectedListener; }
    public final Function1 getOnRefreshListener() { return onRefreshListener; }
    public final Function1 getOnLoadMoreListener() { return onLoadMoreListener; }

    /**
     * getClass() throws NullPointerException on null input before any state changes, so these
     * state setters never store null.
     */
    public final void setSearchResults(List<AddressPoiUiEntity> list) { list.getClass(); ((StateFlowImpl) _searchResults).updateState(null, list); }
    public final void setSearchKeyword(String str) { str.getClass(); ((StateFlowImpl) _searchKeyword).updateState(null, str); }
    public final void setCurrentCity(Pair2 pair) { pair.getClass(); ((StateFlowImpl) _currentCity).updateState(null, pair); }
    public final void setSearchedCity(Pair2 pair) { pair.getClass(); ((StateFlowImpl) _searchedCity).updateState(null, pair); }
    public final void setHasMore(boolean z) { ((StateFlowImpl) _hasMore).updateState(null, Boolean.valueOf(z)); }
    public final void setCurrentPage(int page) { ((StateFlowImpl) _currentPage).updateState(null, Integer.valueOf(page)); }

    /**
     * These setters accept null, which clears the listener.
     */
    public final void setOnAddressSelectedListener(Function2 suspendFunction2) { onAddressSelectedListener = suspendFunction2; }
    public final void setOnRefreshListener(Function1 function1) { onRefreshListener = function1; }
    public final void setOnLoadMoreListener(Function1 function1) { onLoadMoreListener = function1; }

    /** 重置搜索结果、关键字、当前城市与分页状态（已搜索城市不重置） */
    public final void reset() {
        ((StateFlowImpl) _searchResults).updateState(null, EmptyList.INSTANCE);
        ((StateFlowImpl) _searchKeyword).updateState(null, "");
        ((StateFlowImpl) _currentCity).setValue(defaultCity);
        ((StateFlowImpl) _hasMore).updateState(null, Boolean.FALSE);
        ((StateFlowImpl) _currentPage).updateState(null, Integer.valueOf(1));
    }
}
