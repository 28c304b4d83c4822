/*
 * Runs the search entry screen: a text field, a chip group of search history, a filter panel that
 * can be shown or hidden, and a tab strip tied to a pager of result pages. All state lives in view
 * models scoped to the activity, and coroutines on the view lifecycle collect their flows into the
 * views. User actions go out through the listener held by SearchCenterEnterUiViewModel. That
 * listener is also wrapped into the listeners given to the note and user child view models. Typing
 * pushes text to the view model, and the view model's text is written back into the field only
 * when it differs.
 */
package com.valrera.petpal.ui_feature.square.search

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import com.valrera.petpal.core.entity.square.SearchEnterFilterUiEntity
import com.valrera.petpal.core.entity.square.SearchParentUiEntity
import com.valrera.petpal.os.fast.disableOverScroll
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentSearchEnterBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import kotlinx.coroutines.launch
import unnamed.FeedListListener
import unnamed.SearchEnterListener
import unnamed.SearchFilterAdapter
import unnamed.SearchPagerAdapter
import unnamed.UiEventListener as UserListListener

@AndroidEntryPoint
class SearchCenterEnterFragment : Hilt_SearchCenterEnterFragment() {
    private var TAG = "SearchCenterEnterFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and gets its first value here, so nothing in onViewCreated or the
        // collectors may run before onCreateView.
        binding =  FragmentSearchEnterBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }


    lateinit var binding: FragmentSearchEnterBinding
    private val systemStateViewModel: SystemStateViewModel by activityViewModels ()
    private lateinit var pagerAdapter: SearchPagerAdapter
    /**
     * Scoped to the activity, so the pager pages and other fragments of the same activity share
     * this instance and its flows.
     */
    val searchEnterUiViewModel by activityViewModels<SearchCenterEnterUiViewModel> ()
    lateinit var filterAdapter: SearchFilterAdapter
    private val searchNoteUiViewModel by activityViewModels<SearchCenterNoteUiViewModel> ()//笔记模块ui
    private val searchUserUiViewModel by activityViewModels<SearchCenterUserUiViewModel>()
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. The filter adapter must exist before setupObservers starts
        // collectFilterUiData, which calls filterAdapter. The pager needs its adapter before
        // setupTabLayout attaches the TabLayoutMediator.
        setupChildViewModelListeners()
        setupFilterRecyclerView()
        setupObservers()
        setupViewPager()
        setupTabLayout()
        setupChipGroup()// 设置chipgroup
        setupClickListeners()
        // This is started after the tabs are attached, so the name lookup can find real tabs.
        viewLifecycleOwner.lifecycleScope.launch { collectCurrentTabName() }

    }

    /**
     * Selects the first tab whose text equals the emitted name. If no tab matches, the selection
     * is left as it was. Selecting a tab fires the listener in setupTabLayout, which writes the
     * same name back to the view model.
     */
    suspend fun collectCurrentTabName() {
        searchEnterUiViewModel.currentTabName.collect { tabName ->
            // 选中与名称匹配的 Tab
            for (index in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(index)
                if (tab != null && tab.text == tabName) {
                    tab.select()
                    break
                }
            }
        }
    }

    suspend fun collectFilterUiData() {
        searchEnterUiViewModel.bindFilterUiData.collect { filterList ->
            filterAdapter.submitList(filterList.filterList)
        }
    }

    suspend fun collectHasSearchResult() {
        searchEnterUiViewModel.hasSearchResult.collect { hasResult ->
            binding.tabLayout.isVisible = hasResult
        }
    }

    suspend fun collectInputSearchText() {
        searchEnterUiViewModel.inputSearchText.collect { text ->
            if (binding.etSearch.text.toString() != text) {
                binding.etSearch.setText(text as CharSequence?)
            }
        }
    }

    suspend fun collectSearchHistory() {
        // Each emission replaces the whole chip set with the history list.
        searchEnterUiViewModel.searchHistory.collect { history ->
            binding.chipGroup.setChips(history)
        }
    }

    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect { height ->
            binding.getRoot().updatePadding(top = height)
        }
    }

    private fun setupChildViewModelListeners() {
        // Wiring happens only if a listener is present when the view is created. If it is null,
        // the child view models keep whatever listeners they had.
        searchEnterUiViewModel.listener?.let { listener ->
            // 创建 NoteListListener 实例（需要适配 SearchEnterListener）
            val noteListListener = createFeedListener(listener)
            // 创建 UserListListener 实例（需要适配 SearchEnterListener）
            val userListListener = createUserListListener(listener)
            // 设置到子 ViewModel
            searchNoteUiViewModel.listener = noteListListener
            searchUserUiViewModel.setListener(userListListener)
        }
    }
    /**
     * 从 SearchEnterListener 创建 NoteListListener
     */
    private fun createFeedListener(listener: SearchEnterListener): FeedListListener {
        // The note list pages through on06; the search keeps its own on11 paging, keyed the same way.
        return object : FeedListListener {
            /**
             * The like result from the page listener is passed back unchanged, null included.
             */
            override fun onLikeClick(entity: FeedItemV2UiEntity, liked: Boolean): Boolean? =
                listener.on11LikeClick(entity, liked)

            override fun onContentClick(entity: FeedItemV2UiEntity) {
                listener.on11ContentClick(entity)
            }

            override suspend fun on06RefreshList(currentTab: String) {
                listener.on11RefreshList(currentTab)
            }

            override suspend fun on06LoadMoreList(currentTab: String) {
                listener.on11LoadMoreList(currentTab)
            }
        }
    }

    /**
     * 从 SearchEnterListener 创建 UserListListener
     */
    private fun createUserListListener(listener: SearchEnterListener): UserListListener {
        return object : UserListListener {
            override fun on16UserClick(searchUserItem: SearchUserItemUiEntity) {
                listener.on11SearchUserClick(searchUserItem)
            }

            override fun on16FollowClick(searchUserItem: SearchUserItemUiEntity, isFollow: Boolean) {
                listener.on11SearchUserFollowClick(searchUserItem, isFollow)
            }

            override suspend fun on16RefreshList(query: String) {
                // The same on11RefreshList and on11LoadMoreList receive a search query from the
                // user list and a tab name from the note list.
                listener.on11RefreshList(query)
            }

            override suspend fun on16LoadMoreList(query: String) {
                listener.on11LoadMoreList(query)
            }
        }
    }

    private fun setupFilterRecyclerView() {
        // Each change made in the filter list is sent to the view model. The new list then comes
        // back through collectFilterUiData.
        filterAdapter = SearchFilterAdapter { filterUiEntity ->
            searchEnterUiViewModel.updateFilterUiData(filterUiEntity)
        }
        binding.rvList.apply {
            // A grid with one column lays the filter groups out as a single vertical list.
            layoutManager = GridLayoutManager(context, 1)
            adapter = filterAdapter
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectInputSearchText() }
            launch { collectFilterUiData() }
            launch { collectSearchHistory() }
            launch { collectTopbarHeight() }
        }

        // This runs for every change, including setText from the collector and the clear button.
        // Empty text hides the clear button and sets hasSearchResult to false, which hides the tab
        // strip.
        binding.etSearch.addTextChangedListener { text ->
            searchEnterUiViewModel.setSearchText(text.toString())
            binding.clearBtn.isVisible = !text.isNullOrEmpty()
            if (text.isNullOrEmpty()) searchEnterUiViewModel.setHasSearchResult(false)
        }
    }
    private fun setupViewPager() {
        pagerAdapter = SearchPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        disableOverScroll(binding.viewPager)
    }
    private fun setupTabLayout() {
        viewLifecycleOwner.lifecycleScope.launch { collectHasSearchResult() }
        // Titles are read from tabTitles.value by page position. The list must have at least as
        // many entries as the pager has pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = searchEnterUiViewModel.tabTitles.value[position] }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        searchEnterUiViewModel.setCurrentTabName(tab.text.toString())
                    }
                }else{
                    Log.e(TAG, "tab is null")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
    private fun setupChipGroup() {

        binding.chipGroup.apply {
            // Chip 点击回调
            setOnChipClickListener { chipText ->
                searchEnterUiViewModel.onChipListener?.invoke(chipText)
            }
            
            // 清空 Chip 前的确认回调
            // The group clears itself right after this call; the page listener asks for
            // confirmation and a cancel puts the chips back.
            setOnBeforeClearChipListener { chips ->
                searchEnterUiViewModel.onBeforeClearChipListener?.invoke { confirmed ->
                    if (!confirmed) binding.chipGroup.setChips(chips)
                }
            }
            
            // Chip 删除前的确认回调
            setOnBeforeChipRemoveListener { chipText ->
                searchEnterUiViewModel.onBeforeChipRemoveListener?.invoke(chipText)
            }
        }
    }

    private fun setupClickListeners() {
        binding.ivBack.setClickDebounce {
            searchEnterUiViewModel.listener?.on11BackClick()
        }
        binding.tvSearch.setClickDebounce {
            viewLifecycleOwner.lifecycleScope.launch {
                // A search counts as giving results when the listener returns true or when there
                // is no listener, since null falls back to true. A false result leaves
                // hasSearchResult as it is.
                if (searchEnterUiViewModel.listener?.on11SearchClick() ?: true) searchEnterUiViewModel.setHasSearchResult(true)
            }
        }

        binding.clearBtn.setClickDebounce {
            // Clearing goes through the text watcher, which also hides the tabs.
            binding.etSearch.text?.clear()
        }

        binding.ivFilter.setClickDebounce {
            if (binding.filterLayout.getVisibility() == View.VISIBLE) {
                hideFilterLayout()
            } else {
                showFilterLayout()
            }
            // This reports the panel's state after the toggle: true means it was just opened.
            searchEnterUiViewModel.onFilterPanelListener?.invoke(binding.filterLayout.getVisibility() == View.VISIBLE)
        }

        binding.btnReset.setClickDebounce {
            searchEnterUiViewModel.listener?.on11ResetFilterConditionsClick()
        }
        binding.track111.setClickDebounce {
            // The listener is told first. Then the adapter's current list is saved as the applied
            // filter, and the panel is closed.
            searchEnterUiViewModel.listener?.on11ApplyFilterConditionsClick(it)
            @Suppress("UNCHECKED_CAST")
            val filterResult = filterAdapter.currentList as List<SearchParentUiEntity>
            val filterEntity = SearchEnterFilterUiEntity(filterResult)
            searchEnterUiViewModel.saveAppliedFilter(filterEntity) // 保存应用的筛选结果
            hideFilterLayout()
        }

        binding.filterLayout.setClickDebounce {
            // Taps on the surrounding layout close the panel without a reset, because resetFilter
            // defaults to false.
            hideFilterLayout()
        }

        // This consumes clicks on the panel body, so they are not handled as taps on filterLayout,
        // which would close the panel.
        binding.llFilter.setClickDebounce {
            // 不执行任何操作（消费事件）
        }

        // Returning true marks the search key as handled. Any other action returns false and keeps
        // the default editor behavior.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewLifecycleOwner.lifecycleScope.launch {
                    if (searchEnterUiViewModel.listener?.on11SearchClick() ?: true) searchEnterUiViewModel.setHasSearchResult(true)
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * When resetFilter is true, the listener is also asked to reset the filter conditions after
     * the panel is hidden.
     */
    private fun hideFilterLayout(resetFilter: Boolean = false) {
        binding.filterLayout.visibility = View.GONE
        if(resetFilter)
            searchEnterUiViewModel.listener?.on11ResetFilterConditionsClick()
    }

    private fun showFilterLayout() {
        val filterEntity = searchEnterUiViewModel.getPrefillFilterData()
        // With no prefill data, the panel opens with whatever list the adapter already holds.
        if (filterEntity != null) {
            searchEnterUiViewModel.setFilterUiData(filterEntity)
        }
        binding.filterLayout.visibility = View.VISIBLE
    }

}
