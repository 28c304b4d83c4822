/*
 * Hosts the share center screen, which shows a newest and a hottest post feed, and ties list view
 * models that fetch posts to UI view models that hold what is displayed. On first creation it adds
 * the entry fragment, and on recreation it only registers the listener. Each list view model's
 * postDataState is collected and turned into a post list and a bottom flag on the matching UI view
 * model. User actions come back through the listener on the enter UI view model. Refresh and
 * load-more requests are routed by tag to the newest or hottest requests.
 */
package com.valrera.petpal.activity.square

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel
import com.valrera.petpal.core.domain.square.post_list.ShareCenterHottestListViewModel
import com.valrera.petpal.core.domain.square.post_list.ShareCenterNewestListViewModel
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.square.PostFromType
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterFragment
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterUiViewModel
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterHottestUiViewModel
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterNewestUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ShareCenterEnterListener as ShareCenterEnterUiListener

@AndroidEntryPoint
class ShareCenterActivity : Hilt_ShareCenterActivity() {

    /**
     * All six view models come from viewModels(), so they are scoped to this activity and keep
     * their state across configuration changes.
     */
    private val shareCenterEnterUiViewModel: ShareCenterEnterUiViewModel by viewModels()
    private val shareCenterNewestUiViewModel: ShareCenterNewestUiViewModel by viewModels()
    private val shareCenterHottestUiViewModel: ShareCenterHottestUiViewModel by viewModels()
    private val shareCenterNewestListViewModel: ShareCenterNewestListViewModel by viewModels()
    private val shareCenterHottestListViewModel: ShareCenterHottestListViewModel by viewModels()
    private val followNetViewModel: FollowNetViewModel by viewModels()

    private var TAG = "ShareCenterActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both run before requestInitData at the end of onCreate, so the two list view models are
        // passed to registerNetViewModels before their first request.
        addDefaultBackPressedCallback()
        setupLoadingObserver()

