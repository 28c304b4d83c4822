/*
 * Hosts a blacklist fragment and pages the user's blacklist from the network into a shared UI view
 * model. The fragment drives back, refresh and load-more through listeners registered on
 * BlacklistUIViewModel. Refresh cancels any running load, clears the lastId cursor and bottom
 * flag, then loads, while load-more is dropped if a load is still active. Each page is fetched
 * with lastId and limit, mapped to cache entities and then to BasicData rows, which replace the
 * list on the first page and are appended afterwards.
 */
package com.valrera.petpal.activity.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base101FrameLayoutActivity
import com.valrera.petpal.core.entity.map.toMessageBlackListCacheEntity
import com.valrera.petpal.core.entity.message.MessageBlackListCacheEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar
import com.valrera.petpal.ui_feature.mine.BlacklistFragment
import com.valrera.petpal.ui_feature.mine.BlacklistUIViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

// 黑名单管理页面(使用Fragment架构)
class BlacklistActivity : Base101FrameLayoutActivity() {

    /**
     * Kept in a var so setTAG can replace it at runtime.
     */
    private var TAG = "BlacklistActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // UI层ViewModel
    private val blacklistUIViewModel: BlacklistUIViewModel by viewModels()

    // 分页加载参数
    private var lastId: String? = null
    // 当前进行中的加载任务
    private var loadJob: Job? = null
    /**
     * Page size; a page shorter than this ends paging, e.g. 13 rows sets the bottom flag.
     */
    private val limit = 20

    // 创建初始Fragment
    override fun createInitFragment(): Fragment {
        return BlacklistFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        // Listeners are registered before the fragment content is set.
        setupBlacklistListeners()
        // 在 onCreate 中调用，而不是 onResume
        setContentViewByFragment()
    }

    // 设置黑名单事件监听器
    private fun setupBlacklistListeners() {
        blacklistUIViewModel.setOnBackListener {
            finish()
        }

        blacklistUIViewModel.setOnRefreshListListener {
            refreshBlacklist()
        }

        blacklistUIViewModel.setOnLoadMoreListListener {
            loadMoreBlacklist()
        }
    }

    // 加载黑名单数据
    private suspend fun loadBlacklist() {
        val chatViewModel = chatViewModel

        val data = chatViewModel
            .requestQueryBlackListFromNet("user", lastId, limit)
        // Returns early if a refresh cancelled this job during the request, so a stale page never
        // reaches the list or cursor.
        currentCoroutineContext().ensureActive()

        // A null or empty response both yield null and fall to the else branch.
        val cacheList = data?.takeIf { it.isNotEmpty() }?.map { it.toMessageBlackListCacheEntity() }

        if (!cacheList.isNullOrEmpty()) {
            // 有数据：转换为BasicData并设置到列表中
            val basicDataList = cacheList.map { it.toBasicData() }

            // A null cursor marks the first page, so the list is replaced rather than appended.
            if (lastId == null) {
                blacklistUIViewModel.setBlacklistList(basicDataList)
            } else {
                blacklistUIViewModel.appendBlacklistList(basicDataList)
            }

            // The next page starts after the id of the last entity received.
            lastId = cacheList.lastOrNull()?.id

            // 检查是否到底
            if (cacheList.size < limit) {
                blacklistUIViewModel.setBottom(true)
            }
        } else {
            // 没有数据或数据为空
            if (lastId == null) {
                // Only the first page clears the list; an empty later page keeps existing rows.
                blacklistUIViewModel.setBlacklistList(emptyList())
            }

            // 没有更多数据了
            blacklistUIViewModel.setBottom(true)
        }
    }

    // 加载更多黑名单
    private fun loadMoreBlacklist() {
        // Ignores repeated load-more calls while a load runs, so the same cursor is not fetched
        // twice.
        if (loadJob?.isActive == true) return
        loadJob = lifecycleScope.launch {
            loadBlacklist()
        }
    }

    // 刷新黑名单列表
    private fun refreshBlacklist() {
        // Cancels an in-flight load before the cursor is reset.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            lastId = null
            blacklistUIViewModel.setBottom(false)

            loadBlacklist()
        }
    }


    /**
     * 将 MessageBlackListCacheEntity 转换为 BasicData
     */
    private fun MessageBlackListCacheEntity.toBasicData(): BasicData {
        return BasicData(
            itemID = enemyId,
            itemName = enemyName,
            imageUrl = enemyImage,
            onBindCallback = { basicData, view, isRefresh ->
                if (view is UserHorizontalBar) {
                    view.titleText = basicData.itemName
                    view.setImageUrl(basicData.imageUrl)
                    view.setFollowedButtonVisible(false)
                }
            },
            onItemClick = { _, basicData ->
                this@BlacklistActivity.toOtherTalkUserCenterActivity(basicData?.itemID)
            }
        )
    }

}
