/*
 * Runs a search entry screen with an input field, a group of search chips, a filter list and
 * panel, and a tabbed pager of result pages. The injected SquareSearchCenterEnterUiViewModel emits
 * chips, filter items, suggestions, tab titles and panel or back events. onViewCreated collects
 * these flows into the views, and every user action goes out through a constructor lambda or the
 * view model's callbacks. The setup order matters. The binding comes from onCreateView, the filter
 * adapter must exist before its flow is collected, and the pager adapter must be set before the
 * tab mediator attaches.
 */
package com.valrera.petpal.ui_feature.square

import unnamed.SearchFilterAdapter2 as FilterAdapter2
import adapter.PagerAdapter2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.valrera.petpal.core.entity.square.PostItemUiEntity
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import com.valrera.petpal.os.help.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentSearchEnterBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The fragment keeps no search state of its own. The view models come in through the primary
 * constructor, and most action lambdas default to doing nothing. onBeforeClearChip is the
 * exception: by default it calls its confirm callback with true, so clearing all chips goes ahead
 * without asking.
 */
@AndroidEntryPoint
class SquareSearchCenterEnterFragment(
    private val systemStateViewModel: SystemStateViewModel?,
    val searchEnterUiViewModel: SquareSearchCenterEnterUiViewModel,
    private val searchNoteUiViewModel: SearchNoteUiViewModel?,
    private val searchUserUiViewModel: SearchUserUiViewModel?,
    // 标签点击
    private val onChipClick: (String) -> Unit = {},
    // 清除全部
    private val onBeforeClearChip: ((Boolean) -> Unit) -> Unit = { confirm -> confirm(true) },
    // 清除某一个
    private val onBeforeChipRemove: (String) -> Unit = {},
    // 面板点击
    private val onFilterPanelClick: (Boolean) -> Unit = {},
    // 笔记
    private val onLikeClick: (PostItemUiEntity, Boolean) -> Unit = { _, _ -> },
    private val onCommentClick: (PostItemUiEntity) -> Unit = {},
    private val onMoreClick: (PostItemUiEntity) -> Unit = {},
    private val onUserClick: (PostItemUiEntity) -> Unit = {},
    private val onContentClick: (PostItemUiEntity) -> Unit = {},
    private val onImageClick: (PostItemUiEntity, Int, String) -> Unit = { _, _, _ -> },
    private val onMoreImagesClick: (PostItemUiEntity, Int) -> Unit = { _, _ -> },
    private val onAddFollowClick: (PostItemUiEntity) -> Unit = {},
    private val onRefreshList: suspend (Boolean) -> Unit = {},
    private val onLoadMoreList: suspend (Boolean) -> Unit = {},
    // 后退事件
    private val onBackClick: () -> Unit = {},
    // 重置筛选条件
    private val resetFilterConditionsClick: () -> Unit = {},
    private val applyFilterConditionsClick: () -> Unit = {},
    // 搜索点击
    val onSearchClick: suspend () -> Unit = {},
    private val onSearchUserClick: (SearchUserItemUiEntity) -> Unit = {},
    private val onSearchUserFollowClick : (SearchUserItemUiEntity, Boolean) -> Unit = { _, _ -> }
) : Hilt_SquareSearchCenterEnterFragment() {

    /**
     * The system recreates the page (after a rotation or a process restore) through this
     * constructor, without the callbacks and view models, so onViewCreated removes it.
     */
    constructor() : this(null, SquareSearchCenterEnterUiViewModel(), null, null)

    // Assigned in setupViewPager, so it is only readable after onViewCreated has passed the null
    // check.
    private lateinit var pagerAdapter: PagerAdapter2

    // Kept as a field so the mediator from the previous tab list can be detached before a new one
    // is attached.
    private var tabLayoutMediator: TabLayoutMediator? = null

    // Assigned in onCreateView, so any use before the view exists throws
    // UninitializedPropertyAccessException.
    lateinit var binding: FragmentSearchEnterBinding
    // Created in setupFilterRecyclerView, and the filterChips collector in setupObservers submits
    // lists to it, so that setup must run first.
    private lateinit var filterAdapter: FilterAdapter2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSearchEnterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning before any setup means the non-null assertions on the note and user view
        // models in setupViewPager are never reached for the recreated, empty instance.
        if (systemStateViewModel == null) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            return
        }

        // 初始化筛选列表
        setupFilterRecyclerView()
        // Must follow setupFilterRecyclerView because one of these collectors calls
        // filterAdapter.submitList.
        setupObservers()

        // 初始化 ViewPager2 和 TabLayout
        setupViewPager()
        // Must follow setupViewPager because TabLayoutMediator.attach throws IllegalStateException
        // when the ViewPager2 has no adapter.
        setupTabLayout()

        // 初始化chipGroup点击事件
        setupChipGroup()

        // 注册点击事件
        setupClickListeners()

        // 获取搜索标签
        lifecycleScope.launch {
            searchEnterUiViewModel.callbacks.getSearchChip()
        }
    }

    private fun setupFilterRecyclerView() {
        // Selecting a filter item hands that item to updateFilterUiData, and the updated list
        // returns through the filterChips flow.
        filterAdapter = FilterAdapter2 { searchParentUiEntity ->
            searchEnterUiViewModel.updateFilterUiData(searchParentUiEntity)
        }
        binding.rvList.apply {
            // A span count of 1 lays the filter items out in a single column, like a vertical
            // list.
            layoutManager =
                GridLayoutManager(
                    context,
                    1
                )
            adapter = filterAdapter
        }
    }

    private fun setupObservers() {
        // 搜索标签
        viewLifecycleOwner.lifecycleScope.launch {
            // An empty chip list hides the description label, so the label only shows when there
            // are chips to describe.
            searchEnterUiViewModel.searchChips.collectLatest {
                binding.tvSearchDes.isVisible = it.isNotEmpty()
                binding.chipGroup.setTags(it)
            }
        }

        // 筛选标签
        viewLifecycleOwner.lifecycleScope.launch {
            searchEnterUiViewModel.filterChips.collectLatest {
                filterAdapter.submitList(it)
            }
        }

        // Every edit, including clearing the field, is forwarded. A null Editable is sent as an
        // empty string.
        binding.etSearch.addTextChangedListener(
            afterTextChanged = {
                searchEnterUiViewModel.callbacks.onAfterTextChange(it?.toString() ?: "")
            }
        )

        // 搜索栏可点击
        viewLifecycleOwner.lifecycleScope.launch {
            searchEnterUiViewModel.searchBarCanClicked.collectLatest {
                binding.tvSearch.isEnabled = it
            }
        }

        // 自动模糊搜索
        viewLifecycleOwner.lifecycleScope.launch {
            // A null emission is ignored. An empty list falls back to reloading the search chips.
            // A non-empty list replaces the chips with each suggestion's param, so three
            // suggestions show three chips.
            searchEnterUiViewModel.autoFuzzySearch.collectLatest { list ->
                list?.let {
                    if(list.isEmpty()){
                        searchEnterUiViewModel.callbacks.getSearchChip()
                    }else{
                        binding.tvSearchDes.isVisible = true
                        binding.chipGroup.setTags(it.map { item -> item.param })
                    }
                }
            }
        }

        // 筛选
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission switches the screen into filter mode: the list, chips, clear button,
            // search button, label and input field are hidden, and only llFilter is shown.
            searchEnterUiViewModel.toSearchFilterPanel.collectLatest {
                binding.apply {
                    rvList.isVisible = false
                    llFilter.visibility = View.VISIBLE
                    chipGroup.visibility = View.GONE
                    clearBtn.isVisible = false
                    tvSearch.isVisible = false
                    tvSearchDes.isVisible = false
                    etSearch.isVisible = false
                }
            }
        }

        // Back
        viewLifecycleOwner.lifecycleScope.launch {
            // A back event first leaves the page at position 1: currentItem changes from 1 to 0
            // and nothing else happens. Only a back event on position 0 reloads the search chips.
            searchEnterUiViewModel.backToParentCenter.collectLatest {
                if (binding.viewPager.currentItem == 1) {
                    binding.viewPager.currentItem = 0
                    return@collectLatest
                }
                searchEnterUiViewModel.callbacks.getSearchChip()
            }
        }
    }

    private fun setupTabLayout() {
        // 关联 TabLayout 与 ViewPager2
        viewLifecycleOwner.lifecycleScope.launch {
            searchEnterUiViewModel.searchUserTabsList.collectLatest {
                // Each emission of the tab list detaches the previous mediator and attaches a new
                // one. The list must hold a title for every pager position.
                tabLayoutMediator?.detach()
                // The mediator's lambda reads the list captured from this emission, so titles
                // update only when a new list is emitted and the mediator is rebuilt.
                tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.text = it[position]
                }.apply { attach() }
            }
        }

        // 添加页面变化监听
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 reports true and position 1 reports false to setTabState. A null tab
                // or any other position changes nothing.
                when (tab?.position) {
                    0 -> {
                        searchEnterUiViewModel.callbacks.setTabState(true)
                    }
                    1 -> {
                        searchEnterUiViewModel.callbacks.setTabState(false)
                    }
                }
            }
        })
    }

    private fun setupViewPager() {
        // 初始化 Fragment 列表
        pagerAdapter =
            PagerAdapter2(
                this,
                onLikeClick = onLikeClick,
                onCommentClick = onCommentClick,
                onMoreClick = onMoreClick,
                onUserClick = onUserClick,
                onContentClick = onContentClick,
                onImageClick = onImageClick,
                onMoreImagesClick = onMoreImagesClick,
                onAddFollowClick = onAddFollowClick,
                onRefreshList = onRefreshList,
                onLoadMoreList = onLoadMoreList,
                onSearchUserClick = onSearchUserClick,
                onSearchUserFollowClick = onSearchUserFollowClick,
                searchNoteUiViewModel = searchNoteUiViewModel!!,
                searchUserUiViewModel = searchUserUiViewModel!!
            )
        binding.viewPager.adapter = pagerAdapter
    }

    private fun setupChipGroup() {
        binding.chipGroup.apply {
            // The chip group's click, clear-all and single-remove events go straight to the
            // constructor lambdas, with no handling in this fragment.
            setOnChipClickListener(onChipClick)

            setOnBeforeClearChipListener(onBeforeClearChip)

            setOnBeforeChipRemoveListener(onBeforeChipRemove)
        }
    }

    private fun setupClickListeners() {
        binding.ivBack.setClickDebounce {
            onBackClick()
        }

        // 搜索
        binding.tvSearch.setClickDebounce {
            // onSearchClick is a suspend function, so each tap launches it in a new coroutine in
            // the fragment's lifecycleScope.
            lifecycleScope.launch {
                onSearchClick()
            }
        }

        // 清空输入框
        binding.clearBtn.setClickDebounce {
            // Clearing the text fires the text watcher registered in setupObservers, which sends
            // an empty string to onAfterTextChange.
            binding.etSearch.text?.clear()
        }

        // 统一的筛选按钮点击事件
        binding.ivFilter.setClickDebounce {
            // The filter layout's visibility is toggled and the new state is reported. For
            // example, if the layout is hidden, a tap shows it and calls onFilterPanelClick(true).
            binding.filterLayout.isVisible = !binding.filterLayout.isVisible
            onFilterPanelClick(binding.filterLayout.isVisible)
        }

        // 属性过滤相关的点击事件
        binding.btnReset.setClickDebounce {
            resetFilterConditionsClick()
        }

        binding.btnConfirm.setClickDebounce {
            // The chosen conditions are applied before the panel closes. Reset, by contrast,
            // leaves the panel open.
            applyFilterConditionsClick()
            binding.filterLayout.isVisible = false
        }

        // A tap on the dimmed area outside llFilter closes the panel. llFilter's own empty handler
        // takes taps inside the panel so they don't reach this one.
        binding.filterLayout.setClickDebounce {
            binding.filterLayout.isVisible = false
        }

        // 阻止点击穿透
        binding.llFilter.setClickDebounce { }

        // The keyboard's search action runs the same search as tvSearch and returns true to
        // consume the action. Any other action returns false and is left to the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                lifecycleScope.launch {
                    onSearchClick()
                }
                true
            } else {
                false
            }
        }
    }
}
