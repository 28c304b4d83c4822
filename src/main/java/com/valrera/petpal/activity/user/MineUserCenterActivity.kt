/*
 * Runs the user's own profile screen, with their counts, persona line and three post lists: notes,
 * favorites and drafts. One listener object, set on the enter UI view model before the first
 * fragment is created, routes every screen event into the private handle methods. Requests go to
 * three list view models. The flows they emit are collected and copied into the matching UI view
 * models, which the screen reads. onCreate starts the collectors before the first requests, and
 * every refresh empties a list's cache before asking the network again.
 */
package com.valrera.petpal.activity.user

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.square.post_list.MineUserCenterDraftListViewModel
import com.valrera.petpal.core.domain.square.post_list.MineUserCenterFavoriteListViewModel
import com.valrera.petpal.core.domain.square.post_list.MineUserCenterNoteListViewModel
import com.valrera.petpal.core.domain.user.MyAccountViewModel
import com.valrera.petpal.core.entity.square.PostContentType
import com.valrera.petpal.core.entity.square.PostFromType
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterDraftUiViewModel
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterFragment
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterUiViewModel
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterFavoriteUiViewModel
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterNoteUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.FeedClickListenerA as MineUserCenterEnterListener

@AndroidEntryPoint
class MineUserCenterActivity : Hilt_MineUserCenterActivity() {
    /**
     * The four UI view models hold what the screen shows; the enter one also carries the event
     * listener and the header fields set in observeData and requestData.
     */
    internal val mineUserCenterEnterUiViewModel by viewModels<MineUserCenterEnterUiViewModel>()
    internal val mineUserCenterNoteUiViewModel by viewModels<MineUserCenterNoteUiViewModel>()
    internal val mineUserCenterFavoriteUiViewModel by viewModels<MineUserCenterFavoriteUiViewModel>()
    internal val mineUserCenterDraftUiViewModel by viewModels<MineUserCenterDraftUiViewModel>()
    /**
     * The list view models load the posts; each one's postDataState is copied into the matching UI
     * view model in observeData.
     */
    private val mineUserCenterNoteListViewModel by viewModels<MineUserCenterNoteListViewModel>()
    private val mineUserCenterFavoriteListViewModel by viewModels<MineUserCenterFavoriteListViewModel>()
    private val mineUserCenterDraftListViewModel by viewModels<MineUserCenterDraftListViewModel>()

    private fun handleBackClick() {
        finish()
    }

    /**
     * Drafts reopen in an editor, and other posts open in a viewer. In each case the content type
     * decides the target: VIDEO goes to the video screen and any other type to the note screen.
     */
    private fun handleContentClick(feed: FeedItemV2UiEntity) {
        if (feed.from == PostFromType.MineUserCenterDraft) {
            if (feed.localFeedUiType == PostContentType.VIDEO) {
                toAddNoteVideoActivity(feed.postId)
            } else {
                toAddNoteActivity(feed.postId)
            }
            return
        }
        when (feed.localFeedUiType) {
            PostContentType.VIDEO -> {
                toMineShortVideoDetailActivity(feed.postId)
            }
            else -> {
                toNoteActivity(feed.postId)
            }
        }
    }

    /**
     * Each of the three callbacks given to operationPost runs the same delayed full refresh of all
     * three lists.
     */
    private fun handleContentLongClick(feed: FeedItemV2UiEntity) {
        operationPost(
            feed.postId,
            { refreshData() },
            { refreshData() },
            { refreshData() },
        )
    }

    private fun handleFollowCountClick() {
        toFansActivity()
    }

    private fun handleFansCountClick() {
        toFansActivity()
    }

    private fun handleMenuActionMoreClick() {
        shareUser(userViewModel.obtainUserId())
    }

