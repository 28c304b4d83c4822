/*
 * Hosts the sell-center screen: one entry fragment, and two paginated post lists, a nationwide tab
 * and a same-city tab, both loaded with the filter the user picks. Listener callbacks set on the
 * enter UI view model send refresh, load-more, filter and post clicks to handlers here. For each
 * tab, the handler reads the latest filter, compares it with the last condition that tab used,
 * clears the paging cache when the filter changed, and requests posts. Collectors copy each list
 * view model's emissions into the matching UI view model, and location updates retitle the tabs
 * and reload the same-city list.
 */
package com.valrera.petpal.activity.square

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel
import com.valrera.petpal.core.domain.square.post_list.SellCenterAllListViewModel
import com.valrera.petpal.core.domain.square.post_list.SellCenterSameCityListViewModel
import com.valrera.petpal.core.domain.square.search_condition.SellCenterSearchConditionViewModel
import com.valrera.petpal.core.entity.map.isGivePetConditionEqual
import com.valrera.petpal.core.entity.map.toGivePetConditionNetEntity
import com.valrera.petpal.core.entity.map.toSellEnterFilterUiEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.square.GivePetConditionNetEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterAllUiViewModel
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterFragment
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterUiViewModel
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterSameCityUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.SellEnterListener as SellCenterListener

/**
 * 求助中心页面
 */
@AndroidEntryPoint
class SellCenterActivity : Hilt_SellCenterActivity() {

    /**
     * These view models are scoped to this activity with viewModels, so one instance of each lasts
     * across configuration changes.
     */
    private val sellCenterEnterUiViewModel by viewModels<SellCenterEnterUiViewModel>()
    private val sellCenterAllUiViewModel by viewModels<SellCenterAllUiViewModel>()
    private val sellCenterSameCityUiViewModel by viewModels<SellCenterSameCityUiViewModel>()
    private val sellCenterSearchConditionViewModel by viewModels<SellCenterSearchConditionViewModel>()
    private val sellCenterAllListViewModel by viewModels<SellCenterAllListViewModel>()
    private val sellCenterSameCityListViewModel by viewModels<SellCenterSameCityListViewModel>()
    private val followNetViewModel by viewModels<FollowNetViewModel>()

    /**
     * This backs the getTAG and setTAG overrides and is also the tag for the debug log in
     * requestData4SameCity.
     */
    private var TAG = "SellCenterActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // 保存上一次 GivePetConditionNetEntity 用于判断数据是否变化
    private var lastGivePetCondition: GivePetConditionNetEntity? = null

    // 保存同城Tab上一次的筛选条件
    private var lastSameCityCondition: GivePetConditionNetEntity? = null

    @SuppressLint("RepeatOnLifecycleWrongUsage")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        setupLoadingObserver()

        // obtainInitFragment sets the listener on sellCenterEnterUiViewModel before it builds the
        // fragment, so the callbacks are in place before the fragment gets any input.
        supportFragmentManager.commit {
            replace(R.id.fragment_container, obtainInitFragment(), null)
            addToBackStack(null)
        }

        // The collectors are launched before the first requests below, so the lists those requests
        // produce are pushed to the UI view models.
        observeSellCenterData()

        // The location lookup runs in its own coroutine, so the list requests below are not held
        // back by it.
        lifecycleScope.launch {
            getLocationAddress()
        }

