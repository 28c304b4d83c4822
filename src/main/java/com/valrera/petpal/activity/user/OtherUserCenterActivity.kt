/*
 * Shows another user's profile centre. It reads the target user id from the launching intent, then
 * loads that user's profile, follow/fan/like counts, notes and pets, and writes them into
 * otherUserCenterEnterUiViewModel and otherUserCenterNoteUiViewModel. UI events come back through
 * a FeedClickListenerB assigned to otherUserCenterEnterUiViewModel.listener, which routes each one
 * to a private handler here. onCreate must set otherUserId before observeData and requestData run,
 * because every request reads that field.
 */
package com.valrera.petpal.activity.user

import com.valrera.petpal.activity.toPreviewImageActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.pet.OtherPetViewModel
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel
import com.valrera.petpal.core.domain.square.post_list.OtherUserCenterNoteListViewModel
import com.valrera.petpal.core.entity.map.toFollowRelationType
import com.valrera.petpal.core.entity.map.toPetDisplayInfoUiEntity
import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterFragment
import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterNoteUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.FeedClickListenerB

@AndroidEntryPoint
class OtherUserCenterActivity : Hilt_OtherUserCenterActivity() {

    // 笔记
    private val otherUserCenterNoteUiViewModel by viewModels<OtherUserCenterNoteUiViewModel>()
    /**
     * Holds the paged note data. Its postDataState is collected in observeData and copied into the
     * note UI view model.
     */
    private val otherUserCenterNoteListViewModel by viewModels<OtherUserCenterNoteListViewModel>()

    // 宠物
    private val otherPetViewModel by viewModels<OtherPetViewModel>()

    // 关注
    private val followNetViewModel by viewModels<FollowNetViewModel>()

    /**
     * Stays empty until onCreate reads the intent. Every network request and action below reads
     * this field at call time.
     */
    private var otherUserId = ""

    // 处理返回点击
    private fun handleOtherBackClick() {
        finish()
    }

    // 处理关注/取关用户btn点击
    private fun handleOtherFollowUserBtnClick(isFollowed: Boolean) {
        // The coroutine runs in lifecycleScope, so the follow request and the refreshes that
        // follow it are cancelled if the activity is destroyed.
        lifecycleScope.launch {
            // True sends a follow request and false sends an unfollow request. Both paths then run
            // the same refresh steps.
            if (isFollowed) {
                // 关注
                followNetViewModel.requestUserFollowByNet(otherUserId, this@OtherUserCenterActivity)
            } else {
                // 取关
                followNetViewModel.cancelUserFollowByNet(otherUserId, this@OtherUserCenterActivity)
            }
            // The user's cached entry (which requestData reads the relation from) and the fan
            // count are read again, so this centre and the next one opened show the new relation.
            requestOtherUserInfoFromNet(otherUserId, forceNetwork = true)
            otherUserViewModel.requestOtherUserFeedQtyFromNet(otherUserId)?.let { otherUserCenterEnterUiViewModel.setFanQty(it.fanQtyDesc ?: "0") }
        }
    }

    // 处理加载更多
    private suspend fun handleOtherLoadMoreList(tag: String) {
        // Only the note list's tag triggers a request. Any other tag is ignored, so load-more on
        // another tab does nothing.
        if (tag == "OtherUserCenterNoteFragment") {
            // Called without a reset, so the cached list is kept and the next page is requested.
            requestPostList4Note()
        }
    }

    // 处理分享
    private fun handleOtherMenuActionMoreClick() {
        shareUser(otherUserId)
    }

    // 处理私信点击
    private fun handleOtherPrivateMessageBtnClick() {
        toChatPrivateChatActivity(otherUserId)
    }

    // 处理刷新
    private suspend fun handleOtherRefreshList(tag: String) {
        if (tag == "OtherUserCenterNoteFragment") {
            // Passing true clears the cached note data first, so the list restarts from its first
            // page.
            requestPostList4Note(true)
        }
    }

    // 处理用户头像点击
    private fun handleOtherUserAvatarClick() {
        val avatarUrl = otherUserCenterEnterUiViewModel.avatarUrl.value
        // A blank URL, including the empty default, returns early so no preview opens.
        if (avatarUrl.isBlank()) {
            return
        }
        toPreviewImageActivity(avatarUrl)
    }

    /**
     * Starts two independent collectors. The note collector runs on each postDataState emission
     * and rebuilds the whole post list and the bottom flag from the list view model.
     */
    private fun observeData() {
        // 笔记 list
        lifecycleScope.launch {
            with(otherUserCenterNoteListViewModel) {
                postDataState.collect {
                    val noteUiViewModel = otherUserCenterNoteUiViewModel
                    // 标记属于当前登录用户的条目
                    noteUiViewModel.setPostList(toList4FeedItemV2UiEntity { userId ->
                        userId == userViewModel.obtainUserId()
                    })
                    // Updated on every emission, so the UI's end-of-list state follows the latest
                    // request.
                    noteUiViewModel.setBottom(isBottom())
                }
            }
        }
        // 宠物列表
        lifecycleScope.launch {
            // Each emitted pet list is mapped item by item into display entities and replaces the
            // previous list.
            otherPetViewModel.otherUserPetList.collect { serPetList ->
                otherUserCenterEnterUiViewModel.setPetList(serPetList.map { it.toPetDisplayInfoUiEntity() })
            }
        }
    }

