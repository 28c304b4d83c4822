/*
 * Runs the buy center screen, which hosts one entry fragment showing two post lists: all posts and
 * same-city posts. Each list has its own list view model that loads posts and a UI view model that
 * receives them. Filter state in buyCenterEnterUiViewModel.bindFilterUiData is converted to a
 * condition and sent to a list view model. That view model's postDataState is collected, mapped to
 * FeedItemV2UiEntity items and pushed to the matching UI view model. Each list remembers the last
 * condition it sent, and that decides whether its cache is reset before the next request. Location
 * updates set the tab title and reload the same-city list.
 */
package com.valrera.petpal.activity.square

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel
import com.valrera.petpal.core.domain.square.post_list.BuyCenterAllListViewModel
import com.valrera.petpal.core.domain.square.post_list.BuyCenterSameCityListViewModel
import com.valrera.petpal.core.domain.square.search_condition.BuyCenterSearchConditionViewModel
import com.valrera.petpal.core.entity.map.isAdoptPetConditionEqual
import com.valrera.petpal.core.entity.map.toAdoptPetCondition
import com.valrera.petpal.core.entity.map.toBuyEnterFilterUiEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.square.AdoptPetConditionNetEntity
import com.valrera.petpal.core.entity.square.BuyEnterFilterUiEntity
import com.valrera.petpal.core.entity.square.PostFromType
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterAllUiViewModel
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterEnterFragment
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterEnterUiViewModel
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterSameCityUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BuyCenterEnterListener
import unnamed.DebugUtils
import unnamed.PplogHelper

@AndroidEntryPoint
class BuyCenterActivity : Hilt_BuyCenterActivity() {
    /**
     * Backs the getTAG/setTAG overrides and is the log tag for both request methods.
     */
    private var TAG = "BuyCenterActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // 保存最后一次应用的筛选条件，用于检测变化
    private var lastAdoptPetCondition: AdoptPetConditionNetEntity? = null
    /**
     * Same-city counterpart of lastAdoptPetCondition, so the two lists decide cache resets
     * independently.
     */
    private var lastAdoptPetCondition4SameCity: AdoptPetConditionNetEntity? = null

    /**
     * The viewModels delegate scopes these to the activity, so they survive configuration changes.
     */
    internal val buyCenterEnterUiViewModel by viewModels<BuyCenterEnterUiViewModel>()
    internal val buyCenterAllUiViewModel by viewModels<BuyCenterAllUiViewModel>()
    internal val buyCenterSameCityUiViewModel by viewModels<BuyCenterSameCityUiViewModel>()

    private val squareBuyCenterViewModel by viewModels<BuyCenterSearchConditionViewModel>()

    internal val buyCenterAllListViewModel by viewModels<BuyCenterAllListViewModel>()
    internal val buyCenterSameCityListViewModel by viewModels<BuyCenterSameCityListViewModel>()
    private val followNetViewModel by viewModels<FollowNetViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addDefaultBackPressedCallback()
        setupLoadingObserver()
        setupBuyCenterListeners()

