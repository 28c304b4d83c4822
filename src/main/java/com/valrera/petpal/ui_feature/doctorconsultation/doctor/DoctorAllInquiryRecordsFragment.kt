/*
 * Hosts a doctor's screen of consultation records: a three-page ViewPager2 (all, ongoing,
 * finished) with a custom tab row above it. onViewCreated runs its steps in order: it links the
 * callbacks of the child list ViewModels to the activity-scoped uiViewModel, sets up the pager
 * adapter and its page callback, adds the tab click handlers and starts the flow collectors, then
 * moves to uiViewModel.initialIndex. Each tab title shows the totalCount of its list's ViewModel.
 * currentTabIndex and updateTabSelection keep the tab highlight in step with the pager.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.doctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.disableOverScroll
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.FragmentDoctorAllInquiryRecordsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 医生 - 所有咨询记录列表
 *
 */
@AndroidEntryPoint
internal class DoctorAllInquiryRecordsFragment : Hilt_DoctorAllInquiryRecordsFragment() {

    /**
     * Inflated again in each onCreateView, so it always points at the current view; it must not be
     * touched before onCreateView runs.
     */
    private lateinit var binding: FragmentDoctorAllInquiryRecordsBinding
    /**
     * Its order (all, ongoing, finished) must match the tab index constants and the tabs and
     * indicators lists in updateTabSelection, because all of them are indexed by the same
     * position.
     */
    private lateinit var fragments: List<Fragment>
    /**
     * Set only from the pager's onPageSelected; switchToTab reads it to skip a smooth scroll to
     * the page that is already shown.
     */
    private var currentTabIndex = 0

    private val uiViewModel: DoctorAllInquiryRecordsUiViewModel by activityViewModels()
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()

    private val allUiViewModel: DoctorAllInquiryRecordListUiViewModel by activityViewModels()
    private val ongoingUiViewModel: DoctorOngoingInquiryRecordListUiViewModel by activityViewModels()
    private val finishedUiViewModel: DoctorFinishedInquiryRecordListUiViewModel by activityViewModels()

    /**
     * 初始化子 Fragment 列表
     */
    private fun initializeFragments() {
        // Each lambda reads the uiViewModel callback when it is called, not when it is assigned,
        // so a handler set later still takes effect; the safe call does nothing while that handler
        // is null.
        allUiViewModel.onRefresh = { uiViewModel.onAllRefresh?.invoke() }
        allUiViewModel.onLoadMore = { uiViewModel.onAllLoadMore?.invoke() }
        // The record clicks from all three lists go to the one onRecordClick handler.
        allUiViewModel.onRecordClick = { data, view -> uiViewModel.onRecordClick?.invoke(data, view) }
        ongoingUiViewModel.onRefresh = { uiViewModel.onOngoingRefresh?.invoke() }
        ongoingUiViewModel.onLoadMore = { uiViewModel.onOngoingLoadMore?.invoke() }
        ongoingUiViewModel.onRecordClick = { data, view -> uiViewModel.onRecordClick?.invoke(data, view) }
        finishedUiViewModel.onRefresh = { uiViewModel.onFinishedRefresh?.invoke() }
        finishedUiViewModel.onLoadMore = { uiViewModel.onFinishedLoadMore?.invoke() }
        finishedUiViewModel.onRecordClick = { data, view -> uiViewModel.onRecordClick?.invoke(data, view) }

        // This has to run before setupViewPager, because the adapter's getItemCount reads this
        // lateinit list.
        fragments = listOf(
            DoctorAllInquiryRecordListFragment(),
            DoctorOngoingInquiryRecordListFragment(),
            DoctorFinishedInquiryRecordListFragment()
        )
    }