    /**
     * Launches four separate coroutines with no order between them. Each writes a different part
     * of the UI state, so they can finish in any order.
     */
    private fun requestData() {
        // 关注、粉丝、获赞数
        lifecycleScope.launch {
            // A null result skips the block, so the counts keep their previous values. A null
            // field inside the result is shown as "0".
            otherUserViewModel.requestOtherUserFeedQtyFromNet(otherUserId)?.let {
                val uiViewModel = otherUserCenterEnterUiViewModel
                uiViewModel.setFollowQty(it.followQtyDesc ?: "0")
                uiViewModel.setFanQty(it.fanQtyDesc ?: "0")
                uiViewModel.setLikeQty(it.likeQtyDesc ?: "0")
            }
        }
        // 用户信息
        lifecycleScope.launch {
            obtainUserInfoByUserId(this@OtherUserCenterActivity.otherUserId).collect { uiEntity ->
                uiEntity?.apply {
                    val uiViewModel = otherUserCenterEnterUiViewModel
                    uiViewModel.setNickName(nickName ?: "")
                    uiViewModel.setAvatarUrl(image ?: "")
                    // Persona, gender, relation and block flags are written only if at least one
                    // of these fields carries data. For example, sex 0 with all three fields null
                    // updates only the name and avatar.
                    if (followRelationType != null || sex != 0 || keePetRreTags != null || keepPetPersonaTags != null) {
                        uiViewModel.setFemale(
                            when (sex) {
                                1 -> {
                                    // 男
                                    false
                                }

                                2 -> {
                                    // 女
                                    true
                                }

                                else -> {
                                    null
                                }
                            }
                        )
                        // Only the first tag's title is used as the type, and a missing list or
                        // title gives "".
                        val type = keePetRreTags?.firstOrNull()?.title ?: ""
                        // Titles that are null are dropped before joining, so titles "A", null,
                        // "B" become "A · B".
                        val feature = keepPetPersonaTags?.mapNotNull {
                            it.title
                        }?.joinToString(" · ") ?: ""
                        uiViewModel.setPersona(type, feature)
                        uiViewModel.setFollowedRelation(
                            followRelationType?.toFollowRelationType() ?: Pair(false, false)
                        )
                        uiViewModel.setIsBlack(isBlack)
                        uiViewModel.setIsBeBlack(isBeBlack)
                    }
                    d(
                        "函数（requestData），已更新用户信息UI，参数#userId: ${userId}，参数#nickname: ${nickName}，参数#avatar: ${image}，参数#followRelationType: ${followRelationType}"
                    )
                }
            }
        }
        // 笔记
        lifecycleScope.launch {
            requestPostList4Note(true)
        }
        // 宠物
        lifecycleScope.launch {
            otherPetViewModel.requestOtherUserPetList(otherUserId)
        }
    }

    // 请求笔记 post 列表
    private suspend fun requestPostList4Note(
        isReset: Boolean = false
    ) {
        // Resetting before the request makes a refresh replace the list instead of extending it.
        if (isReset) {
            otherUserCenterNoteListViewModel.resetCacheData()
        }

        // Copies the field into a local value so the request gets the id as it was at call time.
        val otherUserId = this@OtherUserCenterActivity.otherUserId
        otherUserCenterNoteListViewModel.requestNetPosts(otherUserId)
    }

    private fun setupOtherUserCenterFragmentListeners() {
        // Each callback only forwards to a handler in this activity. The two suspend callbacks run
        // in the caller's coroutine.
        otherUserCenterEnterUiViewModel.listener = object : FeedClickListenerB {
            override fun on08BackClick() {
                handleOtherBackClick()
            }

            override fun on08UserAvatarClick() {
                handleOtherUserAvatarClick()
            }

            override fun on08FollowCountClick() {

            }

            override fun on08FansCountClick() {

            }

            override fun on08FollowUserBtnClick(isFollowed: Boolean) {
                handleOtherFollowUserBtnClick(isFollowed)
            }

            fun on08FollowBtnClick() {

            }

            override fun on08PrivateMessageBtnClick() {
                handleOtherPrivateMessageBtnClick()
            }

            override fun on08PetClick(entity: PetDisplayInfoUiEntity) {

            }

            override fun on08ContentClick(entity: FeedItemV2UiEntity) {
                createContentClick().invoke(entity)
            }

            override fun on08LikeClick(entity: FeedItemV2UiEntity, currentState: Boolean): Boolean? {
                // Passes through whatever the like handler returns, including null.
                return createLikeClick().invoke(entity, currentState)
            }

            override fun on08MenuActionMoreClick() {
                handleOtherMenuActionMoreClick()
            }

            override suspend fun on08RefreshList(tag: String) {
                handleOtherRefreshList(tag)
            }

            override suspend fun on08LoadMoreList(tag: String) {
                handleOtherLoadMoreList(tag)
            }

        }
    }

    override fun createInitFragment(): Fragment {
        // The listener is assigned before the fragment is constructed.
        setupOtherUserCenterFragmentListeners()
        return OtherUserCenterEnterFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "user id" extra becomes an empty string.
        otherUserId = intent.getStringExtra("user id") ?: ""

        if (otherUserId.isBlank()) {
            finish()
        }

        addDefaultBackPressedCallback()


        setContentViewByFragment()
        // Collectors are started before requestData, so the first results from the requests are
        // collected.
        observeData()
        requestData()

    }

}
