/*
 * Hosts a screen of fans and follow user lists. On a fresh start it places FansEnterFragment in
 * the container and installs a listener on fansEnterUiViewModel that sends UI events back to this
 * activity's handlers. Load-more and refresh events carry a cacheFlag string that selects either
 * the fans list or the follow list. observeData copies each list view model's data into its
 * matching UI view model, and requestData loads both lists once. Follow and unfollow requests go
 * through followNetViewModel.
 */
package com.valrera.petpal.activity.square

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel
import com.valrera.petpal.core.domain.square.user_list.FansListViewModel
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import com.valrera.petpal.ui_feature.square.user.fans.FansEnterFragment
import com.valrera.petpal.ui_feature.square.user.fans.FansEnterUiViewModel
import com.valrera.petpal.ui_feature.square.user.fans.FansListUiViewModel
import com.valrera.petpal.ui_feature.square.user.fans.FollowListUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BackClickListener

@AndroidEntryPoint
class FansActivity : Hilt_FansActivity() {

    /**
     * Created with viewModels, so these instances live in the activity's scope and survive
     * configuration changes. The listener set on this one is where UI events enter the activity.
     */
    private val fansEnterUiViewModel by viewModels<FansEnterUiViewModel>()
    private val fansUiViewModel by viewModels<FansListUiViewModel>()
    private val followUiViewModel by viewModels<FollowListUiViewModel>()
    private val fansListViewModel by viewModels<FansListViewModel>()
    private val followNetViewModel by viewModels<FollowNetViewModel>()

    /**
     * 处理  handle Fans Back Click
     */
    private fun handleFansBackClick() {
        finish()
    }

    /**
     * 处理  handle Fans Follow Click
     *
     * @param userItem 用户项
     * @param isFollow 是否关注
     */
    private fun handleFansFollowClick(userItem: SearchUserItemUiEntity, isFollow: Boolean) {
        // Runs in lifecycleScope, so the request is cancelled with the activity. isFollow true
        // sends a follow request; false cancels the follow for the same userId.
        lifecycleScope.launch {
            if (isFollow) {
                followNetViewModel.requestUserFollowByNet(userItem.userId, this@FansActivity)
            } else {
                followNetViewModel.cancelUserFollowByNet(userItem.userId, this@FansActivity)
            }
        }
    }

    /**
     * 处理  handle Fans Load More List
     *
     * @param cacheFlag cache标志
     */
    private suspend fun handleFansLoadMoreList(cacheFlag: String) {
        // cacheFlag must exactly match one of these two strings. Any other value, including an
        // empty one, does nothing.
        if (cacheFlag == "FansListFragment") requestFans()
        else if (cacheFlag == "FollowListFragment") requestFollow()
    }

    /**
     * 处理  handle Fans Refresh List
     *
     * @param cacheFlag cache标志
     */
    private suspend fun handleFansRefreshList(cacheFlag: String) {
        // Same routing as load-more. With refresh = true, the view model's cache data is reset
        // before the request is sent.
        if (cacheFlag == "FansListFragment") requestFans(refresh = true)
        else if (cacheFlag == "FollowListFragment") requestFollow(refresh = true)
    }

    /**
     * 处理  handle Fans User Click
     *
     * @param userItem 用户项
     */
    private fun handleFansUserClick(userItem: SearchUserItemUiEntity) {
        toOtherUserCenterActivity(userItem.userId)
    }

    /**
     * 观察  observe Data
     */
    private fun observeData() {
        lifecycleScope.launch {
            // Each emission rebuilds the whole UI list from toUiList rather than using the emitted
            // value. The bottom flag is hasMore negated, so hasMore = false sets bottom = true.
            fansListViewModel.userDataState.collect {
                val uiList = fansListViewModel.toUiList()
                fansUiViewModel.setUserList(uiList.userList)
                fansUiViewModel.setBottom(uiList.hasMore.not())
            }
        }

        // This collector gets its own launch because collect suspends, and code after it in the
        // same coroutine would not run while it is collecting.
        lifecycleScope.launch {
            followListViewModel.userDataState.collect {
                val uiList = followListViewModel.toUiList()
                followUiViewModel.setUserList(uiList.userList)
                followUiViewModel.setBottom(uiList.hasMore.not())
            }
        }
    }

    /**
     * 获取  obtain Init Fragment
     */
    private fun obtainInitFragment(): Fragment {
        // The listeners are set here as a side effect when this first fragment is built; a
        // recreated activity sets them in onCreate.
        setupFansListeners()
        return FansEnterFragment()
    }

    /**
     * 请求  request Data
     */
    private fun requestData() {
        // Both refreshes run in sequence in one coroutine, so the follow request starts only after
        // requestFans returns.
        lifecycleScope.launch {
            requestFans(refresh = true)
            requestFollow(refresh = true)
        }
    }

    /**
     * 请求  request Fans
     *
     * @param refresh 刷新
     */
    private suspend fun requestFans(refresh: Boolean = false) {
        // The cache is reset before the request, so a refresh starts from cleared data. A
        // load-more skips the reset.
        if (refresh) fansListViewModel.resetCacheData()
        fansListViewModel.requestMyFollowUsersListByNet(Unit)
    }

    /**
     * 请求  request Follow
     *
     * @param refresh 刷新
     */
    private suspend fun requestFollow(refresh: Boolean = false) {
        if (refresh) followListViewModel.resetCacheData()
        followListViewModel.requestMyFollowUsersListByNet(Unit)
    }

    /**
     * 设置  setup Fans Listeners
     */
    private fun setupFansListeners() {
        // Each callback only forwards to a handler. The suspend ones run in the caller's
        // coroutine, so the caller waits for the request to finish.
        fansEnterUiViewModel.setListener(object : BackClickListener {
            override fun on02BackClick() {
                handleFansBackClick()
            }

            override fun on16FollowClick(userItem: SearchUserItemUiEntity, isFollow: Boolean) {
                handleFansFollowClick(userItem, isFollow)
            }

            override suspend fun on16LoadMoreList(cacheFlag: String) {
                handleFansLoadMoreList(cacheFlag)
            }

            override suspend fun on16RefreshList(cacheFlag: String) {
                handleFansRefreshList(cacheFlag)
            }

            override fun on16UserClick(userItem: SearchUserItemUiEntity) {
                handleFansUserClick(userItem)
            }
        })
    }

    /**
     * 设置  setup Loading Observer
     */
    private fun setupLoadingObserver() {
        setupDefaultLoading(binding.progressIndicator)
        // Both list view models are registered here, right after the progress indicator is set up.
        registerNetViewModels(fansListViewModel, followListViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addDefaultBackPressedCallback()

        setupLoadingObserver()

        // savedInstanceState is null only on first creation. On recreation the fragment manager
        // restores its own fragments, so a second replace would add a duplicate. The else branch
        // reinstalls the listener because the old one captured the previous activity instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, obtainInitFragment(), null)
                .addToBackStack(null)
                .commit()
        } else {
            setupFansListeners()
        }

        // The collectors are launched before the coroutine that sends the first requests.
        observeData()
        requestData()
    }
}