        // At startup the filter data may not exist yet. The nationwide tab then uses an empty
        // condition, and the same-city tab uses an empty condition plus the city code.
        requestInitData()
        requestSearchConditionData()
    }

    /**
     * 请求初始化数据
     */
    private fun requestInitData() {
        // The same-city request starts only after the nationwide request call has returned,
        // because both run in order in one coroutine.
        lifecycleScope.launch {
            val petSquareSearchConditionNetEntity = sellCenterSearchConditionViewModel
            requestData4All(true)
            requestData4SameCity(true)
        }
    }

    private fun requestSearchConditionData() {
        lifecycleScope.launch {
            // The result is not used here. It reaches the filter UI through the
            // initSearchConditionData collector.
            sellCenterSearchConditionViewModel.requestSearchCondition4SellFromNet()
        }
    }

    /**
     * 监听帖子列表、筛选条件和定位数据的变化
     */
    private fun observeSellCenterData() {
        lifecycleScope.launch {
            sellCenterAllListViewModel.postDataState.collect {
                // Each emission rebuilds the whole list. The lambda flags posts whose userId
                // equals the logged-in user's id.
                val list = sellCenterAllListViewModel.toList4FeedItemV2UiEntity { userId ->
                    userId == userViewModel.obtainUserId()
                }
                sellCenterAllUiViewModel.apply {
                    setPostList(list)
                    // The list view model's isBottom flag is passed along with every list it
                    // emits.
                    setBottom(sellCenterAllListViewModel.isBottom())
                }
            }
        }

        lifecycleScope.launch {
            sellCenterSameCityListViewModel.postDataState.collect {
                val list = sellCenterSameCityListViewModel.toList4FeedItemV2UiEntity { userId ->
                    userId == userViewModel.obtainUserId()
                }
                sellCenterSameCityUiViewModel.apply {
                    setPostList(list)
                    setBottom(sellCenterSameCityListViewModel.isBottom())
                }
            }
        }

        lifecycleScope.launch {
            sellCenterSearchConditionViewModel.initSearchConditionData.collect {
                // Each new set of search-condition data is converted and replaces the filter UI
                // data.
                sellCenterEnterUiViewModel.setFilterUiData(toSellEnterFilterUiEntity(it))
            }
        }

        lifecycleScope.launch {
            mapAction.location.collect {
                // The "市" suffix is removed from the city name, so "杭州市" becomes the tab title
                // "杭州".
                sellCenterEnterUiViewModel.setTabTitles(it.city.replace("市", ""))

                // A new location can change the city code, so the same-city list is reloaded from
                // the first page.
                requestData4SameCity(true)
            }
        }
    }

    private suspend fun getLocationAddress() {
        // Location is requested only when the permission is already granted. The user is not asked
        // here.
        val isPermissionGranted = hasLocationPermission()
        if (isPermissionGranted) {
            mapAction.requestLocation()
        }
    }

    private fun setupLoadingObserver() {
        setupDefaultLoading(binding.progressIndicator) { netState ->
            when (netState) {
                is NetState.Error -> {
                    when (netState.request) {
                        "requestSellPostListFromNet" -> {
                            // 出售帖子列表请求失败
                            netState.message.message
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    private fun getSellEnterFragment(): Fragment {
        // Each call sets a new listener object on sellCenterEnterUiViewModel.
        setupSellCenterListeners()
        return SellCenterEnterFragment()
    }

    private fun obtainInitFragment(): Fragment = getSellEnterFragment()

    private fun setupSellCenterListeners() {
        sellCenterEnterUiViewModel.setListener(object : SellCenterListener {
            // The tab title must be exactly "SellCenterAllFragment" or
            // "SellCenterSameCityFragment". Any other title is ignored.
            override suspend fun on09RefreshList(tabTitle: String) {
                handleSellRefreshList(tabTitle)
            }

            override suspend fun on09LoadMoreList(tabTitle: String) {
                handleSellLoadMoreList(tabTitle)
            }

            override fun on12BackClick() {
                handleSellBackClick()
            }

            override fun on12ResetFilterConditionsClick() {
                handleSellResetFilterConditions()
            }

            override fun on12ApplyFilterConditionsClick(view: View) {
                handleSellApplyFilterConditions(view)
            }

            override fun on09ImageClick(entity: FeedItemV2UiEntity, index: Int, bid: String) {
                createImageClick().invoke(entity, index, bid)
            }

            override fun on09ContentClick(entity: FeedItemV2UiEntity) {
                createContentClick().invoke(entity)
            }

            override fun on09UserClick(entity: FeedItemV2UiEntity) {
                createUserClick().invoke(entity)
            }

            override fun on09LikeClick(entity: FeedItemV2UiEntity, isLiked: Boolean): Boolean? =
                createLikeClick().invoke(entity, isLiked)

            override fun on09CommentClick(entity: FeedItemV2UiEntity) {
                createCommentClick().invoke(entity)
            }

            override fun on09FollowUserClick(entity: FeedItemV2UiEntity): Boolean {
                // Returns false once the follow request has been started for a logged-in user, and
                // true when no user is logged in. It does not wait for the request to finish.
                if (userViewModel.hasUserLogin()) {
                    lifecycleScope.launch {
                        followNetViewModel.requestUserFollowByNet(
                            entity.userId,
                            this@SellCenterActivity
                        )
                    }
                    return false
                } else {
                    return true
                }
            }

            override fun on09MoreClick(entity: FeedItemV2UiEntity) {
                handleSellMoreClick(entity)
            }

            override fun on09MoreImagesClick(entity: FeedItemV2UiEntity, rows: Int) {
            }

            override fun on09HeaderBtn1Click() {}
            override fun on09HeaderBtn2Click() {}
            override fun on09HeaderBtn3Click() {}
            override fun on12AddNoteClick() =
                showAddNoteOptionsAndNavigate()
        })
    }

    /**
     * A refresh always passes initReset = true, so the tab's list starts again from the first
     * page.
     */
    private suspend fun handleSellRefreshList(tabTitle: String) {
        when (tabTitle) {
            "SellCenterAllFragment" -> {
                requestData4All(true)
            }

            "SellCenterSameCityFragment" -> {
                requestData4SameCity(true)
            }
        }
    }

    /**
     * 请求全国Tab的列表数据
     */
    suspend fun requestData4All(initReset: Boolean = false) {
        // 获取筛选条件并转换为网络请求实体
        val filterUiData = sellCenterEnterUiViewModel.bindFilterUiData.replayCache.firstOrNull()
        // replayCache is read without suspending, so the latest filter is taken as it is now. An
        // empty cache gives null.
        val filterConditionForNet: GivePetConditionNetEntity
        if (filterUiData != null) {
            // Example of the comparison below: with the filter unchanged, nothing is reset, and a
            // load-more call moves on to the next page.
            filterConditionForNet = filterUiData.toGivePetConditionNetEntity()

            // 判断数据是否有变化，如果有变化则重置页码
            if (!filterConditionForNet.isGivePetConditionEqual(
                    lastGivePetCondition
                )
            ) {
                // A changed filter restarts the list from the first page. The comparison is
                // against the condition last stored by this tab.
                sellCenterAllListViewModel.resetCacheData()
            }
            // 更新缓存的条件
            lastGivePetCondition = filterConditionForNet
        } else {
            // lastGivePetCondition is left as it was, so the next non-null filter is compared with
            // the older stored condition.
            filterConditionForNet = GivePetConditionNetEntity()
        }

        // This reset can follow the one above. A refresh with an unchanged filter still returns to
        // the first page.
        if (initReset) sellCenterAllListViewModel.resetCacheData()
        // 请求网络数据
        sellCenterAllListViewModel.requestNetPosts(filterConditionForNet)
    }

    /**
     * 处理列表的加载更多，按Tab请求对应数据
     */
    private suspend fun handleSellLoadMoreList(tabTitle: String) {
        // Load-more leaves initReset false, so only a filter change clears the paging cache.
        when (tabTitle) {
            "SellCenterAllFragment" -> {
                requestData4All()
            }

            "SellCenterSameCityFragment" -> {
                requestData4SameCity()
            }
        }
    }

    /**
     * 请求同城Tab的列表数据
     */
    suspend fun requestData4SameCity(initReset: Boolean = false) {
        // 获取筛选条件，如果为空则使用默认值
        val filterUiData = sellCenterEnterUiViewModel.bindFilterUiData.replayCache.firstOrNull()

        // 获取城市区号码
        val cityCode = mapAction.obtainLocationCityCode()

        // 如果筛选条件为空，使用默认空条件，但仍然要传递城市区号码
        if (filterUiData == null) {
            // This branch returns before any reset, so initReset has no effect here, and
            // lastSameCityCondition is not updated.
            val defaultCondition = GivePetConditionNetEntity()
            // The same-city request takes the condition and the city code together as one pair.
            val conditionWithCityCode = Pair(defaultCondition, cityCode)

            sellCenterSameCityListViewModel.requestNetPosts(conditionWithCityCode)
            return
        }

        val filterConditionForNet = filterUiData.toGivePetConditionNetEntity()

        // The same-city tab keeps its own last condition, so a filter change is seen here no
        // matter which tab loaded first.
        val isContinue =
            !filterConditionForNet.isGivePetConditionEqual(lastSameCityCondition)

        // 判断数据是否有变化，如果有变化则重置页码
        if (initReset || isContinue) {
            // The cache is cleared when the caller asks for a reset or when the filter differs
            // from the last one this tab stored.
            sellCenterSameCityListViewModel.resetCacheData()
        }

        // 更新缓存的条件
        lastSameCityCondition = filterConditionForNet

        // The city code was read before the null check, so both branches send the same code.
        val conditionWithCityCode = Pair(filterConditionForNet, cityCode)

        sellCenterSameCityListViewModel.requestNetPosts(conditionWithCityCode)

        Log.d(TAG, "applyFilterConditions: （同城）应用筛选条件成功")
    }

    /**
     * 处理求助中心的返回点击
     */
    private fun handleSellBackClick() {
        // The activity closes at once, even though the entry fragment is on the back stack.
        finish()
    }

    /**
     * 处理求助中心的重置筛选条件
     */
    private fun handleSellResetFilterConditions() {
        // The filter is reset by asking the search-condition view model again. Any data it emits
        // reaches the filter UI through the initSearchConditionData collector.
        sellCenterSearchConditionViewModel.retryInitSearchConditionData()
    }

    /**
     * 处理求助中心的应用筛选条件
     */
    private fun handleSellApplyFilterConditions(view: View) {
        // Both requests run in order in one coroutine, so the all-tab request runs before the
        // same-city request. Each request compares against the condition its own tab last stored.
        lifecycleScope.launch {
            // 依次请求全国和同城tab的数据
            requestData4All(true)
            // Both calls pass initReset = true, so both tabs show the new filter from their first
            // page.
            requestData4SameCity(true)
        }

        // The click is tracked right away, without waiting for the requests launched above.
        clickTrackerViewModel.trackClickByView(view)
    }

    /**
     * 处理求助中心的更多点击
     */
    private fun handleSellMoreClick(entity: FeedItemV2UiEntity) {
        // Only the post's id is passed on for sharing.
        sharePost(entity.postId)
    }
}