    /**
     * The keyword names the fragment asking for more; an unknown keyword does nothing. Passing
     * false keeps the cached data, so the next request adds to it.
     */
    private fun handleLoadMoreList(requestKeyWord: String) {
        when (requestKeyWord) {
            "MineUserCenterNoteFragment" -> {
                requestPostList4Note(false)
            }
            "MineUserCenterFavoriteFragment" -> {
                requestPostList4Favorite(false)
            }
            "MineUserCenterDraftFragment" -> {
                requestPostList4Draft(false)
            }
        }
    }

    /**
     * Same routing as load-more, but true clears the list's cache before the request.
     */
    private fun handleRefreshList(requestKeyWord: String) {
        when (requestKeyWord) {
            "MineUserCenterNoteFragment" -> {
                requestPostList4Note(true)
            }
            "MineUserCenterFavoriteFragment" -> {
                requestPostList4Favorite(true)
            }
            "MineUserCenterDraftFragment" -> {
                requestPostList4Draft(true)
            }
        }
    }

    /**
     * The listener is set here, before the fragment is returned, so the enter UI view model
     * already has it when the first fragment is shown.
     */
    override fun createInitFragment(): Fragment {
        setupMineUserCenterListeners()
        return MineUserCenterEnterFragment()
    }

    private fun setupMineUserCenterListeners() {
        mineUserCenterEnterUiViewModel.setListener(object : MineUserCenterEnterListener {
            override fun on05BackClick() {
                handleBackClick()
            }

            override fun on05MenuActionMoreClick() {
                handleMenuActionMoreClick()
            }

            // A new like handler is built by createLikeClick on every call and invoked at once
            // with the feed and the new like state.
            override fun on05LikeClick(
                feed: FeedItemV2UiEntity,
                isLike: Boolean,
            ) = createLikeClick().invoke(feed, isLike)

            override fun on05FollowCountClick() {
                handleFollowCountClick()
            }

            override fun on05FansCountClick() {
                handleFansCountClick()
            }

            override fun on05ContentClick(feed: FeedItemV2UiEntity) {
                handleContentClick(feed)
            }

            override fun on05ContentLongClick(feed: FeedItemV2UiEntity) {
                handleContentLongClick(feed)
            }

            // These suspend callbacks return as soon as the request coroutine has been launched,
            // not when the load has finished.
            override suspend fun on05LoadMoreList(requestKeyWord: String) {
                handleLoadMoreList(requestKeyWord)
            }

            override suspend fun on05RefreshList(requestKeyWord: String) {
                handleRefreshList(requestKeyWord)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addDefaultBackPressedCallback()
        // observeData runs before requestData, so the collectors are started before the first
        // request can emit.
        setContentViewByFragment()
        observeData()
        requestData()
    }

    /**
     * Waits one second and then refreshes all three lists. Each refresh launches its own
     * coroutine, so the three requests are not ordered against one another.
     */
    private fun refreshData() {
        lifecycleScope.launch {
            delay(1000)
            requestPostList4Note(true)
            requestPostList4Favorite(true)
            requestPostList4Draft(true)
        }
    }

    /**
     * collect keeps suspending for as long as its flow goes on, so each stream needs its own
     * launch. If they shared one coroutine, the later collect calls would not start until the
     * earlier flow had ended.
     */
    private fun observeData() {
        lifecycleScope.launch {
            mineUserCenterNoteListViewModel.postDataState.collect {
                // The lambda is given a post's user id and returns true when it matches the
                // current user's id.
                mineUserCenterNoteUiViewModel.setPostList(
                    mineUserCenterNoteListViewModel.toList4FeedItemV2UiEntity { userId ->
                        userId == userViewModel.obtainUserId()
                    },
                )
                // isBottom is read at emit time, after the list has been set, so both come from
                // the same state.
                mineUserCenterNoteUiViewModel.setBottom(
                    mineUserCenterNoteListViewModel.isBottom,
                )
            }
        }
        lifecycleScope.launch {
            mineUserCenterFavoriteListViewModel.postDataState.collect {
                mineUserCenterFavoriteUiViewModel.setPostList(
                    mineUserCenterFavoriteListViewModel.toList4FeedItemV2UiEntity { userId ->
                        userId == userViewModel.obtainUserId()
                    },
                )
                mineUserCenterFavoriteUiViewModel.setBottom(
                    mineUserCenterFavoriteListViewModel.isBottom,
                )
            }
        }
        lifecycleScope.launch {
            mineUserCenterDraftListViewModel.postDataState.collect {
                mineUserCenterDraftUiViewModel.setPostList(
                    mineUserCenterDraftListViewModel.toList4FeedItemV2UiEntity { userId ->
                        userId == userViewModel.obtainUserId()
                    },
                )
                mineUserCenterDraftUiViewModel.setBottom(
                    mineUserCenterDraftListViewModel.isBottom,
                )
            }
        }
        lifecycleScope.launch {
            // The emitted value is not used. Each emission is only a signal to read the user info
            // again through userViewModel.
            MyAccountViewModel.userInfoStatus.collect {
                val userInfoEntity = userViewModel.obtainUserInfo()
                mineUserCenterEnterUiViewModel.setAvatarUrl(userInfoEntity.image)
                mineUserCenterEnterUiViewModel.setNickName(userInfoEntity.nickName)
                mineUserCenterEnterUiViewModel.setFemale(userInfoEntity.isFemale)

                // Uses the first persona tag that has a non-null title, or an empty string if
                // there is none.
                val doorFriend =
                    userInfoEntity.keepPetPersonaTags.firstNotNullOfOrNull { it.title } ?: ""
                val keepPetRreTagsDesc =
                    userInfoEntity.keePetRreTags.joinToString(" · ") {
                        it.title
                    }
                // Example: "Cat · Dog" is 9 chars and stays as it is. A 20-char text keeps its
                // first 15 chars plus "...", 18 chars in all.
                val keepPetRreTagsDescCut =
                    if (keepPetRreTagsDesc.length > 15) {
                        "${keepPetRreTagsDesc.take(15)}..."
                    } else {
                        keepPetRreTagsDesc
                    }
                mineUserCenterEnterUiViewModel.setPersona(doorFriend, keepPetRreTagsDescCut)
            }
        }
    }

    private fun requestData() {
        lifecycleScope.launch {
            // 分别是 关注，粉丝，赞藏
            userViewModel.requestUserFeedQtyFromNetwork()?.let {
                mineUserCenterEnterUiViewModel.setFollowQty(
                    it.followQtyDesc ?: "0",
                )
                mineUserCenterEnterUiViewModel.setFanQty(it.fanQtyDesc ?: "0")
                mineUserCenterEnterUiViewModel.setLikeQty(it.likeQtyDesc ?: "0")
            }
        }
        lifecycleScope.launch {
            requestMyUserInfoFromNet()
        }
        // Every list starts with a refresh, so each one begins from an empty cache.
        requestPostList4Note(true)
        requestPostList4Favorite(true)
        requestPostList4Draft(true)
    }

    private fun requestPostList4Note(isRefresh: Boolean = false) {
        lifecycleScope.launch {
            // reset and request run in order in the same coroutine, so the request never sees the
            // old cache. Two quick calls still launch two separate coroutines.
            if (isRefresh) {
                mineUserCenterNoteListViewModel.resetCacheData()
            }
            mineUserCenterNoteListViewModel.requestNetPosts(Unit)
        }
    }

    private fun requestPostList4Favorite(isRefresh: Boolean = false) {
        lifecycleScope.launch {
            if (isRefresh) {
                mineUserCenterFavoriteListViewModel.resetCacheData()
            }
            mineUserCenterFavoriteListViewModel.requestNetPosts(Unit)
        }
    }

    /**
     * Works the same way as the note and favorite versions, for the draft list.
     */
    fun requestPostList4Draft(isRefresh: Boolean = false) {
        lifecycleScope.launch {
            if (isRefresh) {
                mineUserCenterDraftListViewModel.resetCacheData()
            }
            mineUserCenterDraftListViewModel.requestNetPosts(Unit)
        }
    }
}
