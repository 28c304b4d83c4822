/*
 * Shows a tabbed private-talk entry page: a toolbar pushed down by the shared top inset, a
 * ViewPager2 filled by TalkPagerAdapter, and a TabLayout whose titles come from the
 * activity-scoped privateTalkEnterUiViewModel. Clicks from the two list view models,
 * LastTalkListUiViewModel and FollowListUiViewModel, are relayed through one shared callback to
 * the parent listener held by privateTalkEnterUiViewModel. onViewCreated wires that relay first,
 * then the observers, then the pager, then the tabs. The pager comes before the tabs because
 * TabLayoutMediator needs the ViewPager2 adapter to be set before it attaches.
 */
package com.valrera.petpal.ui_feature.square.user.privatetalk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentPrivateTalkEnterBinding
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
    /**
     * Created again on every onViewCreated in setupViewPager, with this fragment passed to the
     * adapter.
     */
    private var pagerAdapter: TalkPagerAdapter? = null

    /**
     * Reassigned on every onCreateView; the collectors below touch it only while the view is at
     * least STARTED.
     */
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

        // If privateTalkEnterUiViewModel.listener is still null at this point, the early return
        // leaves both child listeners as they were, and nothing is wired.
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
        // Both list view models get the same instance, so a click in either list reaches the
        // parent the same way.
        followListUiViewModel.listener = sharedUserListener
    }

    // 辅助方法：创建和配置 UserListUiListener
    private fun createUserListListener(parentListener: FragmentListener): UserListUiListener {
        // Each callback forwards to the parentListener captured here. A later change to
        // privateTalkEnterUiViewModel.listener reaches the children only if this setup runs again.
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
        // Tied to the view's lifecycle: collection is cancelled when the view drops below STARTED
        // and starts again on the next STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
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
        // Suspends while topbarHeight keeps emitting, and each value rewrites the toolbar's top
        // margin. For example, an emitted 96 sets topMargin to 96.
        systemStateViewModel.topbarHeight.collect { healthBarHeight ->
            // 动态设置标题栏位置: the toolbar sits below the status bar
            binding.toolbar.updateLayoutParams<MarginLayoutParams> {
                // LayoutParams margins are in pixels, so topbarHeight is applied as a pixel value.
                topMargin = healthBarHeight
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
                // 将TabLayout与ViewPager2关联
                val mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    // 设置标题 (the view model's tab titles, in page order)
                    tab.text = getPageTitle(position)
                }
                // Each time the view reaches STARTED, a new mediator attaches, builds the tabs
                // from the adapter and calls the lambda for each position. The finally block below
                // detaches it on stop, so a stale mediator does not keep driving the TabLayout.
                mediator.attach()
                try {
                    // Later title changes are written to the tabs.
                    privateTalkEnterUiViewModel.tabTitles.collect { tabTitles ->
                        setTabTitles(tabTitles)
                    }
                } finally {
                    // Reached when repeatOnLifecycle cancels the block, because the collect above
                    // otherwise keeps suspending.
                    mediator.detach()
                }
            }
        }
    }

    /**
     * Reads the current titles. A position past the end of the list gets an empty title; for
     * example, a one-item list leaves tab 1 blank.
     */
    private fun getPageTitle(position: Int): String =
        privateTalkEnterUiViewModel.tabTitles.value.getOrNull(position).orEmpty()

    /**
     * Touches only the tabs that already exist. With 2 tabs and titles ["A"], tab 0 becomes A and
     * tab 1 becomes empty; titles beyond tabCount are ignored.
     */
    fun setTabTitles(tabTitles: List<String>) {
        for (position in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(position)?.text = tabTitles.getOrNull(position).orEmpty()
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // A null listener makes the back arrow do nothing.
            privateTalkEnterUiViewModel.listener?.on10BackClick()
        }
    }
}
