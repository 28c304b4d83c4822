/*
 * Shows another user's profile page: avatar, nickname, sex, follow, fan and like counts, persona
 * tags, a horizontal pet list, and either a child note list or a blocked notice, depending on
 * block status. onCreateView inflates the binding. onViewCreated then builds the pet list, starts
 * one collector per view-model flow and wires the clicks, in that order, because the pet-list
 * collector needs the adapter. User actions go to the enter view model's listener. When neither
 * side has blocked the other, that listener is wrapped and set on the note view model, and then
 * the note fragment is placed in the viewPager container.
 */
package com.valrera.petpal.ui_feature.square.user.other

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentOtherUserCenterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import kotlinx.coroutines.launch
import unnamed.FeedClickListenerB as FeedClickListener
import unnamed.FeedListListener
import unnamed.OtherUserCenterCollector
import unnamed.Pair2
import unnamed.PetCardAdapter
import unnamed.GridSpacingItemDecoration

@AndroidEntryPoint
class OtherUserCenterEnterFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by every collector and click handler, so it must not be
     * touched before the view is created.
     */
    lateinit var binding: FragmentOtherUserCenterBinding
    /**
     * Created in setupPetList, which runs before setupObservers, so collectPetList finds it
     * already initialized.
     */
    lateinit var petAdapter: PetCardAdapter

    /**
     * Activity-scoped, so every fragment in the same activity that requests this type with
     * activityViewModels gets this same instance and its listener.
     */
    private val otherUserCenterEnterUiViewModel: OtherUserCenterEnterUiViewModel by activityViewModels()
    /**
     * Only written here, through its listener property in setupNoteFragmentListeners.
     */
    private val otherUserCenterNoteUiViewModel: OtherUserCenterNoteUiViewModel by activityViewModels()
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()
    private var TAG = "OtherUserCenterEnterFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOtherUserCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
        setupClickListeners()
    }

    private fun setupUI() {
        setupPetList()
    }

    private fun setupPetList() {
        // Each card click passes its pet to the page listener; while no listener is set, the click
        // is dropped.
        petAdapter = PetCardAdapter { petInfo -> otherUserCenterEnterUiViewModel.listener?.on08PetClick(petInfo) }
        binding.petList.adapter = petAdapter
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.petList.layoutManager = layoutManager
        val itemDecoration = GridSpacingItemDecoration(2)
        // A negative index makes RecyclerView append the decoration after any already added.
        binding.petList.addItemDecoration(itemDecoration, -1)
    }


    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener { otherUserCenterEnterUiViewModel.listener?.on08BackClick() }
        binding.followBtn.setClickDebounce { otherUserCenterEnterUiViewModel.listener?.on08FollowCountClick() }
        binding.fansBtn.setClickDebounce { otherUserCenterEnterUiViewModel.listener?.on08FansCountClick() }
        binding.userAvatarWidget.setClickDebounce { otherUserCenterEnterUiViewModel.listener?.on08UserAvatarClick() }
        // Only toggles the user makes reach the listener; when fromUser is false, the new checked
        // state is not reported.
        binding.followUserBtn.setOnToggleListener { _, isChecked, fromUser ->
            if (fromUser) {
                otherUserCenterEnterUiViewModel.listener?.on08FollowUserBtnClick(isChecked)
            }
        }

        binding.privateMessageBtn.setClickDebounce { otherUserCenterEnterUiViewModel.listener?.on08PrivateMessageBtnClick() }
        binding.actionMore.setClickDebounce { otherUserCenterEnterUiViewModel.listener?.on08MenuActionMoreClick() }
    }


    private fun setupObservers() {

        // Tied to the view's lifecycle, so all collectors stop when the view is destroyed and
        // start again with a new view on the next onViewCreated. Each collect suspends while its
        // flow is active, so each one gets its own child launch; called in sequence, the first
        // would block all the rest.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectAvatarUrl() }
            launch { collectNickName() }
            launch { collectFollowQty() }
            launch { collectFanQty() }
            launch { collectLikeQty() }
            launch { collectPersona() }
            launch { collectPetList() }
            launch { collectIsFemale() }
            launch { collectFollowedRelation() }
            launch { collectBlackStatus() }
            launch { collectTopbarHeight() }

        }
    }
    suspend fun collectLikeQty() {
        otherUserCenterEnterUiViewModel.likeQty.collect {
           binding.likeBtn.likeCount = it
        }
    }

    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect {
        }
    }

    suspend fun collectNickName() {
        otherUserCenterEnterUiViewModel.nickName.collect {
            binding.niceNameSexWidget.setNiceName(it)
        }
    }
    suspend fun collectFollowQty() {
        otherUserCenterEnterUiViewModel.followQty.collect {
            binding.followBtn.followCount = it
        }
    }
    suspend fun collectFanQty() {
        otherUserCenterEnterUiViewModel.fanQty.collect {
            binding.fansBtn.fansCount = it
        }
    }
    suspend fun collectPersona() {
        // An empty tag's chip is hidden (OtherUserCenterCollector 8).
        otherUserCenterEnterUiViewModel.persona.map { Pair2(it.first, it.second) }.collect(OtherUserCenterCollector(this, 8))
    }
    suspend fun collectAvatarUrl() {
        otherUserCenterEnterUiViewModel.avatarUrl.collect {
            binding.userAvatarWidget.setUrl(it)
        }
    }

    suspend fun collectPetList() {
        otherUserCenterEnterUiViewModel.petList.collect {
            // An empty list hides the row, and the list is still submitted so the adapter drops
            // its old items.
            binding.petList.isVisible = it.isNotEmpty()
            petAdapter.submitList(it)

        }
    }

    suspend fun collectIsFemale() {
        otherUserCenterEnterUiViewModel.isFemale().collect {
            binding.niceNameSexWidget.setSex(it)
        }
    }

    suspend fun collectFollowedRelation() {
        otherUserCenterEnterUiViewModel.followedRelation.collect {
            // The pair is (followed, fan); the follow button shows both.
            binding.followUserBtn.setRelation(it)
        }
    }

    suspend fun collectBlackStatus() {
        // combine waits until both flows have emitted once, then re-emits the latest pair whenever
        // either changes, so the page state is recomputed on each block change. For example,
        // (false, false) shows the notes; a later isBeBlack of true gives (false, true) and hides
        // them behind the notice.
        otherUserCenterEnterUiViewModel.isBlack().combine(
            otherUserCenterEnterUiViewModel.isBeBlack()
        ) { isBlack, isBeBlack ->
            isBlack to isBeBlack
        }.collect { (isBlack, isBeBlack) ->
            // 处理黑名单状态
            handleBlackStatus(isBlack, isBeBlack)
        }
    }

    fun handleBlackStatus(isBlack: Boolean, isBeBlack: Boolean) {
        // Both flags true fall to else, which shows the same text as the case where only this user
        // has blocked the other.
        when {
            // 我拉黑了对方
            isBlack && !isBeBlack -> showBlockedByMeState()

            // 对方拉黑了我
            !isBlack && isBeBlack -> showBlockedByOtherState()

            // 双方都未拉黑
            !isBlack && !isBeBlack -> showNormalState()

            // 双方都拉黑了
            else -> showBothBlackState()
        }
    }

    /**
     * Runs on each (false, false) emission, and each run commits a new note fragment that replaces
     * the one already in the container.
     */
    private fun showNormalState() {
        binding.viewPager.visibility = View.VISIBLE
        binding.llBlack.visibility = View.GONE
        // 初始化ViewPager
        setupNoteFragment()
    }

    private fun showBlockedByMeState() {
        binding.tvBlackText.text = "你已经拉黑对方，无法查看TA的内容"
        binding.viewPager.visibility = View.GONE
        binding.llBlack.visibility = View.VISIBLE
    }

    private fun showBlockedByOtherState() {
        binding.tvBlackText.text = "由于对方设置，你无法查看TA的内容"
        binding.viewPager.visibility = View.GONE
        binding.llBlack.visibility = View.VISIBLE
    }

    private fun showBothBlackState() {
        binding.tvBlackText.text = "你已经拉黑对方，无法查看TA的内容"
        binding.viewPager.visibility = View.GONE
        binding.llBlack.visibility = View.VISIBLE
    }

    /**
     * The listener is set on the note view model before the transaction is committed; commit is
     * asynchronous, so the new fragment is attached after this method returns.
     */
    private fun setupNoteFragment() {
        setupNoteFragmentListeners()
        val fragment = OtherUserCenterNoteFragment()
        childFragmentManager.beginTransaction()
            .replace(binding.viewPager.id, fragment)
            .commit()
    }

    private fun setupNoteFragmentListeners() {
        // With no page listener, the note view model keeps whatever listener it had before.
        otherUserCenterEnterUiViewModel.listener?.let { parentListener ->
            otherUserCenterNoteUiViewModel.listener = createFeedListener(parentListener)
        }
    }

    // Wraps the page listener so the note list forwards its feed events to it
    private fun createFeedListener(listener: FeedClickListener): FeedListListener {
        // The note list pages through on06; the page listener's paging is on08, keyed the same way.
        return object : FeedListListener {
            /**
             * The page listener's result, including null, is returned unchanged.
             */
            override fun onLikeClick(entity: FeedItemV2UiEntity, liked: Boolean): Boolean? =
                listener.on08LikeClick(entity, liked)

            override fun onContentClick(entity: FeedItemV2UiEntity) {
                listener.on08ContentClick(entity)
            }

            /**
             * Suspends until the page listener's refresh returns, so the note list's caller waits
             * for it.
             */
            override suspend fun on06RefreshList(currentTab: String) {
                listener.on08RefreshList(currentTab)
            }

            /**
             * Same forwarding as refresh: the tab string is passed through unchanged, and the
             * caller waits for the page listener's load to finish.
             */
            override suspend fun on06LoadMoreList(currentTab: String) {
                listener.on08LoadMoreList(currentTab)
            }
        }
    }
}
