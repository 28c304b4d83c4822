/*
 * Shows a pet's medical records as a filterable, paged list driven by an activity-scoped
 * MedicalRecordListUiViewModel. onViewCreated wires the list, filter buttons, upload button and
 * pull-to-refresh, then collects uiState while started. Each emission re-renders the current tab
 * into a loading, error, empty or list view. User actions go to optional listener lambdas on the
 * view model. Scrolling down near the end asks for the next page, guarded by a latch that showing
 * a list or empty state resets.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentMedicalRecordListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.EmptyMedicalRecordListItem
import unnamed.MedicalRecordListAdapter
import unnamed.MonthHeaderListItem as MonthHeader
import unnamed.RecordListItem as MedicalRecordRow

@AndroidEntryPoint
class MedicalRecordListFragment : Hilt_MedicalRecordListFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentMedicalRecordListBinding? = null
    val binding get() = _binding!!

    /**
     * activityViewModels scopes both view models to the host activity, so other fragments of that
     * activity see the same instances and state.
     */
    val uiViewModel: MedicalRecordListUiViewModel by activityViewModels()
    val systemStateViewModel: SystemStateViewModel by activityViewModels()
    /**
     * Assigned in setupRecyclerView; checkLoadMore and switchFilter assume it is set.
     */
    lateinit var adapter: MedicalRecordListAdapter

    /**
     * Latch so that several scroll events before the next render send only one load-more request;
     * showList and showEmpty reset it.
     */
    private var hasTriggeredLoadMore = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentMedicalRecordListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Order matters: the adapter must exist before the observer renders and submits a list,
        // and setupFilterBar already reads uiState.
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupFilterBar()
        setupClick()
        setupSwipeRefresh()
        setupObserver()
    }

    private fun setupRecyclerView() {
        // (onItemClick, onDeleteClick): the Java adapter's parameters take no names.
        adapter = MedicalRecordListAdapter(
            this::handleItemClick,
            this::handleDeleteClick,
        )
        binding.rvMedicalRecord.adapter = adapter
        binding.rvMedicalRecord.layoutManager = LinearLayoutManager(requireContext())
        setupScrollListener()
    }

    private fun setupFilterBar() {
        binding.btnFilterAll.setClickDebounce { switchFilter(FILTER_ALL) }
        binding.btnFilterMedical.setClickDebounce { switchFilter(FILTER_MEDICAL) }
        binding.btnFilterReport.setClickDebounce { switchFilter(FILTER_REPORT) }
        // Paints the initial selection from the view model's filterType, which outlives this view
        // because it is activity-scoped.
        updateFilterBarUi()
    }

    private fun setupClick() {
        // The safe call makes the click a no-op while no listener is set.
        binding.btnUploadRecord.setOnUploadClickListener { uiViewModel.onUploadRecordClickListener?.invoke() }
    }

    private fun setupSwipeRefresh() {
        binding.refreshLayout.apply {
            setOnRefreshListener { uiViewModel.onRefreshListener?.invoke() }
            // The refresh layout's own load-more is off; paging comes from the scroll listener
            // instead.
            setEnableLoadMore(false)
        }
    }

    private fun setupObserver() {
        // The bottom spacer's safe-area height (the started block's index 0, which nothing started).
        viewLifecycleOwner.lifecycleScope.launch { systemStateViewModel.setListener4ViewHeightBottom(binding.bottom) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; renderState rereads
            // uiState.value rather than using the emitted value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiViewModel.uiState.collect { renderState() }
            }
        }
    }

    fun renderState() {
        val uiState = uiViewModel.uiState.value
        val tabState = uiState.currentTabState

        // Branch order decides precedence: a spinner only when nothing is loaded yet, then any
        // error even over existing rows, then empty, else rows (with a trailing placeholder while
        // loading).
        when {
            tabState.isLoading && tabState.list.isEmpty() -> showLoading()
            tabState.errorState != null -> showError(tabState.errorState)
            tabState.list.isEmpty() -> showEmpty()
            else -> showList(tabState.list)
        }

        // The pull-to-refresh indicator keeps spinning until the tab stops loading.
        if (!tabState.isLoading) binding.refreshLayout.finishRefresh()
    }

    private fun setupScrollListener() {
        binding.rvMedicalRecord.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can reach the end, so upward or zero-delta callbacks are
                // ignored.
                if (dy <= 0) return
                checkLoadMore()
            }
        })
    }

    fun checkLoadMore() {
        val layoutManager = binding.rvMedicalRecord.layoutManager as? LinearLayoutManager ?: return

        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = adapter.itemCount
        val uiState = uiViewModel.uiState.value
        val isFinished = uiState.currentTabState.isFinished

        // Worked case: with 20 adapter items (headers and any placeholder included) and threshold
        // 3, a request fires once the last visible index reaches 17; the count check stops an
        // empty adapter from triggering.
        if (lastVisibleItem >= totalItemCount - LOAD_MORE_THRESHOLD &&
            totalItemCount > 0 &&
            !hasTriggeredLoadMore &&
            !isFinished
        ) {
            hasTriggeredLoadMore = true
            uiViewModel.onLoadMoreListener?.invoke()
        }
    }

    private fun showLoading() {
        binding.emptyView.visibility = View.VISIBLE
        binding.rvMedicalRecord.visibility = View.GONE
        binding.ivEmptyImage.visibility = View.GONE
        binding.tvEmptyTitle.visibility = View.VISIBLE
        // The loading state reuses the empty view with only its title shown.
        binding.tvEmptyTitle.text = "病历加载中..."
    }

    private fun showEmpty() {
        binding.emptyView.visibility = View.VISIBLE
        binding.rvMedicalRecord.visibility = View.GONE
        binding.ivEmptyImage.visibility = View.VISIBLE
        binding.tvEmptyTitle.visibility = View.GONE
        // An empty result re-arms the latch so a later list can page again.
        hasTriggeredLoadMore = false
    }

    private fun showError(errorMessage: String) {
        binding.emptyView.visibility = View.VISIBLE
        binding.rvMedicalRecord.visibility = View.GONE
        binding.ivEmptyImage.visibility = View.GONE
        binding.tvEmptyTitle.visibility = View.VISIBLE
        binding.tvEmptyTitle.text = errorMessage
    }

    private fun showList(list: List<MedicalRecordUiItem>) {
        binding.emptyView.visibility = View.GONE
        binding.rvMedicalRecord.visibility = View.VISIBLE

        val isLoading = uiViewModel.uiState.value.currentTabState.isLoading

        val displayList: List<MedicalRecordListDisplayItem> = if (list.isEmpty()) {
            emptyList()
        } else {
            buildList<MedicalRecordListDisplayItem> {
                // Records without a month come first, the rest get a header whenever the month changes
                list.filter { it.monthText.isBlank() }.forEach { add(MedicalRecordRow(it)) }
                // Blank months are filtered out below, so the first dated record always gets a
                // header; [Mar, Mar, Feb] yields header Mar, two rows, header Feb, one row, while
                // [Mar, Feb, Mar] yields three headers.
                var lastMonth = ""
                list.filter { !it.monthText.isBlank() }.forEach {
                    if (it.monthText != lastMonth) {
                        add(MonthHeader(it.monthText))
                        lastMonth = it.monthText
                    }
                    add(MedicalRecordRow(it))
                }
            }
        }

        val finalList = if (isLoading) {
            // While a page is loading the list ends with the adapter's placeholder item.
            displayList + EmptyMedicalRecordListItem.EMPTY
        } else {
            displayList
        }

        adapter.submitList(finalList)
        // A freshly rendered list re-arms load-more for the next scroll.
        hasTriggeredLoadMore = false
    }

    fun handleItemClick(item: MedicalRecordUiItem) {
        // Records with status 0 show a toast instead of opening.
        if (item.status == 0) {
            "病历内容正在识别中，请稍后查看".toast(requireContext())
        } else {
            uiViewModel.onMedicalRecordClickListener?.invoke(item)
        }
    }

    fun handleDeleteClick(item: MedicalRecordUiItem) {
        uiViewModel.onMedicalRecordDeleteListener?.invoke(item)
    }

    private fun switchFilter(filterType: String) {
        // Closes the recordView of the adapter's boundHolder and forgets it before the list
        // content changes.
        adapter.boundHolder?.recordView?.close()
        adapter.boundHolder = null
        uiViewModel.setFilterType(filterType)
        // Reads filterType back from uiState, so it must run after setFilterType.
        updateFilterBarUi()
    }

    private fun updateFilterBarUi() {
        val filterType = uiViewModel.uiState.value.filterType
        updateFilterButton(binding.btnFilterAll, filterType == FILTER_ALL)
        updateFilterButton(binding.btnFilterMedical, filterType == FILTER_MEDICAL)
        updateFilterButton(binding.btnFilterReport, filterType == FILTER_REPORT)
    }

    private fun updateFilterButton(
        button: TextView,
        selected: Boolean,
    ) {
        // Selected and unselected buttons differ in both background drawable and text color.
        button.background = ContextCompat.getDrawable(
            requireContext(),
            if (selected) R.drawable.style945_mr_filter_selected else R.drawable.style946_mr_filter_unselected,
        )
        button.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (selected) R.color.color015_semantic_primary else R.color.color016_semantic_text_primary,
            ),
        )
    }

    private companion object {
        const val FILTER_ALL = ""
        const val FILTER_MEDICAL = "MEDICAL_RECORD"
        const val FILTER_REPORT = "MEDICAL_REPORT"
        /**
         * Number of items from the end at which the next page is requested.
         */
        const val LOAD_MORE_THRESHOLD = 3
    }
}
