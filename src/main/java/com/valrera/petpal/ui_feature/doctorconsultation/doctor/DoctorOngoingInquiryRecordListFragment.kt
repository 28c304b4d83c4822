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
class DoctorOngoingInquiryRecordListFragment : Hilt_DoctorOngoingInquiryRecordListFragment() {

    /**
     * Scoped to the host activity, which fills and wires it, rather than the view, so records and
     * request state survive view re-creation, such as a return from the back stack.
     */
    private val uiViewModel by viewModels<DoctorOngoingInquiryRecordListUiViewModel>(ownerProducer = { requireActivity() })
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
        // Must precede setupObservers: collectRecords calls the lateinit recordAdapter, which
        // would throw if unassigned.
        setupRecyclerView()
        setupObservers()
        setupRefreshActions()
        // Initialize data
        if (uiViewModel.records.value.isEmpty() && !uiViewModel.isRequesting.value) {
            // Fetches only when the list is empty and no request is in flight, so a re-created
            // view reuses cached records. A null onRefresh loads nothing.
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

    // Data collection
    private fun setupObservers() {
        // Collection is cancelled with the view, so it never writes to a destroyed view's binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting in progress data
            launch {
                // Each collect suspends indefinitely, so each runs in its own coroutine. Otherwise
                // the second would never start.
                collectRecords()
            }

            // Observing loading status and pagination status (for SmartRefreshLayout state)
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
        // Emits when either flow changes. One request flag covers both refresh and load-more.
        combine(
            uiViewModel.isRequesting,
            uiViewModel.hasMore
        ) { isLoading, hasMore ->
            isLoading to hasMore
        }.collect { (isLoading, hasMore) ->
            // Close refresh/load more only once the request is done
            if (!isLoading) {
                // Called after load-more completion too, closing whichever indicator is active.
                binding.refreshLayout.finishRefresh()
                // When no pages remain, the footer switches to its no-more-data state rather than
                // just closing.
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
        // Pull to refresh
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
