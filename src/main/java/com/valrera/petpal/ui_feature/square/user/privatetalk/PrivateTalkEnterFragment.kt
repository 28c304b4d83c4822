package com.valrera.petpal.ui_feature.square.user.privatetalk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentPrivateTalkEnterBinding
import com.valrera.petpal.ui_feature.square.databinding.TabItemRecentChatBinding
import com.valrera.petpal.ui_feature.square.user.fans.FollowListUiViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BackClickCallback as FragmentListener
import unnamed.BackClickCallback as UserListUiListener
import unnamed.TalkPagerAdapter
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import androidx.fragment.app.Fragment as BaseFragment

@AndroidEntryPoint
class PrivateTalkEnterFragment : BaseFragment() {
    private var TAG = "PrivateTalkEnterFragment"

    // All four are the host activity's (the activity sets the listener before adding this page).
    val privateTalkEnterUiViewModel: PrivateTalkEnterUiViewModel by activityViewModels()
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()

    private val lastTalkListUiViewModel: LastTalkListUiViewModel by activityViewModels()
    private val followListUiViewModel: FollowListUiViewModel by activityViewModels()
    private var pagerAdapter: TalkPagerAdapter? = null

    lateinit var binding: FragmentPrivateTalkEnterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivateTalkEnterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the pager is set up so that both list view models hold the listener before
        // any page exists. If privateTalkEnterUiViewModel.listener is still null here, setup
        // returns early and the list view models keep whatever listener they had.
        setupChildViewModelListeners()
        // 设置观察者
        setupObservers()
        // 设置ViewPager
        setupViewPager()
        // 设置TabLayout
        setupTabLayout()
        // 设置点击事件
        setupClickListeners()
    }

    /**
     * 设置子 ViewModel 的事件监听器 (核心逻辑)
     */
    private fun setupChildViewModelListeners() {
        // 1. 从自身获取父级 FragmentListener
        val parentListener = privateTalkEnterUiViewModel.listener ?: return

        // 2. 创建一个 UserListUiListener 实例 (投影)，将父 Fragment 的导航和状态逻辑绑定
        val sharedUserListener = createUserListListener(parentListener)

        // 3. 将这个共享监听器赋值给子 ViewModel
        lastTalkListUiViewModel.listener = sharedUserListener
        // Both lists share one instance, so a back event from either page reaches the same parent
        // listener.
        followListUiViewModel.listener = sharedUserListener
    }

    // 辅助方法：创建和配置 UserListUiListener
    private fun createUserListListener(parentListener: FragmentListener): UserListUiListener {
        // Only on10BackClick is forwarded. It calls the parentListener captured now, so a later
        // change to privateTalkEnterUiViewModel.listener is not seen here.
        return object : UserListUiListener {
            // 导航指令：直接回调到父 Fragment 的监听器
            override fun on10BackClick() {
                parentListener.on10BackClick()
            }

            // A user picked in either list goes to the parent listener too.
            override fun on16UserClick(searchUserItem: SearchUserItemUiEntity) {
                parentListener.on16UserClick(searchUserItem)
            }
        }
    }

    /**
     * 设置观察者
     */
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // binding is only touched while the view is shown.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听顶部间隔高度变化
                collectTopbarHeight()
            }
        }
    }

    /**
     * 监听顶部间隔高度变化
     */
    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect { healthBarHeight ->
            // 动态设置标题栏高度
            binding.healthBarRL.updateLayoutParams {
                // LayoutParams height is in pixels, so topbarHeight is applied as a pixel value.
                height = healthBarHeight
            }
        }
    }

    /**
     * 设置ViewPager和适配器
     */
    private fun setupViewPager() {
        // 创建Fragment列表
        pagerAdapter = TalkPagerAdapter(
            this
        )

        binding.viewPager.adapter = pagerAdapter
    }

    /**
     * 设置TabLayout
     */
    private fun setupTabLayout() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Read once each time the block starts rather than collected, so the dot shows the
                // value at that moment until the next restart.
                val hasUnreadMessage = privateTalkEnterUiViewModel.hasUnreadMessage.value
                // 将TabLayout与ViewPager2关联
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    // 使用Tab的自定义视图
                    val customView = TabItemRecentChatBinding.inflate(LayoutInflater.from(context), binding.tabLayout, false)
                    // 设置标题
                    customView.tabTitle.text = getPageTitle(position)
                    // 设置未读消息小点显示（只在第一个Tab显示）
                    if (position == 0) {
                        // On the first tab, exactly one of the dot and the title is marked
                        // selected: the dot when there are unread messages, the title otherwise.
                        customView.redDot.visibility = if (hasUnreadMessage) View.VISIBLE else View.GONE
                        customView.redDot.isSelected = hasUnreadMessage
                        customView.tabTitle.isSelected = !hasUnreadMessage
                    }
                    tab.customView = customView.root
                }.attach()
            }
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Reads the listener at click time; with no listener set the click does nothing.
            privateTalkEnterUiViewModel.listener?.on10BackClick()
        }
    }
}
