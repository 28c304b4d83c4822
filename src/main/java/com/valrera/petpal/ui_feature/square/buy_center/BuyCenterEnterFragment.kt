/*
 * Hosts a buy-center screen with a tabbed pager of feed lists and an overlay filter panel.
 * onViewCreated wires it in a fixed order: it first shares the enter view model's listener with
 * the all and same-city view models, then sets up the filter list, the flow collectors, the pager,
 * the tabs and the click handlers. Filter choices live in the enter view model: the adapter shows
 * its filter flow and sends each edit back through updateFilterUiData. Apply saves the adapter's
 * current list as the applied filter. Back, reset, apply and add-note clicks go to the enter view
 * model's listener and do nothing while it is null.
 */
package com.valrera.petpal.ui_feature.square.buy_center

import android.os.Bundle
import androidx.core.view.updatePadding
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.valrera.petpal.core.entity.square.BuyEnterFilterUiEntity
import com.valrera.petpal.os.fast.disableOverScroll
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentBuyCenterBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.valrera.petpal.core.entity.square.SearchParentUiEntity
import unnamed.BuyCenterEnterListener
import unnamed.BuyCenterPagerAdapter
import unnamed.FeedListCallbacks
import unnamed.SearchFilterAdapter

@AndroidEntryPoint
class BuyCenterEnterFragment : Hilt_BuyCenterEnterFragment() {

    lateinit var binding: FragmentBuyCenterBinding
    private lateinit var pagerAdapter: BuyCenterPagerAdapter
    lateinit var filterAdapter: SearchFilterAdapter

    // log
    private var TAG = "BuyCenterEnterFragment"

    // ui
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()

    // data
    val buyEnterUiViewModel: BuyCenterEnterUiViewModel by activityViewModels()

    // data
    private val buyAllUiViewModel: BuyCenterAllUiViewModel by activityViewModels()

    // data
    private val buyLocalUiViewModel: BuyCenterSameCityUiViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBuyCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before setupViewPager, so the child view models already hold the shared listener
        // when the pager adapter is attached.
        setupChildViewModelListeners()
        setupFilterRecyclerView()
        setupObservers()
        setupViewPager()
        setupTabLayout()
        setupClickListeners()
    }

    private fun createPostListener(listener: BuyCenterEnterListener): FeedListCallbacks {
        // Every feed callback of the lists is the page listener's member of the same name.
        return object :
            FeedListCallbacks, BuyCenterEnterListener by listener {
        }
    }

    suspend fun collectFilterUiData() {
        buyEnterUiViewModel.bindFilterUiData.collect {
            // The scroll runs in the commit callback, after the diff is applied, so each new
            // filter emission starts at the top.
            filterAdapter.submitList(it.filterList) { binding.rvList.scrollToPosition(0) }
        }
    }

    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect {
            // The layout has no separate top-bar container; as on the sell twin, the toolbar is
            // padded below the status bar.
            binding.toolbar.updatePadding(top = it)
        }
    }

    private fun hideFilterLayout(onReset: Boolean) {
        binding.filterLayout.visibility = GONE
        // Hiding only changes visibility; pending edits stay in the view model unless onReset asks
        // the listener to clear them.
        if (onReset) { // 清空用户选项
            buyEnterUiViewModel.listener?.on01ResetFilterConditionsClick()
        }
    }

    private fun setupChildViewModelListeners() {
        // If the enter listener is null, the child view models keep whatever listener they already
        // had.
        buyEnterUiViewModel.listener?.let {
            val listener = createPostListener(it)

            // 所有 & 本地
            buyAllUiViewModel.listener = listener
            buyLocalUiViewModel.listener = listener
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        binding.ivFilter.setClickDebounce { onToggleFilterClick(it) }
        binding.btnReset.setClickDebounce { onResetFilterClick(it) }
        binding.track104.setClickDebounce { onApplyFilterClick(it) }
        // A tap on the overlay outside the panel closes it without applying or resetting.
        binding.filterLayout.setClickDebounce { onHideFilterClick() }
        // swallow clicks on the panel so they don't close the filter overlay
        binding.llFilter.setClickDebounce { }
        binding.ivAddNote.setClickDebounce { onAddNoteClick() }
    }

    private fun setupFilterRecyclerView() {
        filterAdapter = SearchFilterAdapter {
            buyEnterUiViewModel.updateFilterUiData(it)
        }
        binding.rvList.apply {
            // A span count of 1 makes the grid a single column.
            layoutManager = GridLayoutManager(context, 1)
            adapter = filterAdapter
        }
    }

    private fun setupObservers() {
        // Each collect suspends for the life of its flow, so the two run as sibling coroutines;
        // run one after the other, the second would never start. Both stop with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectFilterUiData() }
            launch { collectTopbarHeight() }
        }
    }

    private fun setupTabLayout() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Tab titles come from the view model's tab titles indexed by page position, so
            // their order must match the pager's pages.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text =
                    (buyEnterUiViewModel.tabTitles.value as List<*>).getOrNull(position) as? String ?: ""
            }.attach()
        }
    }

    private fun setupViewPager() {
        pagerAdapter = BuyCenterPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        disableOverScroll(binding.viewPager)
    }

    private fun showFilterLayout() {
        // 初始化 UI DATA
        buyEnterUiViewModel.prefillFilterData?.let {
            buyEnterUiViewModel.setFilterUiData(it)
        }

        // filter
        binding.filterLayout.visibility = VISIBLE
    }

    // click
    private fun onResetFilterClick(view: View) {
        // Reset only calls the listener; the panel stays open.
        buyEnterUiViewModel.listener?.on01ResetFilterConditionsClick()
    }

    private fun onHideFilterClick() = hideFilterLayout(false)

    private fun onAddNoteClick() {
        buyEnterUiViewModel.listener?.on01AddNoteClick()
    }

    private fun onBackClick(view: View) {
        buyEnterUiViewModel.listener?.on01BackClick()
    }

    private fun onApplyFilterClick(view: View) {
        // Order matters: the listener is told first, then the adapter's current list is saved as
        // the applied filter, and only then is the panel hidden, without a reset.
        buyEnterUiViewModel.listener?.on01ApplyFilterConditionsClick(view)
        @Suppress("UNCHECKED_CAST")
        buyEnterUiViewModel.saveAppliedFilter(BuyEnterFilterUiEntity(filterAdapter.currentList as List<SearchParentUiEntity>))
        hideFilterLayout(false)
    }

    private fun onToggleFilterClick(view: View) {
        // The toggle reads the overlay's visibility, so the overlay's visibility is the only
        // record of whether the panel is open.
        if (binding.filterLayout.visibility == VISIBLE) {
            hideFilterLayout(false)
        } else {
            showFilterLayout()
        }
    }
}
