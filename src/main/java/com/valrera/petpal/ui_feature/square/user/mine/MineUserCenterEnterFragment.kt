/*
 * Builds a user profile screen: toolbar, nickname with a sex icon, avatar, fan, follow and like
 * counts, a pair of persona values, and a tab pager of lists. A view model shared across the
 * activity supplies both the displayed flows and a page listener. onViewCreated first hands that
 * listener, wrapped, to the note, favorite and draft view models. It then starts coroutines in the
 * view lifecycle scope that copy each flow's values into the binding, attaches the pager, starts
 * the tab-title and sex collection, and wires clicks. Each click is forwarded to the listener
 * rather than handled here.
 */
package com.valrera.petpal.ui_feature.square.user.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.disableOverScroll
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentMineUserCenterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.MineUserCenterCollector
import unnamed.Pair2
import unnamed.FeedListListener
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import unnamed.FeedClickListenerA as MineUserCenterListener
import unnamed.MineUserCenterPagerAdapter
import unnamed.MineTabsCollector

/**
 * Hilt requires this annotation for the Hilt-provided view models below, and the host activity
 * must carry it too.
 */
@AndroidEntryPoint
class MineUserCenterEnterFragment : Fragment() {
    private var TAG = "MineUserCenterEnterFragment"
    /**
     * Assigned in onCreateView; every collector writes into it, so none may run before the view is
     * inflated.
     */
    lateinit var binding: FragmentMineUserCenterBinding
    
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()
    /**
     * activityViewModels returns the activity's single instance, so a listener set on it elsewhere
     * is the one this page forwards to.
     */
    val mineUserCenterEnterUiViewModel: MineUserCenterEnterUiViewModel by activityViewModels()
    private val mineUserCenterNoteUiViewModel: MineUserCenterNoteUiViewModel by activityViewModels()
    private val mineUserCenterFavoriteUiViewModel: MineUserCenterFavoriteUiViewModel by activityViewModels()
    private val mineUserCenterDraftUiViewModel: MineUserCenterDraftUiViewModel by activityViewModels()
    
