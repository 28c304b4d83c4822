/*
 * Shows a screen with tabs over a pager of post lists, plus a filter panel that slides over the
 * content. The constructor supplies view models and callbacks, and onViewCreated wires everything
 * in a fixed order. A tap on a filter row goes to sellEnterUiViewModel.updateFilterUiData. The
 * view model's flows then refill the filter list, the pager pages and the tabs. Reset, apply, back
 * and every post action are passed to the caller's lambdas.
 */
package com.valrera.petpal.ui_feature.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import unnamed.SearchFilterAdapter as FilterAdapter3
import adapter.PostPagerAdapter
import com.valrera.petpal.core.entity.square.PostItemUiEntity
import com.valrera.petpal.core.entity.square.SearchParentUiEntity
import com.valrera.petpal.core.entity.square.SellEnterFilterUiEntity
import com.valrera.petpal.os.help.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentSellEnterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SellCenterEnterFragment(
    val systemStateViewModel: SystemStateViewModel?,
    val sellEnterUiViewModel: SellCenterEnterUiViewModel,
    private val sellAllUiViewModel: SellAllUiViewModel?,
    private val sellLocalUiViewModel: SellLocalUiViewModel?,
    private val onLikeClick: (PostItemUiEntity, Boolean) -> Unit = {_,_->},
    private val onCommentClick: (PostItemUiEntity) -> Unit = {},
    private val onMoreClick: (PostItemUiEntity) -> Unit = {},
    private val onUserClick: (PostItemUiEntity) -> Unit = {},
    private val onContentClick: (PostItemUiEntity) -> Unit = {},
    private val onImageClick: (PostItemUiEntity, Int, String) -> Unit = { _, _, _ -> },
    private val onMoreImagesClick: (PostItemUiEntity, Int) -> Unit = { _, _ -> },
    private val onAddFollowClick: (PostItemUiEntity) -> Unit = {},
    private val onRefreshList: suspend (Int) -> Unit = {},
    private val onLoadMoreList: suspend (Int) -> Unit = {},
    private val onBackClick: () -> Unit = {},
    private val resetFilterConditionsClick: () -> Unit = {},
    private val applyFilterConditionsClick: () -> Unit = {}
) : Hilt_SellCenterEnterFragment() {
    /**
     * The system recreates the page (after a rotation or a process restore) through this
     * constructor, without the callbacks and view models, so onViewCreated removes it.
     */
    constructor() : this(null, SellCenterEnterUiViewModel(), null, null)

    // Assigned in onCreateView, so every setup method must run after it.
    lateinit var binding: FragmentSellEnterBinding

    // Created in setupFilterRecyclerView; setupObservers reads its currentList, so that setup must
    // come first.
    lateinit var filterAdapter: FilterAdapter3

    // Stays null until setupViewPager runs, which happens after setupObservers starts collecting
    // homeTabUiData.
    private var pagerAdapter: PostPagerAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentSellEnterBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupFilterRecyclerView() {
        // Each row tap sends its SearchParentUiEntity to the view model, and the updated filters
        // come back through bindFilterUiData.
        filterAdapter = FilterAdapter3 { searchParentUiEntity: SearchParentUiEntity ->
            sellEnterUiViewModel.updateFilterUiData(searchParentUiEntity)
        }
        binding.rvList.run {
            // A span count of 1 lays the filter groups out in one column.
            layoutManager = GridLayoutManager(context, 1)
            adapter = filterAdapter
        }

    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            sellEnterUiViewModel.bindFilterUiData.collectLatest { value ->
                val list = (value as SellEnterFilterUiEntity).filterList
                filterAdapter.currentList.isEmpty().let { it1 ->
                    if (it1) {
                        // An empty adapter takes the first emitted list straight away, without the
                        // comparison below.
                        filterAdapter.submitList(list)
                    } else {
                        // The list is resubmitted only when it differs from the displayed list.
                        // An identical emission leaves the adapter
                        // untouched.
                        if (list != filterAdapter.currentList) {
                            filterAdapter.submitList(list)
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            sellEnterUiViewModel.homeTabUiData.collectLatest {
                // The ?. skips emissions that arrive while pagerAdapter is still null.
                pagerAdapter?.submitList(it) {}
            }
        }
    }

    private fun setupTabLayout() {
        viewLifecycleOwner.lifecycleScope.launch {
            sellEnterUiViewModel.searchTabsUiData.collectLatest {
                // Every emission of searchTabsUiData is passed to the tab layout for as long as
                // the view lives.
                binding.tabLayout.setTabsFromArray(it)
            }
        }
    }

    private fun setupViewPager() {
        // The !! on both view models throws if either is null. onViewCreated stops early only when
        // systemStateViewModel is null, so a caller that passes it must also pass these two.
        pagerAdapter = PostPagerAdapter(
            this,
            onLikeClick,
            onCommentClick,
            onMoreClick,
            onUserClick,
            onContentClick,
            onImageClick,
            onMoreImagesClick,
            views = {},
            copyTopicTitle = {},
            copyNoteText = {},
            onAddFollowClick = onAddFollowClick,
            onRefreshList = onRefreshList,
            onLoadMoreList = onLoadMoreList,
            sellAllUiViewModel!!,
            sellLocalUiViewModel!!
        )
        binding.viewPager.adapter = pagerAdapter
    }

    private fun setupClickListeners() {

        // 返回按钮点击事件
        binding.toolbar.setNavigationOnClickListener {
            onBackClick()
        }

        // 筛选按钮点击事件
        binding.ivFilter.setClickDebounce {
            // Tapping the icon toggles the panel. VISIBLE becomes GONE and calls
            // resetFilterConditionsClick. GONE becomes VISIBLE and calls nothing.
            binding.filterLayout.run {
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (visibility != View.VISIBLE) {
                    resetFilterConditionsClick()
                }
            }
        }

        binding.btnReset.setClickDebounce {
            resetFilterConditionsClick()
        }

        binding.btnConfirm.setClickDebounce {
            // Confirm applies the conditions and then hides the panel without a reset, so the
            // applied choices are kept.
            applyFilterConditionsClick()
            binding.filterLayout.visibility = View.GONE
        }

        // A tap on the panel's outer area hides it without resetting or applying.
        binding.filterLayout.setClickDebounce {
            binding.filterLayout.visibility = View.GONE
        }
        // 拦截点击，避免点击筛选面板内部时关闭面板
        binding.llFilter.setClickDebounce {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment built by the no-argument constructor has a null systemStateViewModel, so it
        // removes itself and skips all wiring.
        if (systemStateViewModel == null) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            return
        }

        // Order matters: the filter adapter must exist before the observers touch it, and binding
        // must already be inflated.
        setupFilterRecyclerView()
        setupObservers()
        setupViewPager()
        setupTabLayout()
        setupClickListeners()
    }
}