    /**
     * 设置 ViewPager
     */
    private fun setupViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this@DoctorAllInquiryRecordsFragment) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // A swipe lands here as well as a tab tap, so currentTabIndex and the highlight also
        // follow swipes.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTabIndex = position
                updateTabSelection(position)
            }
        })
        disableOverScroll(binding.viewPager)
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            uiViewModel.onBack?.invoke()
        }

        binding.tvAll.setClickDebounce {
            switchToTab(ALL_TAB_INDEX)
        }

        binding.tvInProgress.setClickDebounce {
            switchToTab(ONGOING_TAB_INDEX)
        }

        binding.tvFinished.setClickDebounce {
            switchToTab(FINISHED_TAB_INDEX)
        }
    }

    /**
     * 设置观察者
     */
    private fun setupObservers() {
        // repeatOnLifecycle cancels the collectors when the view stops and starts them again at
        // STARTED. Each collect suspends as long as the flow lasts, so every collector needs its
        // own launch, or the first one would block the rest.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectToolbarHeight() }
                launch { collectAllCount() }
                launch { collectOngoingCount() }
                launch { collectFinishedCount() }
            }
        }
    }

    /**
     * 收集顶部栏高度
     */
    internal suspend fun collectToolbarHeight() {
        systemStateViewModel.topbarHeight.collect {
            // The toolbar takes the reported top bar height as top padding, and the tab bar is set
            // visible again each time a height arrives.
            binding.toolbar.setPadding(
                0, it, 0, 0
            )
            binding.tabBar.isVisible = true
        }
    }

    /**
     * 收集 tab[所有] 的记录总数
     */
    internal suspend fun collectAllCount() {
        allUiViewModel.totalCount.collect {
            // Example: a totalCount of 12 gives "全部 (12)", and null gives just "全部".
            binding.tvAll.text = buildTabTitle("全部", it)
        }
    }

    /**
     * 收集 tab[进行中] 的记录总数
     */
    internal suspend fun collectOngoingCount() {
        ongoingUiViewModel.totalCount.collect {
            binding.tvInProgress.text = buildTabTitle("进行中", it)
        }
    }

    /**
     * 收集 tab[已完成] 的记录总数
     */
    suspend fun collectFinishedCount() {
        finishedUiViewModel.totalCount.collect {
            binding.tvFinished.text = buildTabTitle("已完成", it)
        }
    }

    /**
     * 构建 Tab 标题
     *
     * @param tabName Tab 名称
     * @param count 咨询次数，null 时不显示括号信息
     * @return 格式化后的标题字符串，例如："进行中 (3)"
     */
    fun buildTabTitle(tabName: String, count: Long?): String {
        // With a count of 0 the title is still "已完成 (0)"; only null drops the part in brackets.
        return if (count != null) {
            "$tabName ($count)"
        } else {
            tabName
        }
    }

    /**
     * 切换到指定 tab
     *
     * @param position 对应 ViewPager 的位置 (0: 所有, 1: 进行中, 2: 已完成)
     * @param animate 是否启用平滑滚动动画（默认 true）
     */
    private fun switchToTab(position: Int, animate: Boolean = true) {
        // An initialIndex outside 0..2 is ignored here, so the pager stays on page 0 and nothing
        // is highlighted.
        if (position !in fragments.indices) return

        // A tap on the tab that is already shown skips the scroll. A call with animate = false
        // always moves the pager, which is the case for the first selection from onViewCreated.
        if (position != currentTabIndex || !animate) {
            binding.viewPager.setCurrentItem(position, animate)
        }
        // This is called directly so the highlight is right even when the pager reports no page
        // change. Example: initialIndex 0 while the pager is already at 0.
        updateTabSelection(position)
    }

    /**
     * 更新 tab 选中状态
     *
     * @param position 当前选中的 tab 索引
     */
    private fun updateTabSelection(position: Int) {
        val tabs = listOf<TextView>(binding.tvAll, binding.tvInProgress, binding.tvFinished)
        val indicators = listOf<View>(binding.indicatorAll, binding.indicatorInProgress, binding.indicatorFinished)

        // A position outside the tab indices matches no tab, so every tab is shown in the
        // secondary colour with its indicator hidden.
        tabs.forEachIndexed { index, tab ->
            val isSelected = index == position
            tab.setTextColor(requireContext().getColor(if (isSelected) R.color.text_primary else R.color.text_secondary))
            indicators[index].isVisible = isSelected
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDoctorAllInquiryRecordsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeFragments()

        setupViewPager()
        setupClickListeners()
        setupObservers()

        // 切换到指定的 tab
        switchToTab(uiViewModel.initialIndex, animate = false)
    }

    /**
     * These constants are the tab positions shared by switchToTab, the fragments list and
     * updateTabSelection.
     */
    private companion object {
        private const val ALL_TAB_INDEX = 0
        private const val ONGOING_TAB_INDEX = 1
        private const val FINISHED_TAB_INDEX = 2

        /** The finished list's refresh (DoctorRecordsSupplier index 0): the same as its forwarding callback. */
        @JvmStatic
        fun handleFinishedRefresh(fragment: DoctorAllInquiryRecordsFragment) {
            // This goes to the same uiViewModel handler that the finished list's refresh lambda in
            // initializeFragments calls, and it does nothing while that handler is null.
            fragment.uiViewModel.onFinishedRefresh?.invoke()
        }

        /** The finished list's load-more (DoctorRecordsSupplier index 1): the same as its forwarding callback. */
        @JvmStatic
        fun handleFinishedLoadMore(fragment: DoctorAllInquiryRecordsFragment) {
            fragment.uiViewModel.onFinishedLoadMore?.invoke()
        }

        /** The all list's refresh (DoctorRecordsSupplier index 2): the same as its forwarding callback. */
        @JvmStatic
        fun handleAllRefresh(fragment: DoctorAllInquiryRecordsFragment) {
            fragment.uiViewModel.onAllRefresh?.invoke()
        }

        /** The all list's load-more (DoctorRecordsSupplier index 3): the same as its forwarding callback. */
        @JvmStatic
        fun handleAllLoadMore(fragment: DoctorAllInquiryRecordsFragment) {
            // Like the lambda passed on by allUiViewModel.onLoadMore, this reads the handler at
            // call time.
            fragment.uiViewModel.onAllLoadMore?.invoke()
        }

        /** The ongoing list's refresh (DoctorRecordsSupplier index 4): the same as its forwarding callback. */
        @JvmStatic
        fun handleOngoingRefresh(fragment: DoctorAllInquiryRecordsFragment) {
            fragment.uiViewModel.onOngoingRefresh?.invoke()
        }

        /** The ongoing list's load-more (DoctorRecordsSupplier's other indexes): the same as its forwarding callback. */
        @JvmStatic
        fun handleOngoingLoadMore(fragment: DoctorAllInquiryRecordsFragment) {
            fragment.uiViewModel.onOngoingLoadMore?.invoke()
        }
    }

}
