/*
 * Hosts the app's main tabbed screen by giving its Hilt-generated base class the page fragments,
 * the five bottom tab configurations and the mapping between tab and page positions. The square
 * page is wired up here. Click callbacks handed to SquareEnterFragment either open other
 * activities or call the network view models. Three list view models hold cached posts, and
 * observeSquareData turns each cache update into posts and a hasMore flag on the matching UI view
 * model. Refresh and load-more callbacks choose which list to request by fragment name. The center
 * tab has no page; it opens the assistant activity after login and pet checks.
 */
package com.valrera.petpal.activity.main

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.agent.AgentActivity1
import com.valrera.petpal.activity.square.AddNoteActivity
import com.valrera.petpal.activity.square.BuyCenterActivity
import com.valrera.petpal.activity.square.MeUserCenterActivity
import com.valrera.petpal.activity.square.NoteActivity
import com.valrera.petpal.activity.square.SellCenterActivity
import com.valrera.petpal.activity.square.ShareCenterActivity
import com.valrera.petpal.activity.square.SquareSearchCenterActivity
import com.valrera.petpal.core.domain.square.FollowListViewModel
import com.valrera.petpal.core.domain.square.FollowNetViewModel
import com.valrera.petpal.core.domain.square.LikeNetViewModel
import com.valrera.petpal.core.domain.square.RecommendListViewModel
import com.valrera.petpal.core.domain.square.SameCityListViewModel
import com.valrera.petpal.core.domain.square.SquareViewModel
import com.valrera.petpal.core.entity.map.toListPostItemUiEntity4Follow
import com.valrera.petpal.core.entity.map.toListPostItemUiEntity4Local
import com.valrera.petpal.core.entity.map.toListPostItemUiEntity4Recommend
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.help.toActivity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.os.widget.naviagtionbar.core.ITabItem
import com.valrera.petpal.os.widget.naviagtionbar.core.TabConfig
import com.valrera.petpal.os.widget.naviagtionbar.core.TabIcon
import com.valrera.petpal.os.widget.naviagtionbar.item.MultiCircleTab
import com.valrera.petpal.os.widget.naviagtionbar.item.MultiToggleCardTab
import com.valrera.petpal.ui_feature.square.FollowUiViewModel
import com.valrera.petpal.ui_feature.square.LocalUiViewModel2
import com.valrera.petpal.ui_feature.square.RecommendUiViewModel
import com.valrera.petpal.ui_feature.square.SquareEnterFragment
import com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * All view models come from viewModels(), so they are created lazily and scoped to this
     * activity. The fragment and the collectors below therefore share the same instances.
     */
    private val squareViewModel: SquareViewModel by viewModels()
    private val likeNetViewModel: LikeNetViewModel by viewModels()
    private val followNetViewModel: FollowNetViewModel by viewModels()

    /**
     * These list view models own the post caches. requestData4* fills them, and observeSquareData
     * reads them back through obtainCacheData.
     */
    private val recommendListViewModel: RecommendListViewModel by viewModels()
    private val followListViewModel: FollowListViewModel by viewModels()
    private val sameCityListViewModel: SameCityListViewModel by viewModels()

    private val squareEnterUiViewModel: SquareEnterUiViewModel by viewModels()

    /**
     * These UI view models are passed into SquareEnterFragment and receive the mapped posts and
     * hasMore flags from observeSquareData.
     */
    private val recommendUiViewModel: RecommendUiViewModel by viewModels()
    private val followUiViewModel: FollowUiViewModel by viewModels()
    private val localUiViewModel: LocalUiViewModel2 by viewModels()
    /**
     * Passed as the two city arguments to requestPostListFromNet4Local. Within this class it is
     * only read there, so same-city requests use this starting pair.
     */
    private var city: Pair<String, String> = Pair("全国", "")

    /**
     * Page positions run from 0 to 3, matching mapPagePosition. Any position above 2 falls to the
     * mine fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> createHomeFragment()
            1 -> createSquareFragment()
            2 -> createMessageFragment()
            else -> createMineFragment()
        }
    }

    fun createSquareFragment(): Fragment {
        val squareFragment = SquareEnterFragment(
            systemStateViewModel,
            squareEnterUiViewModel,
            recommendUiViewModel,
            followUiViewModel,
            localUiViewModel,
            // UI点击事件-点赞取消点赞
            { post, isLiked ->
                lifecycleScope.launch {
                    // isLiked chooses the request: true sends a like for post.postId, and false
                    // sends an unlike. The coroutine runs in lifecycleScope, so it is cancelled if
                    // the activity is destroyed.
                    if (isLiked) {
                        likeNetViewModel.requestLike4PostByNet(post.postId)
                    } else {
                        likeNetViewModel.requestUnlike4PostByNet(post.postId)
                    }
                }
            },
            { post -> },
            { post -> },
            // UI点击事件-跳转用户中心
            { post -> toActivity(MeUserCenterActivity::class.java) },
            // UI点击事件-查看某个帖子
            { post -> toActivity(NoteActivity::class.java) },
            // UI点击事件-点击图片，提示帖子来源类型
            { post, index, imageUrl ->
                post.from?.let { from -> toast(from::class.java.simpleName, this) }
            },
            { post, index -> },
            // UI点击事件-分享
            { toActivity(ShareCenterActivity::class.java) },
            // UI点击事件-出售
            { toActivity(SellCenterActivity::class.java) },
            // UI点击事件-购买
            { toActivity(BuyCenterActivity::class.java) },
            // UI点击事件-关注用户
            { post -> followNetViewModel.requestUserFollowByNet(post.userId) },
            // 刷新：按页面名清空缓存后重新请求
            { fragmentName ->
                toast(fragmentName, this)
                // Refresh passes true to clear that list's cache before requesting again. A
                // fragment name not listed here only shows the toast.
                when (fragmentName) {
                    "RecommendPostFragment" -> requestData4Recommend(true)
                    "FollowFragment" -> requestData4Follow(true)
                    "LocalFragment" -> requestData4Local(true)
                }
            },
            // 加载更多：按页面名继续请求
            { fragmentName ->
                toast(fragmentName, this)
                // Load more calls without a reset, so the existing cache is kept and the next
                // request builds on it.
                when (fragmentName) {
                    "RecommendPostFragment" -> requestData4Recommend()
                    "FollowFragment" -> requestData4Follow()
                    "LocalFragment" -> requestData4Local()
                }
            },
            // UI点击事件-检查是否登录后添加帖子
            { checkLoginThenExecute { toActivity(AddNoteActivity::class.java) } },
            // UI点击事件-检查是否登录后搜索
            { checkLoginThenExecute { toActivity(SquareSearchCenterActivity::class.java) } },
        )
        // The collectors are started before the initial requests are launched, so the first
        // results can reach the UI view models.
        observeSquareData()
        // The three initial requests run one after another in a single coroutine, each waiting for
        // the previous one to finish. Inside with(squareViewModel), these names resolve to
        // squareViewModel's members if it has any, and otherwise to this activity's functions.
        lifecycleScope.launch {
            with(squareViewModel) {
                requestData4Recommend(true)
                requestData4Follow(true)
                requestData4Local(true)
            }
        }
        return squareFragment
    }

    /**
     * Configure tabs for navigation
     */
    override fun createTabConfigs(): List<TabConfig> {
        // The five tab ids 0 to 4 are the ids checked by handleTabClick, createTabItemViewCreator
        // and mapTabPosition. Tab 2 (助手, the assistant) uses the same icon for both states.
        return listOf(
            TabConfig(
                0,
                "首页",
                R.drawable.tab_u01,
                TabIcon(localResId = R.drawable.tab_s01),
                TabIcon(localResId = R.drawable.tab_u01)
            ),
            TabConfig(
                1,
                "广场",
                R.drawable.tab_u02,
                TabIcon(localResId = R.drawable.tab_s02),
                TabIcon(localResId = R.drawable.tab_u02)
            ),
            TabConfig(
                2,
                "助手",
                R.drawable.tab_center,
                TabIcon(localResId = R.drawable.tab_center),
                TabIcon(localResId = R.drawable.tab_center)
            ),
            TabConfig(
                3,
                "消息",
                R.drawable.tab_u03,
                TabIcon(localResId = R.drawable.tab_s03),
                TabIcon(localResId = R.drawable.tab_u03)
            ),
            TabConfig(
                4,
                "我的",
                R.drawable.tab_u04,
                TabIcon(localResId = R.drawable.tab_s04),
                TabIcon(localResId = R.drawable.tab_u04)
            )
        )
    }

    /**
     * Create custom tab item views
     */
    override fun createTabItemViewCreator(
        container: Context,
        tabId: Int,
        config: TabConfig,
        layoutParams: LinearLayout.LayoutParams
    ): ITabItem {
        // Only tab 2 gets the circular tab view; every other tab uses the toggle card. Both
        // receive the layout params supplied by the caller.
        return when (tabId) {
            2 -> MultiCircleTab(container).apply {
                this.layoutParams = layoutParams
            }
            else -> MultiToggleCardTab(container).apply {
                this.layoutParams = layoutParams
            }
        }
    }

    /**
     * Intercept tab clicks if needed
     */
    override fun handleTabClick(tabId: Int): Boolean {
        if (tabId == 2) {
            // The activity launch is the inner block of checkPetThenExecute, which is itself the
            // block of checkLoginThenExecute. The pet check is only reached through the login
            // check.
            checkLoginThenExecute {
                checkPetThenExecute {
                    startActivity(
                        Intent(this, AgentActivity1::class.java).apply {
                            putExtra("PAGE_TYPE", "COMMON")
                        }
                    )
                }
            }
            // False is returned right away, whatever the checks decide, so tab 2 never goes
            // through the default handling. All other tabs return true.
            return false  // 阻止默认处理
        }
        return true
    }

    /**
     * Map UI tab position to ViewPager page position
     */
    override fun mapTabPosition(position: Int): Int {
        // The five UI tabs map onto four pages because tab 2 has no page. For example, tab 3 (消息)
        // maps to page 2, which createFragment turns into the message fragment. Tab 2 and unknown
        // positions give -1.
        return when (position) {
            0 -> 0
            1 -> 1
            3 -> 2
            4 -> 3
            else -> -1
        }
    }

    /**
     * Map ViewPager page position to UI tab position
     */
    override fun mapPagePosition(pagePosition: Int): Int {
        // This is the inverse of mapTabPosition. For example, page 3 maps to tab 4 (我的). Positions
        // outside 0 to 3 give -1.
        return when (pagePosition) {
            0 -> 0
            1 -> 1
            2 -> 3
            3 -> 4
            else -> -1
        }
    }

    private fun observeSquareData() {
        lifecycleScope.launch {
            // The emitted value is ignored and serves only as a signal. Each emission re-reads the
            // whole cache, maps it to UI entities and publishes both the posts and result.hasMore.
            recommendListViewModel.postDataState.collect {
                val result = recommendListViewModel.obtainCacheData()
                val posts = result.toListPostItemUiEntity4Recommend()
                recommendUiViewModel.setPosts(posts)
                recommendUiViewModel.hasMoreState.value = result.hasMore
            }
        }

        lifecycleScope.launch {
            followListViewModel.postDataState.collect {
                val result = followListViewModel.obtainCacheData()
                val posts = result.toListPostItemUiEntity4Follow()
                followUiViewModel.setPosts(posts)
                followUiViewModel.hasMoreState.value = result.hasMore
            }
        }

        lifecycleScope.launch {
            sameCityListViewModel.postDataState.collect {
                val result = sameCityListViewModel.obtainCacheData()
                val posts = result.toListPostItemUiEntity4Local()
                localUiViewModel.setPosts(posts)
                localUiViewModel.hasMoreState.value = result.hasMore
            }
        }
    }

    /**
     * With isReset true the cache is cleared before the request, so the list starts over. The
     * default false keeps the current cache for load-more. requestData4Follow and
     * requestData4Local follow the same pattern.
     */
    suspend fun requestData4Recommend(isReset: Boolean = false) {
        if (isReset) {
            recommendListViewModel.resetCacheData()
        }
        recommendListViewModel.requestPostListFromNet4Recommend()
    }

    suspend fun requestData4Follow(isReset: Boolean = false) {
        if (isReset) {
            followListViewModel.resetCacheData()
        }
        followListViewModel.requestPostListFromNet4Follow()
    }

    suspend fun requestData4Local(isReset: Boolean = false) {
        if (isReset) {
            sameCityListViewModel.resetCacheData()
        }
        // Unlike the other two lists, the same-city request also passes both parts of the current
        // city pair.
        sameCityListViewModel.requestPostListFromNet4Local(
            city.first,
            city.second
        )
    }
}