    /**
     * Replaced each time the view is created, since setupViewPager runs from onViewCreated.
     */
    private var pagerAdapter: MineUserCenterPagerAdapter? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineUserCenterBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the pager adapter is attached, so the list view models already hold the
        // listener when the pages are set up.
        setupChildViewModelListeners()
        setupObservers()
        setupViewPager()
        setupTabLayout()
        setupClickListeners()
    }
    
    /**
     * 设置子 ViewModel 的 Feed 事件监听器
     * 统一处理列表项的点击事件
     */
    private fun setupChildViewModelListeners() {
        // With no page listener, this returns early and the three list view models keep whatever
        // listener they had before. The listener is captured once here, so a later change on the
        // page view model does not reach the lists until the view is recreated.
        val listener = mineUserCenterEnterUiViewModel.listener ?: return
        
        // 设置给子 ViewModel
        val feedListListener = createFeedListener(listener)
        mineUserCenterNoteUiViewModel.listener = feedListListener
        mineUserCenterFavoriteUiViewModel.listener = feedListListener
        mineUserCenterDraftUiViewModel.listener = feedListListener
    }
    
    /**
     * 将列表项事件转发给页面监听器
     */
    private fun createFeedListener(listener: MineUserCenterListener): FeedListListener {
        // Each list event is forwarded as-is to the page listener. The lists report no author
        // click (their cards open the post), and the page listener has no avatar handler.
        // (The page listener's items are the list's entities; the lists page through on06, keyed
        // by their fragment's name, and the page listener's paging is on05.)
        return object : FeedListListener {
            override fun onContentClick(entity: FeedItemV2UiEntity) {
                listener.on05ContentClick(entity)
            }
            
            override fun onLikeClick(entity: FeedItemV2UiEntity, liked: Boolean): Boolean? =
                listener.on05LikeClick(entity, liked)
            
            override fun onContentLongClick(entity: FeedItemV2UiEntity) {
                listener.on05ContentLongClick(entity)
            }
            
            override suspend fun on06RefreshList(currentTab: String) {
                listener.on05RefreshList(currentTab)
            }
            
            override suspend fun on06LoadMoreList(currentTab: String) {
                listener.on05LoadMoreList(currentTab)
            }
        }
    }
    
    private fun setupClickListeners() {
        // Unlike the buttons below, this handler is not debounced. The listener is read at click
        // time, and a null listener makes the click a no-op.
        binding.toolbar.setNavigationOnClickListener {
            mineUserCenterEnterUiViewModel.listener?.on05BackClick()
        }
        
        // 关注按钮点击
        binding.followBtn.setClickDebounce {
            mineUserCenterEnterUiViewModel.listener?.on05FollowCountClick()
        }
        
        // 粉丝按钮点击
        binding.fansBtn.setClickDebounce{
            mineUserCenterEnterUiViewModel.listener?.on05FansCountClick()
        }
        
        // 操作菜单按钮点击
        binding.actionMore.setClickDebounce{
            mineUserCenterEnterUiViewModel.listener?.on05MenuActionMoreClick()
        }
    }
    
    /**
     * Each emitted height becomes the toolbar's top margin in pixels. For example, an emission of
     * 96 moves the toolbar 96 px down from the top of its ConstraintLayout parent.
     */
    suspend fun collectTopbarHeight() {
        systemStateViewModel.apply {
            topbarHeight.collect { height ->
                binding.toolbar.apply {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = height
                    }
                }
            }
        }
    }
    
    /**
     * Like the other collect functions, this suspends until the flow completes or the calling
     * coroutine is cancelled, so each one needs its own coroutine.
     */
    suspend fun collectNickName() {
        mineUserCenterEnterUiViewModel.nickName.collect { nickName ->
            binding.niceNameSexWidget.setNiceName(nickName)
        }
    }
    
    suspend fun collectAvatarUrl() {
        mineUserCenterEnterUiViewModel.avatarUrl.collect { avatarUrl ->
            binding.userAvatarWidget.setUrl(avatarUrl)
        }
    }
    
    suspend fun collectIsFemale() {
        mineUserCenterEnterUiViewModel.isFemale.collect { isFemale ->
            // The sex icon beside the nickname; null (unknown) shows none.
            binding.niceNameSexWidget.setSex(isFemale)
        }
    }
    
    suspend fun collectFanQty() {
        mineUserCenterEnterUiViewModel.fanQty.collect { fanQty ->
            binding.fansBtn.fansCount = fanQty
        }
    }
    
    suspend fun collectFollowQty() {
        mineUserCenterEnterUiViewModel.followQty.collect { followQty ->
            binding.followBtn.followCount = followQty
        }
    }
    
    suspend fun collectLikeQty() {
        mineUserCenterEnterUiViewModel.likeQty.collect { likeQty ->
            binding.likeBtn.likeCount = likeQty
        }
    }
    
    suspend fun collectPersona() {
        // The persona is a pair of two tag texts, one per tag chip; an empty tag's chip is hidden (MineUserCenterCollector 6).
        mineUserCenterEnterUiViewModel.persona.map { Pair2(it.first, it.second) }.collect(MineUserCenterCollector(this, 6))
    }
    
    private fun setupObservers() {
        // The view lifecycle scope is cancelled when the view is destroyed, which stops all
        // collectors before the binding goes stale. It restarts them on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectTopbarHeight() }
            
            // 观察用户信息
            launch { collectNickName() }
            launch { collectAvatarUrl() }
            launch { collectFanQty() }
            launch { collectFollowQty() }
            launch { collectLikeQty() }
            // The sex flow is not collected here; setupTabLayout starts it.
            launch { collectPersona() }
        }
    }
    
    /**
     * 设置 ViewPager2
     */
    private fun setupViewPager() {
        pagerAdapter = MineUserCenterPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        
        // 禁用 ViewPager2 的过度滚动
        disableOverScroll(binding.viewPager)
    }
    
    /**
     * 设置 TabLayout（监听状态变化）
     */
    private fun setupTabLayout() {
        // The tab titles are collected in a child launch, because launch returns at once. This
        // leaves the outer coroutine free to run the sex collection alongside it.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { mineUserCenterEnterUiViewModel.tabTitles.collect(MineTabsCollector(this@MineUserCenterEnterFragment)) }
            // 性别侧边图标切换
            collectIsFemale()
        }
    }
}
