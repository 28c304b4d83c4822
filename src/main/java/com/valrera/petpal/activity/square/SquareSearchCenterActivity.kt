/*
 * Runs the square search screen: the entry fragment's UI view model receives a listener and
 * lambdas from this activity, and each user action turns into requests on the note, user, history,
 * follow and search-condition view models. The results come back through four flows, each
 * collected by its own collector object that receives this activity. Note and user searches share
 * the cached text, and note searches also compare the filter condition, to decide when a list
 * cache must be cleared before a request. The listener must be set before the entry fragment is
 * built, which the fragment getter enforces.
 */
package com.valrera.petpal.activity.square

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.square.SearchHistoryViewModel
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel
import com.valrera.petpal.core.domain.square.post_list.SearchNoteListViewModel
import com.valrera.petpal.core.domain.square.search_condition.BaseSearchConditionViewModel
import com.valrera.petpal.core.domain.user.SearchMyAccountViewModel
import com.valrera.petpal.core.entity.map.isSearchConditionEqual
import com.valrera.petpal.core.entity.map.toMap
import com.valrera.petpal.core.entity.map.toRequestSearchFeedNetEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.square.RequestSearchFeedNetEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.hideSoftKeyboard
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.square.search.SearchCenterEnterFragment
import com.valrera.petpal.ui_feature.square.search.SearchCenterEnterUiViewModel
import com.valrera.petpal.ui_feature.square.search.SearchCenterNoteUiViewModel
import com.valrera.petpal.ui_feature.square.search.SearchCenterUserUiViewModel
import com.google.android.material.progressindicator.CircularProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Collections
import unnamed.ClearSearchHistoryDialog
import unnamed.Pair2
import unnamed.SearchEnterListener

@AndroidEntryPoint
class SquareSearchCenterActivity : Hilt_SquareSearchCenterActivity() {
    /**
     * Backing value for the getTAG/setTAG overrides, so the base class can read or replace the log
     * tag.
     */
    private var TAG: String = "SquareSearchCenterActivity"
    /**
     * Each viewModels delegate lazily creates an instance scoped to this activity that survives
     * configuration changes.
     */
    val searchEnterUiViewModel by viewModels<SearchCenterEnterUiViewModel>()
    val searchNoteUiViewModel by viewModels<SearchCenterNoteUiViewModel>()
    val searchUserUiViewModel by viewModels<SearchCenterUserUiViewModel>()
    private val searchConditionViewModel by viewModels<BaseSearchConditionViewModel>()
    private val searchNoteListViewModel by viewModels<SearchNoteListViewModel>()
    val searchMyAccountViewModel by viewModels<SearchMyAccountViewModel>()
    val followNetViewModel by viewModels<FollowNetViewModel>()
    val searchHistoryViewModel by viewModels<SearchHistoryViewModel>()

    //缓存上次搜索文本，判断是否进行数据清理
    private var lastSearchText: String = ""

    //缓存上次搜索条件，判断是否进行数据清理
    private var lastSearchCondition: RequestSearchFeedNetEntity? = null

    override fun getTAG(): String {
        return TAG
    }

    override fun setTAG(tag: String): Unit {
        TAG = tag
    }

