/*
 * Hosts a sell-center screen that holds a filter panel, a tabbed ViewPager2 and toolbar actions,
 * all driven by activity-scoped view models. On view creation it first passes the page listener
 * from the enter view model to the all and same-city view models, wrapped as FeedListCallbacks. It
 * then builds the filter list and the pager, and collects flows on the view lifecycle. Filter
 * edits flow from the adapter into the enter view model and back out through bindFilterUiData. The
 * apply button saves the adapter's current list as the applied filter.
 */
package com.valrera.petpal.ui_feature.square.sell_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.valrera.petpal.core.entity.square.SellEnterFilterUiEntity
import com.valrera.petpal.os.fast.disableOverScroll
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentSellEnterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.valrera.petpal.core.entity.square.SearchParentUiEntity
import unnamed.FeedListCallbacks
import unnamed.SellEnterListener as SellCenterEnterListener
import unnamed.SearchFilterAdapter as SellCenterFilterAdapter
import unnamed.SellCenterPagerAdapter

/**
 * The view models come from activityViewModels, so their state outlives this fragment's view and
 * is shared with anything else in the same activity that asks for them.
 */
@AndroidEntryPoint
class SellCenterEnterFragment : Hilt_SellCenterEnterFragment() {

    private var TAG = "SellCenterEnterFragment"

    // ==================== ViewModels ====================
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()
    val sellEnterUiViewModel: SellCenterEnterUiViewModel by activityViewModels()
    private val sellAllUiViewModel: SellCenterAllUiViewModel by activityViewModels()
    private val sellLocalUiViewModel: SellCenterSameCityUiViewModel by activityViewModels()

    // ==================== Binding ====================
    lateinit var binding: FragmentSellEnterBinding
    /**
     * Assigned in setupFilterRecyclerView, which must run before setupObservers because
     * collectFilterUiData calls submitList on it.
     */
    lateinit var filterAdapter: SellCenterFilterAdapter

    private var pagerAdapter: SellCenterPagerAdapter? = null

    // ==================== Lifecycle ====================
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSellEnterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupChildViewModelListeners()
        setupFilterRecyclerView()
        setupObservers()
        setupViewPager()
        setupTabLayout()
        setupClickListeners()
    }

    private fun setupChildViewModelListeners() {
        // With no page listener set, nothing is assigned and the two list view models keep
        // whatever listener they already had.
        val listener = sellEnterUiViewModel.listener ?: return
        val postListener = createPostListener(listener)
        sellAllUiViewModel.listener = postListener
        sellLocalUiViewModel.listener = postListener
    }

    // ==================== Setup Methods ====================

    private fun setupFilterRecyclerView() {
        // Each selection change reported by the adapter is sent to the view model, which in turn
        // re-emits bindFilterUiData.
        filterAdapter = SellCenterFilterAdapter { sellEnterUiViewModel.updateFilterUiData(it) }
        binding.rvList.apply {
            layoutManager = GridLayoutManager(context, 1)
            adapter = filterAdapter
        }
    }

    private fun setupObservers() {
        // Each collector gets its own child coroutine because collect suspends until the scope
        // ends, so a second collect written after the first in sequence would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            // 筛选项
            launch { collectFilterUiData() }
            launch { collectTopbarHeight() }
        }
    }

    private fun setupViewPager() {
        pagerAdapter = SellCenterPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        // 禁用 ViewPager2 的过度滚动效果
        disableOverScroll(binding.viewPager)
    }

    private fun setupTabLayout() {
        viewLifecycleOwner.lifecycleScope.launch {
            // the tabs carry the view model's titles (全部 and the located city), as the first commit's SellCenterEnterCollector 3 set them
            var mediator: TabLayoutMediator? = null
            // On each new titles emission the old mediator is detached and a new one is attached,
            // which rebuilds the tabs. With two titles, position 2 gets null from getOrNull, and a
            // non-String element also gives null text.
            sellEnterUiViewModel.tabTitles.collect { titles ->
                mediator?.detach()
                mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = (titles as List<*>).getOrNull(position) as? String }.also { it.attach() }
            }
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // The safe calls make these buttons do nothing while the view model holds no listener.
            sellEnterUiViewModel.listener?.on12BackClick()
        }
        binding.ivFilter.setClickDebounce {
            if (binding.filterLayout.isVisible) {
                hideFilterLayout(false)
            } else {
                showFilterLayout()
            }
        }

        binding.btnReset.setClickDebounce {
            sellEnterUiViewModel.listener?.on12ResetFilterConditionsClick()
        }

        // Here the listener is notified first, then the adapter's current list is stored as the
        // applied filter, then the panel closes.
        binding.track103.setClickDebounce {
            sellEnterUiViewModel.listener?.on12ApplyFilterConditionsClick(it)
            @Suppress("UNCHECKED_CAST")
            sellEnterUiViewModel.saveAppliedFilter(SellEnterFilterUiEntity(filterAdapter.currentList as List<SearchParentUiEntity>))
            hideFilterLayout(false)
        }

        // 点击遮罩关闭
        binding.filterLayout.setClickDebounce { hideFilterLayout(false) }

        // 阻止内部点击传播
        binding.llFilter.setClickDebounce { }

        binding.ivAddNote.setClickDebounce {
            sellEnterUiViewModel.listener?.on12AddNoteClick()
        }
    }

    // ==================== Data Binding ====================

    suspend fun collectFilterUiData() {
        // Every emission replaces the adapter's whole list with the new filterList.
        sellEnterUiViewModel.bindFilterUiData.collect { value ->
            filterAdapter.submitList(value.filterList)
        }
    }

    suspend fun collectTopbarHeight() {
        // A null height resets the toolbar's top padding to 0.
        systemStateViewModel.topbarHeight.collect { value ->
            binding.toolbar.updatePadding(top = value ?: 0)
        }
    }

    // ==================== Filter Layout ====================

    private fun showFilterLayout() {
        // Prefill data, when the view model has some, is pushed as the filter UI data before the
        // panel becomes visible. The adapter then picks it up through the bindFilterUiData
        // collector.
        sellEnterUiViewModel.prefillFilterData?.let {
            sellEnterUiViewModel.setFilterUiData(it)
        }
        binding.filterLayout.visibility = View.VISIBLE
    }

    private fun hideFilterLayout(beOff: Boolean) {
        // GONE removes the panel from layout. Filter conditions are reset through the listener
        // only when beOff is true.
        binding.filterLayout.visibility = View.GONE
        if (beOff) {
            sellEnterUiViewModel.listener?.on12ResetFilterConditionsClick()
        }
    }

    // ==================== Helpers ====================

    // Every feed callback of the lists is the page listener's member of the same name.
    private fun createPostListener(listener: SellCenterEnterListener): FeedListCallbacks =
        object : FeedListCallbacks, SellCenterEnterListener by listener {}
}