        // A null bundle means first creation. On recreation the fragment manager restores the
        // fragment itself, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, obtainInitFragment())
                .addToBackStack(null)
                .commit()
        } else {
            setupShareCenterListeners()
        }
        // Both calls run on every creation, including recreation, so each recreation resets both
        // caches and fetches both feeds again.
        observeShareCenterData()
        requestInitData()
    }

    private fun observeShareCenterData() {
        // Each collector gets its own coroutine because collect does not return until its flow
        // completes, so a second collect in the same launch might never start.
        lifecycleScope.launch {
            // The emitted value is ignored, and the whole list is rebuilt from the view model on
            // each emission. The bottom flag is set after the list.
            shareCenterNewestListViewModel.postDataState.collect {
                // Posts are marked as own when their user id matches the logged-in user
                shareCenterNewestUiViewModel.setPostList(shareCenterNewestListViewModel.toList4FeedItemV2UiEntity { userId ->
                    userId == userViewModel.obtainUserId()
                })
                shareCenterNewestUiViewModel.setBottom(shareCenterNewestListViewModel.isBottom())
            }
        }
        lifecycleScope.launch {
            shareCenterHottestListViewModel.postDataState.collect {
                shareCenterHottestUiViewModel.setPostList(shareCenterHottestListViewModel.toList4FeedItemV2UiEntity { userId ->
                    userId == userViewModel.obtainUserId()
                })
                shareCenterHottestUiViewModel.setBottom(shareCenterHottestListViewModel.isBottom())
            }
        }
    }

    private fun obtainInitFragment(): Fragment {
         return getShareEnterFragment()
    }

    private fun setupShareCenterListeners() {
        // The on09 and on14 callbacks map onto this activity's handlers. The more-images and three
        // header-button callbacks do nothing.
        shareCenterEnterUiViewModel.setListener(object : ShareCenterEnterUiListener {
            // A new click handler is created on each click and invoked right away with the same
            // arguments.
            override fun on09UserClick(entity: FeedItemV2UiEntity) = createUserClick().invoke(entity)

            override fun on09MoreClick(entity: FeedItemV2UiEntity) = handleShareMoreClick(entity)

            override fun on09LikeClick(
                entity: FeedItemV2UiEntity,
                like: Boolean
            ) = createLikeClick().invoke(entity, like)

            override fun on09CommentClick(entity: FeedItemV2UiEntity) = createCommentClick().invoke(entity)

            override fun on09ContentClick(entity: FeedItemV2UiEntity) = createContentClick().invoke(entity)

            override fun on09ImageClick(
                entity: FeedItemV2UiEntity,
                pos: Int,
                clickKey: String
            ) = createImageClick().invoke(entity, pos, clickKey)

            override fun on09MoreImagesClick(
                entity: FeedItemV2UiEntity,
                count: Int
            ) {
            }

            override fun on09FollowUserClick(entity: FeedItemV2UiEntity): Boolean {
                return handleShareAddFollowClick(entity)
            }

            // The fragment's tag string is passed through unchanged so handleShareRefreshList can
            // choose the feed.
            override suspend fun on09RefreshList(
                tag: String
            ) = handleShareRefreshList(tag)

            override suspend fun on09LoadMoreList(
                tag: String
            ) = handleShareLoadMoreList(tag)

            override fun on14BackClick() = handleShareBackClick()

            override fun on14AddNoteClick() = showAddNoteOptionsAndNavigate()

            override fun on09HeaderBtn1Click() {
            }

            override fun on09HeaderBtn2Click() {
            }

            override fun on09HeaderBtn3Click() {
            }

        })
    }

    private fun setupLoadingObserver() {
        setupDefaultLoading(binding.progressIndicator) { state ->
            // Only failures of the post list request are shown to the user
            if (state is NetState.Error && state.request == "getPostListFromNet") {
                // The toast appears only when the nested message is non-null.
                state.message.message?.let { toast(it, this@ShareCenterActivity) }
            }
        }
        registerNetViewModels(shareCenterNewestListViewModel, shareCenterHottestListViewModel)
    }

    /**
     * With resetCacheData true, the cache is cleared before requestNetPosts. With the default
     * false, the request runs on the existing cache, which is how load-more differs from refresh.
     */
    suspend fun requestData4Hottest(resetCacheData: Boolean = false) {
        with(shareCenterHottestListViewModel) {
            if (resetCacheData) {
                resetCacheData()
            }
            this.requestNetPosts(Unit)
        }
    }

    suspend fun requestData4Newest(resetCacheData: Boolean = false) {
        with(shareCenterNewestListViewModel) {
            if (resetCacheData) {
                resetCacheData()
            }
            this.requestNetPosts(Unit)
        }
    }

    /**
     * Both requests run in one coroutine, so the hottest request starts only after
     * requestData4Newest returns.
     */
    private fun requestInitData() {
        lifecycleScope.launch {
            requestData4Newest(true)
            requestData4Hottest(true)
        }
    }

    /**
     * Registers the listener on the no-saved-state path in onCreate. After recreation, onCreate
     * registers it directly.
     */
    private fun getShareEnterFragment(): Fragment {
        setupShareCenterListeners()
        return ShareCenterEnterFragment()
    }

    private fun handleShareMoreClick(
        entity: FeedItemV2UiEntity
    ) {
        // Only the post id is passed on for sharing.
        sharePost(entity.postId)
    }

    private fun handleShareAddFollowClick(
        entity: FeedItemV2UiEntity
    ): Boolean {
        // When logged in, the follow request is launched and false is returned at once, without
        // waiting for the result. When logged out, the login screen opens and the entity's current
        // isFollowed value is returned.
        if (userViewModel.hasUserLogin()) {
            lifecycleScope.launch {
                followNetViewModel.requestUserFollowByNet(entity.userId, this@ShareCenterActivity)
            }
        } else {
            toLoginActivity()
            return entity.isFollowed
        }
        return false
    }

    private fun handleShareBackClick() {
        finish()
    }

    /**
     * The tag must equal one of the two fragment names exactly, and any other tag is ignored. For
     * example, "ShareCenterNewestFragment" leads to requestData4Newest(true).
     */
    private suspend fun handleShareRefreshList(tag: String) {
        if (tag == "ShareCenterNewestFragment") {
            requestData4Newest(true)
        } else if (tag == "ShareCenterHottestFragment") {
            requestData4Hottest(true)
        }
    }

    /**
     * Same routing as refresh, but the default false keeps the cached posts when loading more.
     */
    private suspend fun handleShareLoadMoreList(tag: String) {
        if (tag == "ShareCenterNewestFragment") {
            requestData4Newest()
        } else if (tag == "ShareCenterHottestFragment") {
            requestData4Hottest()
        }
    }

    private fun deletePost(entity: FeedItemV2UiEntity) {
        lifecycleScope.launch {
            when (entity.from) {
                PostFromType.ShareHot -> {
                    shareCenterHottestListViewModel.removePost(entity.postId)
                }

                is PostFromType.ShareNew -> {
                    shareCenterNewestListViewModel.removePost(entity.postId)
                }

                else -> {
                }
            }
        }
    }
}