    /**
     * Back handling, the loading observer and the fragment content are set up first, then the flow
     * collectors start, and only then are filter conditions requested, so their result has a
     * collector waiting.
     */
    override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        setupLoadingObserver()
        setContentViewByFragment()
        observeSearchCenterData()
        requestSearchConditionData()
    }

    override fun createInitFragment(): Fragment {
        // Reading this getter wires the listeners first, so the fragment never exists without
        // them.
        return searchCenterEnterFragment
    }

    private fun observeSearchCenterData() {
        // collect suspends its coroutine while the flow runs, so each flow gets its own launch and
        // all four are collected side by side within the activity lifecycle.
        lifecycleScope.launch {
            searchConditionViewModel.initSearchConditionData.collect(
                SearchCenterFilterCollector(
                    this@SquareSearchCenterActivity
                )
            )
        }
        lifecycleScope.launch {
            searchNoteListViewModel.postDataState.collect(
                SearchNotePostListCollector(
                    this@SquareSearchCenterActivity,
                    searchNoteListViewModel
                )
            )
        }
        lifecycleScope.launch {
            searchMyAccountViewModel.searchDataState.collect(
                SearchUserListCollector(this@SquareSearchCenterActivity)
            )
        }
        lifecycleScope.launch {
            searchHistoryViewModel.changeState.collect(
                SearchHistoryCollector(this@SquareSearchCenterActivity)
            )
        }
    }

    private fun requestSearchConditionData() {
        lifecycleScope.launch {
            searchConditionViewModel.requestSearchCondition4SearchFromNet()
        }
    }

    private fun setupLoadingObserver() {
        val progressIndicator: CircularProgressIndicator = binding.progressIndicator
        setupDefaultLoading(progressIndicator)
        // Only NetState.Error values from the note list are acted on; the error text is toasted
        // when its message is non-null and otherwise dropped without notice.
        lifecycleScope.launch { searchNoteListViewModel.netState.collect {
            if (it is NetState.Error) {
                it.request
                val errorMsg = it.message
                errorMsg.message?.let { it1 ->
                    toast(it1, this@SquareSearchCenterActivity)
                }
            }
        } }
        registerNetViewModels(searchNoteListViewModel)
    }

    /**
     * Every read builds a new SearchCenterEnterFragment and reassigns all listeners on the shared
     * UI view model.
     */
    private val searchCenterEnterFragment: Fragment
        get() {
            setupSearchEnterUiViewModel()
            return SearchCenterEnterFragment()
        }

    private fun setupSearchEnterUiViewModel() {
        // Each listener method forwards to a handler here; like and content clicks are delegated
        // to the lambdas returned by createLikeClick and createContentClick.
        searchEnterUiViewModel.listener = object : SearchEnterListener {
            override fun on11ApplyFilterConditionsClick(v: View) {
                handleSearchApplyFilterConditions(v)
            }

            override fun on11ResetFilterConditionsClick() {
                handleSearchResetFilterConditions()
            }

            override fun on11BackClick() {
                handleSearchBackClick()
            }

            override fun on11LikeClick(feedItem: FeedItemV2UiEntity, isSelected: Boolean): Boolean {
                return createLikeClick().invoke(feedItem, isSelected)
            }

            override suspend fun on11LoadMoreList(tag: String) {
                handleSearchLoadMoreList(tag)
            }

            override suspend fun on11RefreshList(tag: String) {
                handleSearchRefreshList(tag)
            }

            override fun on11SearchUserClick(userItem: SearchUserItemUiEntity) {
                handleSearchUserClick(userItem)
            }

            override fun on11SearchUserFollowClick(
                user: SearchUserItemUiEntity,
                isSelected: Boolean
            ) {
                handleSearchUserFollowClick(user, isSelected)
            }

            override suspend fun on11SearchClick(): Boolean {
                return handleSearchClick()
            }

            override fun on11ContentClick(feedItem: FeedItemV2UiEntity) {
                createContentClick().invoke(feedItem)
            }
        }

        searchEnterUiViewModel.onFilterPanelListener = { isOpen ->
            handleSearchFilterPanelClick(isOpen)
        }

        searchEnterUiViewModel.onChipListener = { tag ->
            handleChipClick(tag)
        }

        searchEnterUiViewModel.onBeforeChipRemoveListener = { tag ->
            handleBeforeChipRemove(tag)
        }

        searchEnterUiViewModel.onBeforeClearChipListener = { callback ->
            handleBeforeClearChip(callback)
        }
    }

    private fun handleSearchMoreClick(item: FeedItemV2UiEntity) {
        sharePost(item.postId)
    }

    /**
     * Both lists are refreshed with the current filter, then the view is tagged with the map form
     * of the last stored condition, if any, before the click is tracked.
     */
    private fun handleSearchApplyFilterConditions(v: View) {
        lifecycleScope.launch {
            requestData4Note(true)
            requestData4User(true)
        }
        lastSearchCondition?.let {
            v.setTag(v.id, it.toMap())
        }
        clickTrackerViewModel.trackClickByView(v)
    }

    private fun handleSearchAddFollowClick(item: FeedItemV2UiEntity) {
        lifecycleScope.launch {
            followNetViewModel.requestUserFollowByNet(item.userId, this@SquareSearchCenterActivity)
        }
    }

    private suspend fun handleSearchRefreshList(tag: String) {
        // The tag names which tab asked; any tag other than these two is ignored, and refresh
        // always clears the cache by passing true.
        if (tag == "SearchCenterNoteFragment") {
            requestData4Note(true)
        } else if (tag == "SearchCenterUserFragment") {
            requestData4User(true)
        }
    }

    private suspend fun handleSearchLoadMoreList(tag: String) {
        // Load more passes no refresh flag, so the cache is kept unless the text or the note
        // filter has changed.
        if (tag == "SearchCenterNoteFragment") {
            requestData4Note()
        } else if (tag == "SearchCenterUserFragment") {
            requestData4User()
        }
    }

    private fun handleSearchResetFilterConditions() {
        searchConditionViewModel.retryInitSearchConditionData()
    }

    private fun handleSearchBackClick() {
        finish()
    }

    private fun handleSearchUserFollowClick(
        userItem: SearchUserItemUiEntity,
        isFollow: Boolean
    ) {
        lifecycleScope.launch {
            updateSearchUserFollow(this@SquareSearchCenterActivity, isFollow, userItem)
        }
    }

    private fun handleSearchUserClick(userItem: SearchUserItemUiEntity) {
        toOtherUserCenterActivity(userItem.userId)
    }

    private fun handleSearchClick(): Boolean {
        // Empty text shows a toast and returns false without any request; otherwise true is
        // returned at once while both searches run in a launched coroutine.
        if (searchEnterUiViewModel.searchText.value.isEmpty()) {
            toast("请输入搜索内容", this)
            return false
        }
        lifecycleScope.launch {
            requestData4Note(true)
            requestData4User(true)
        }
        return true
    }

    private fun handleSearchFilterPanelClick(isOpen: Boolean) {
        if (isOpen) {
            // The filter panel's data is taken from the first replayed value; if there is none, or
            // its filterList is empty, conditions are fetched again when the panel opens.
            val existCondition =
                (searchEnterUiViewModel.bindFilterUiData.replayCache.firstOrNull())?.filterList?.isNotEmpty()
                    ?: false
            if (!existCondition) {
                requestSearchConditionData()
            }
        }
    }

    private fun handleChipClick(tag: String) {
        lifecycleScope.launch {
            // The tapped history text is set both as the visible input and as the search text, and
            // a result is marked, before both lists are refreshed.
            searchEnterUiViewModel.setInputSearchText(tag)
            searchEnterUiViewModel.setSearchText(tag)
            searchEnterUiViewModel.setHasSearchResult(true)
            requestData4Note(true)
            requestData4User(true)
        }
    }

    private fun handleBeforeChipRemove(tag: String) {
        lifecycleScope.launch {
            searchHistoryViewModel.removeSearch(tag)
        }
    }

    private fun handleBeforeClearChip(callback: (Boolean) -> Unit) {
        // The callback tells the chip UI the choice: true on confirm, after which all history is
        // cleared, or false on cancel, leaving history as it was.
        toShow(ClearSearchHistoryDialog(
            this,
            { // 确认清空
                callback(true)
                lifecycleScope.launch {
                    clearAllSearchHistory(this@SquareSearchCenterActivity)
                }
            },
            { // 取消清空
                callback(false)
            }
        ))
    }

    // notePage

    suspend fun requestData4Note(shouldRefresh: Boolean = false) {
        // The empty-text toast is raised here only, so a combined note and user search shows it
        // once.
        val searchText = searchEnterUiViewModel.searchText.value
        if (searchText.isEmpty()) {
            toast("请输入搜索内容", this)
            return
        }
        hideSoftKeyboard(this)
        // Every accepted search, including a load-more, is passed to addSearch.
        searchHistoryViewModel.addSearch(searchText)

        //处理搜索条件
        val filterCondition: RequestSearchFeedNetEntity
        // When no filter data has been replayed yet, a default condition is sent and
        // lastSearchCondition is left unchanged.
        val filterUiEntity = searchEnterUiViewModel.bindFilterUiData.replayCache.firstOrNull()
        if (filterUiEntity != null) {
            filterCondition = filterUiEntity.toRequestSearchFeedNetEntity()
            // A changed filter clears the note cache even on load-more; for example, same text
            // with a new filter and shouldRefresh false still starts from an empty cache.
            if (!filterCondition.isSearchConditionEqual(lastSearchCondition)) {
                //需要刷新数据，清空之前缓存
                searchNoteListViewModel.resetCacheData()
            }
            //保存最后一次的搜索数据
            lastSearchCondition = filterCondition
        } else {
            filterCondition = RequestSearchFeedNetEntity()
        }

        // Text change and filter change are checked on their own, so either one alone clears the
        // cache; with text "cat" unchanged, no filter change and shouldRefresh false, the cache is
        // kept.
        if (searchText != lastSearchText || shouldRefresh) {
            //需要刷新数据，清空之前缓存
            searchNoteListViewModel.resetCacheData()
        }
        lastSearchText = searchText
        searchNoteListViewModel.requestNetPosts(Pair(searchText, filterCondition))
        // The tracker takes a View, so a throwaway view carries the track112 id and a one-entry
        // map of the search text as its tag.
        clickTrackerViewModel.trackClickByView(View(this).also {
            it.id = R.id.track112
            it.setTag(it.id, Collections.singletonMap("search", searchText))
        })
    }

    // userPage

    suspend fun requestData4User(shouldRefresh: Boolean = false) {
        val searchText = searchEnterUiViewModel.searchText.value
        // An empty text returns without a toast, because the note search, which callers run first,
        // already shows it.
        if (searchText.isEmpty()) {
            return
        }
        hideSoftKeyboard(this)
        searchHistoryViewModel.addSearch(searchText)
        // lastSearchText is shared with requestData4Note; when both run in order, the note call
        // has already stored the new text, so the user cache is cleared here only by
        // shouldRefresh, which is why every caller that runs both passes true.
        if (searchText != lastSearchText || shouldRefresh) {
            //需要刷新数据，清空之前缓存
            searchMyAccountViewModel.resetCache()
        }
        lastSearchText = searchText
        // The search is sent with the text alone; user results take no filter condition.
        searchMyAccountViewModel.requestUserSearchFromNet(searchText)
    }
}
