package com.valrera.petpal.ui_feature.doctorconsultation.doctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.FragmentDoctorInquiryRecordListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.RealPeopleInquiryAdapter

@AndroidEntryPoint
class DoctorFinishedInquiryRecordListFragment : Hilt_DoctorFinishedInquiryRecordListFragment() {

    /**
     * Scoped to the host activity, which fills and wires it, rather than the view, so records and
     * request state survive view re-creation, such as a return from the back stack.
     */
    private val uiViewModel by viewModels<DoctorFinishedInquiryRecordListUiViewModel>(ownerProducer = { requireActivity() })
    lateinit var binding: FragmentDoctorInquiryRecordListBinding
    lateinit var recordAdapter: RealPeopleInquiryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager.
        binding = FragmentDoctorInquiryRecordListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupObservers: collectRecords uses recordAdapter, which is lateinit and
        // would throw if not yet assigned.
        setupRecyclerView()
        setupObservers()
        setupRefreshActions()
        // Initialize with initial data
        if (uiViewModel.records.value.isEmpty() && !uiViewModel.isRequesting.value) {
            // Loads only when nothing is cached and no request is running, so a re-created view
            // keeps its list without refetching. If onRefresh is null, nothing loads.
            uiViewModel.onRefresh?.invoke()
        }
    }

    // Setup RecyclerView
    private fun setupRecyclerView() {
        // Initialize adapter with the record click listener
        recordAdapter = RealPeopleInquiryAdapter(
            { record, view -> onRecordClicked(record, view) },
            true
        )
        binding.rvRecords.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecords.adapter = recordAdapter
    }

    // Observe state updates
    private fun setupObservers() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and never
        // touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collect finished records
            launch {
                // Each collect suspends indefinitely, so each needs its own coroutine. Run in
                // sequence, the second would never start.
                collectRecords()
            }

            // Collect loading state and has more data (for SmartRefreshLayout state)
            launch {
                collectRequesting()
            }
        }
    }

    suspend fun collectRecords() {
        uiViewModel.records.collect { records ->
            recordAdapter.submitList(records)
        }
    }

    suspend fun collectRequesting() {
        // Reacts to a change in either flow. Refresh and load-more share one request flag.
        combine(
            uiViewModel.isRequesting,
            uiViewModel.hasMore
        ) { isLoading, hasMore ->
            isLoading to hasMore
        }.collect { (isLoading, hasMore) ->
            // Close refresh/load more only once the request is done
            if (!isLoading) {
                // Also runs after a load-more completes, so whichever indicator is active gets
                // closed.
                binding.refreshLayout.finishRefresh()
                // With no more pages, the footer is put in its no-more-data state instead of only
                // being closed.
                if (!hasMore) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    // Handle click events
    private fun onRecordClicked(record: RealPeopleInquiryNetEntity, itemContainer: View) {
        // Forward the click to the view model's callback
        uiViewModel.onRecordClick?.invoke(record, itemContainer)
    }

    // Bind refresh/load more events
    private fun setupRefreshActions() {
        // Pull refresh
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            onRefreshed(refreshLayout)
        }

        // Load more
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            onLoadMoreRequested(refreshLayout)
        }
    }

    // Handle pull refresh
    private fun onRefreshed(refreshLayout: RefreshLayout) {
        // Execute refresh request callback
        uiViewModel.onRefresh?.invoke()
    }

    // Handle load more
    private fun onLoadMoreRequested(refreshLayout: RefreshLayout) {
        // Execute load more callback
        uiViewModel.onLoadMore?.invoke()
    }
}
