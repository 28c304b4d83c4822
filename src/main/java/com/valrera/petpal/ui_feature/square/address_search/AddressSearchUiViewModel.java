/*
 * Holds the state of the address search screen as paired flows: search results, keyword, current
 * city, searched city, a has-more flag and a page number, each with a private mutable flow and a
 * read-only view returned by its getter. Writes go only through the setters or reset, so screens
 * collecting the getters' flows see every change. The class does not search by itself. search,
 * refresh and loadMore pass the work to listener callbacks that the host screen installs, then
 * hand control back to the caller's finish callback.
 */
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
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * 地址搜索页面的数据 ViewModel
 * 统一管理搜索关键字、当前城市、已选城市、POI 列表、回调引用
 */
public final class AddressSearchUiViewModel extends ViewModel {
    /**
     * Starting value for both city flows, and the value reset writes back into the current city.
     */
    private final Pair2 defaultCity = new Pair2("全国", "100000");

    /**
     * Starts as an empty list, so collectors get an empty result set before the first search.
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
    private Function0<Unit> onRefreshListener;
    private Function0<Unit> onLoadMoreListener;

    public final StateFlow<List<AddressPoiUiEntity>> getSearchResults() { return searchResults; }
    public final StateFlow<String> getSearchKeyword() { return searchKeyword; }
    public final Pair2 getDefaultCity() { return defaultCity; }
    public final StateFlow<Pair2> getCurrentCity() { return currentCity; }
    public final StateFlow<Pair2> getSearchedCity() { return searchedCity; }
    public final StateFlow<Boolean> getHasMore() { return hasMore; }
    public final StateFlow<Integer> getCurrentPage() { return currentPage; }

    public final Function2 getOnAddressSelectedListener() { return onAddressSelectedListener; }
    public final Function0<Unit> getOnRefreshListener() { return onRefreshListener; }
    public final Function0<Unit> getOnLoadMoreListener() { return onLoadMoreListener; }

    /**
     * The object setters call getClass() first, so a null argument throws NullPointerException
     * before the flow is touched; the boolean and int setters box their values.
     */
    public final void setSearchResults(List<AddressPoiUiEntity> list) { list.getClass(); ((StateFlowImpl) _searchResults).updateState(null, list); }
    public final void setSearchKeyword(String str) { str.getClass(); ((StateFlowImpl) _searchKeyword).updateState(null, str); }
    public final void setCurrentCity(Pair2 pair) { pair.getClass(); ((StateFlowImpl) _currentCity).updateState(null, pair); }
    public final void setSearchedCity(Pair2 pair) { pair.getClass(); ((StateFlowImpl) _searchedCity).updateState(null, pair); }
    public final void setHasMore(boolean z) { ((StateFlowImpl) _hasMore).updateState(null, Boolean.valueOf(z)); }
    public final void setCurrentPage(int page) { ((StateFlowImpl) _currentPage).updateState(null, Integer.valueOf(page)); }

    /**
     * Plain stores with no checks; passing null clears a listener, and search, refresh and
     * loadMore then skip that call.
     */
    public final void setOnAddressSelectedListener(Function2 suspendFunction2) { onAddressSelectedListener = suspendFunction2; }
    public final void setOnRefreshListener(Function0<Unit> function0) { onRefreshListener = function0; }
    public final void setOnLoadMoreListener(Function0<Unit> function0) { onLoadMoreListener = function0; }

    /** 重置搜索结果、关键字、当前城市与分页状态（已搜索城市不重置） */
    public final void reset() {
        ((StateFlowImpl) _searchResults).updateState(null, EmptyList.INSTANCE);
        ((StateFlowImpl) _searchKeyword).updateState(null, "");
        ((StateFlowImpl) _currentCity).setValue(defaultCity);
        ((StateFlowImpl) _hasMore).updateState(null, Boolean.FALSE);
        ((StateFlowImpl) _currentPage).updateState(null, Integer.valueOf(1));
    }

    /** 新关键字：记下后按刷新重新搜索（刷新监听由宿主页设置） */
    public final void search(String keyword) {
        // The keyword is stored before the refresh listener runs, so a listener that reads
        // getSearchKeyword sees the new word; with no listener set, only the keyword changes.
        setSearchKeyword(keyword);
        if (onRefreshListener != null) onRefreshListener.invoke();
    }

    /** 下拉刷新：交给宿主页的刷新监听，然后结束刷新动画 */
    public final void refresh(Function0<Unit> onFinished) {
        if (onRefreshListener != null) onRefreshListener.invoke();
        // Runs whether or not a listener is set, right after the listener returns; a null
        // onFinished throws NullPointerException.
        onFinished.invoke();
    }

    /** 上拉加载：交给宿主页的加载监听，然后结束加载动画 */
    public final void loadMore(Function0<Unit> onFinished) {
        if (onLoadMoreListener != null) onLoadMoreListener.invoke();
        // Same order as refresh: the load-more listener if present, then onFinished, which must
        // not be null.
        onFinished.invoke();
    }
}