        // On recreation the FragmentManager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, obtainInitFragment())
                .addToBackStack(null)
                .commit()
        }

        // lifecycleScope runs on Dispatchers.Main.immediate, so these collectors start before
        // requestInitData issues the first requests.
        observeBuyCenterData()

        // Runs in its own coroutine so the suspending location request does not hold back the data
        // requests below.
        lifecycleScope.launch {
            getLocationAddress()
        }

        requestInitData()

        requestSearchConditionData()

    }

    private fun setupLoadingObserver() {
        // Binds the shared progress indicator, with a callback for loading events that matches
        // errors by request name.
        setupDefaultLoading(binding.progressIndicator) { event ->
            when (event) {
                is NetState.Error -> {
                    when (event.request) {
                        "requestBuyPostListFromNet" -> {
                            event.message.message
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    private fun observeBuyCenterData() {
        lifecycleScope.launch {
            buyCenterAllListViewModel.postDataState
                .collect {
                    // The predicate is true only for the logged-in user's id, which lets the
                    // mapping tell that user's own posts apart.
                    val feedItemUiEntities  =
                        buyCenterAllListViewModel.toList4FeedItemV2UiEntity { userId ->
                            userId == userViewModel.obtainUserId()
                        }
                    DebugUtils.logInt(feedItemUiEntities.size, "observeBuyCenterData: ", buyCenterAllListViewModel.TAG)
                    buyCenterAllUiViewModel.setPostList(feedItemUiEntities)
                    // Copies the list's isBottom flag on every emission, so the UI state always
                    // matches the latest page.
                    buyCenterAllUiViewModel.setBottom(buyCenterAllListViewModel.isBottom)
                }
        }

        lifecycleScope.launch {
            buyCenterSameCityListViewModel.postDataState
                .collect {
                    buyCenterSameCityUiViewModel.setPostList(
                        buyCenterSameCityListViewModel.toList4FeedItemV2UiEntity { userId ->
                            userId == userViewModel.obtainUserId()
                        })
                    buyCenterSameCityUiViewModel.setBottom(buyCenterSameCityListViewModel.isBottom)
                }
        }
        lifecycleScope.launch {
            // Each search condition received from the network is rebuilt into filter UI data,
            // including after a reset.
            squareBuyCenterViewModel.initSearchConditionData.collect { searchCondition ->
                val buyEnterFilterUiEntity: BuyEnterFilterUiEntity =
                    toBuyEnterFilterUiEntity(searchCondition)
                buyCenterEnterUiViewModel.setFilterUiData(buyEnterFilterUiEntity)
            }
        }
        lifecycleScope.launch {
            mapAction.location.collect { location ->
                val city = location.city.replace("市", "")
                buyCenterEnterUiViewModel.setTabTitles(city)
                // Each location emission reloads the same-city list with refreshData = true, so
                // its cache is cleared for the new place.
                requestData4SameCity(refreshData = true)
            }
        }
    }

    private suspend fun getLocationAddress() {
        // Without permission no request is made, so this call produces nothing for the location
        // collector.
        if (hasLocationPermission()) mapAction.requestLocation()
    }

    private fun obtainInitFragment(): Fragment {
        return getBuyEnterFragment()
    }

    private fun getBuyEnterFragment(): Fragment {
        // Assigns a new listener object, replacing the one set in onCreate.
        setupBuyCenterListeners()
        return BuyCenterEnterFragment()
    }

    private fun setupBuyCenterListeners() {
        // One listener object sends every fragment callback to the activity handlers. The header
        // buttons and more-images callbacks have empty bodies.
        buyCenterEnterUiViewModel.listener = object : BuyCenterEnterListener {
            override fun on01BackClick() {
                handleBuyBackClick()
            }

            override fun on01AddNoteClick() {
                showAddNoteOptionsAndNavigate()
            }

            override fun on01ApplyFilterConditionsClick(checkBox: View) {
                handleBuyApplyFilterConditions(checkBox)
            }

            override fun on01ResetFilterConditionsClick() {
                handleBuyResetFilterConditions()
            }

            override fun on09HeaderBtn1Click() {
                // nothing
            }

            override fun on09HeaderBtn2Click() {
                // nothing
            }

            override fun on09HeaderBtn3Click() {
                // nothing
            }

            override fun on09LikeClick(
                feedItem4Guest: FeedItemV2UiEntity,
                isLike: Boolean
            ): Boolean? {
                // createLikeClick returns a function, and its Boolean? result is passed back
                // unchanged to the caller.
                return createLikeClick().invoke(feedItem4Guest, isLike)
            }

            override fun on09UserClick(feedItem4Guest: FeedItemV2UiEntity) {
                createUserClick().invoke(feedItem4Guest)
            }

            override fun on09MoreClick(feedItem: FeedItemV2UiEntity) {
                handleBuyMoreClick(feedItem)
            }

            // Returns true when no user is logged in (see handleBuyAddFollowClick).
            override fun on09FollowUserClick(feedItem: FeedItemV2UiEntity): Boolean {
                return handleBuyAddFollowClick(feedItem)
            }

            override fun on09ContentClick(feedItemSquare: FeedItemV2UiEntity) {
                createContentClick().invoke(feedItemSquare)
            }

            override fun on09CommentClick(feedItem: FeedItemV2UiEntity) {
                createCommentClick().invoke(feedItem)
            }

            override fun on09ImageClick(
                uiEntity: FeedItemV2UiEntity,
                index: Int,
                uri: String
            ) {
                createImageClick().invoke(
                    uiEntity,
                    index,
                    uri
                )
            }

            override fun on09MoreImagesClick(feedItem: FeedItemV2UiEntity, index: Int) {
                // nothing
            }

            // The fragment tag chooses which list is refreshed.
            override suspend fun on09RefreshList(fragmentTag: String) {
                handleBuyRefreshList(fragmentTag)
            }

            override suspend fun on09LoadMoreList(fragmentTag: String) {
                handleBuyLoadMoreList(fragmentTag)
            }
        }
    }

    private fun deletePost(feedItem4Guest: FeedItemV2UiEntity) {
        lifecycleScope.launch {
            // BuyAll is matched by equality and BuySameCity by type check. Posts from any other
            // origin are left in place.
            when (feedItem4Guest.from) {
                PostFromType.BuyAll -> {
                    buyCenterAllListViewModel.removePost(feedItem4Guest.postId)
                }

                is PostFromType.BuySameCity -> {
                    buyCenterSameCityListViewModel.removePost(feedItem4Guest.postId)
                }

                else -> {}
            }
        }
    }

    private fun handleBuyBackClick() {
        finish()
    }

    /**
     * Both refreshes run in order in one coroutine: the same-city request starts only after
     * requestData4All returns. The click is tracked at once, without waiting for either.
     */
    private fun handleBuyApplyFilterConditions(checkBox: View) {
        lifecycleScope.launch {
            requestData4All(refreshData = true)
            requestData4SameCity(refreshData = true)
        }
        clickTrackerViewModel.trackClickByView(checkBox)
    }

    /**
     * lastAdoptPetCondition belongs to the all-posts list only. requestData4SameCity keeps its
     * own last condition.
     */
    suspend fun requestData4All(refreshData: Boolean = false) {
        // 1. 获取筛选条件并转换数据
        val filterEntity =
            buyCenterEnterUiViewModel.bindFilterUiData.replayCache.firstOrNull() ?: run {
                // 如果没有筛选条件，请求默认数据
                val defaultCondition = AdoptPetConditionNetEntity()
                // This branch runs while no filter UI data has been replayed. It sends a default
                // condition without resetting the cache or updating lastAdoptPetCondition.
                buyCenterAllListViewModel.requestNetPosts(defaultCondition)
                return
            }

        // Example: the first apply with refreshData = true clears the cache. A later load-more
        // with unchanged filters keeps it. If the filters changed before that load-more, the
        // conditions differ and the cache is cleared.
        val gatherPostGuestCommonNetEntity = filterEntity.toAdoptPetCondition()

        // 2. 检查是否相同条件，不相同则刷新缓存
        if (refreshData || !gatherPostGuestCommonNetEntity
                .isAdoptPetConditionEqual(this.lastAdoptPetCondition)
        ) {
            // Load-more passes refreshData = false, so the cache is kept only while the condition
            // equals the last one saved by this list.
            buyCenterAllListViewModel.resetCacheData()
        }

        // 3. 保存当前条件
        this.lastAdoptPetCondition = gatherPostGuestCommonNetEntity

        // 4. 单个请求处理
        buyCenterAllListViewModel.requestNetPosts(gatherPostGuestCommonNetEntity)
        // Logged after requestNetPosts returns.
        PplogHelper.debug(TAG, "applyFilterConditions: (全部)应用筛选条件成功")
    }


    private fun handleBuyResetFilterConditions() {
        // Reloads the initial search condition, which reaches the filter UI through the collector
        // in observeBuyCenterData. The lists are not requested here.
        squareBuyCenterViewModel.retryInitSearchConditionData()
    }

    suspend fun requestData4SameCity(refreshData: Boolean = false) {
        // 1. 获取筛选条件并转换数据
        val filterEntity =
            buyCenterEnterUiViewModel.bindFilterUiData.replayCache.firstOrNull()
        // The city code is read on every call rather than stored.
        val cityStr = mapAction.obtainLocationCityCode()

        if (filterEntity == null) {
            // 如果没有筛选条件，请求默认数据
            val defaultCondition = AdoptPetConditionNetEntity()
            val pair = Pair(defaultCondition, cityStr)
            // Same fallback as the all-posts list: the default condition is paired with the city
            // code, and neither the cache nor lastAdoptPetCondition4SameCity is touched.
            buyCenterSameCityListViewModel.requestNetPosts(pair)
            return
        }

        val gatherPostGuestCommonNetEntity = filterEntity.toAdoptPetCondition()

        // 2. 检查是否相同条件，不相同则刷新缓存
        if (refreshData || !gatherPostGuestCommonNetEntity
                .isAdoptPetConditionEqual(this.lastAdoptPetCondition4SameCity)
        ) {
            // Same rule as the all-posts list: the cache is kept only when refreshData is false
            // and the condition matches this list's last condition.
            buyCenterSameCityListViewModel.resetCacheData()
        }

        // 3. 保存当前条件
        this.lastAdoptPetCondition4SameCity = gatherPostGuestCommonNetEntity

        // 4. 单个请求处理
        val pair = Pair(gatherPostGuestCommonNetEntity, cityStr)
        // The same-city list view model takes the condition and the city code together as one
        // Pair.
        buyCenterSameCityListViewModel.requestNetPosts(pair)
        PplogHelper.debug(TAG, "applyFilterConditions: （同城）应用筛选条件成功")
    }

    private fun handleBuyAddFollowClick(feedItem4Guest: FeedItemV2UiEntity): Boolean {
        // When logged in, the follow request is launched without waiting and false is returned, so
        // the return value never reflects the request's outcome.
        if (userViewModel.hasUserLogin()) {
            lifecycleScope.launch {
                followNetViewModel.requestUserFollowByNet(
                    feedItem4Guest.userId,
                    this@BuyCenterActivity
                )
            }
            return false
        } else {
            return true
        }
    }

    private fun handleBuyMoreClick(feedItem: FeedItemV2UiEntity) {
        // Sharing uses only the post id.
        sharePost(feedItem.postId)
    }

    private fun requestSearchConditionData() {
        lifecycleScope.launch {
            // The response reaches the UI through the initSearchConditionData collector, not
            // through this call.
            squareBuyCenterViewModel.requestSearchCondition4BuyFromNet()
        }
    }

    private fun requestInitData() {
        // Both lists load with refreshData = true, all posts first. Before filter data exists,
        // each takes the default-condition path.
        lifecycleScope.launch {
            squareBuyCenterViewModel
            // 所有帖子
            requestData4All(refreshData = true)
            // 同城帖子
            requestData4SameCity(refreshData = true)
        }
    }

    private suspend fun handleBuyRefreshList(fragmentTag: String) {
        // Any other tag does nothing.
        when (fragmentTag) {
            "BuyCenterAllFragment" ->
                requestData4All(refreshData = true)

            "BuyCenterSameCityFragment" ->
                requestData4SameCity(refreshData = true)
        }
    }

    /**
     * Load-more passes refreshData = false, so a list's cache is reset only when its condition has
     * changed.
     */
    private suspend fun handleBuyLoadMoreList(fragmentTag: String) {
        when (fragmentTag) {
            "BuyCenterAllFragment" ->
                requestData4All()

            "BuyCenterSameCityFragment" ->
                requestData4SameCity()
        }
    }
}
