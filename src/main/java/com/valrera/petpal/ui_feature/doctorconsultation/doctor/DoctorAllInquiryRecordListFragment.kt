/*
 * Shows a doctor's inquiry records in a pull-to-refresh, load-more list and hands refresh,
 * load-more and item-click events to an activity-scoped view model through its nullable callbacks.
 * The view is inflated first, then onViewCreated sets up the adapter, starts the flow collectors
 * and attaches the listeners. Only then may it trigger the first load. Records flow into the
 * adapter, and the combined requesting and has-more state drives the refresh layout's enabled and
 * finished states.
 */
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
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.RealPeopleInquiryAdapter

@AndroidEntryPoint
class DoctorAllInquiryRecordListFragment : Hilt_DoctorAllInquiryRecordListFragment() {

    lateinit var binding: FragmentDoctorInquiryRecordListBinding
    /**
     * Scoped to the activity, so records and request state survive this fragment's view being
     * recreated and are shared with other users of that activity's instance.
     */
    private val uiViewModel: DoctorAllInquiryRecordListUiViewModel by viewModels(ownerProducer = { requireActivity() })

    lateinit var recordAdapter: RealPeopleInquiryAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentDoctorInquiryRecordListBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupObservers()
        setupRefreshActions()
        // Requests only when nothing is loaded and no request is running, so recreating the view
        // over an already filled or loading view model starts no duplicate request.
        if (uiViewModel.records.value.isEmpty() && !uiViewModel.isRequesting.value) {
            uiViewModel.onRefresh?.invoke()
        }
    }

    private fun setupObservers() {
        // Each collect suspends for as long as the view lifecycle scope lives, so each collector
        // needs its own child coroutine, or the second would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            // 观察记录数据
            launch { collectRecords() }

            // 观察请求状态
            launch { collectRequesting() }
        }
    }

    suspend fun collectRecords() {
        uiViewModel.records.collect { records ->
            recordAdapter.submitList(records)
        }
    }

    suspend fun collectRequesting() {
        // Emits again whenever either flow changes, so a change to hasMore alone also updates the
        // load-more footer.
        combine(uiViewModel.isRequesting, uiViewModel.hasMore) { isRequesting, hasMore ->
            isRequesting to hasMore
        }.collect { value ->
            val requesting = value.first
            val hasMore = value.second

            // 更新    刷新状态
            binding.refreshLayout.setEnableRefresh(!requesting)

            // 更新加载更多状态
            if (!requesting) {
                // 请求成功，根据是否还有更多数据来完成加载更多
                if (hasMore) {
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Reports the refresh as successful only when at least one record is present, so
                // an empty result ends as a failed refresh.
                binding.refreshLayout.finishRefresh(uiViewModel.records.value.isNotEmpty())
            }
            else {
                // 请求中，启用加载更多
                binding.refreshLayout.setEnableLoadMore(hasMore)
            }
        }
    }

    private fun setupRecyclerView() {
        recordAdapter = RealPeopleInquiryAdapter({ record: RealPeopleInquiryNetEntity, view: View ->
            // 记录点击处理
            uiViewModel.onRecordClick?.invoke(record, view)
            // Forces the lambda's result to Unit, since the safe-call invoke yields a nullable
            // result.
            Unit
        }, true)

        binding.rvRecords.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecords.adapter = recordAdapter
    }

    /**
     * Both handlers delegate to the same callbacks as the listeners in setupRefreshActions, and
     * they do nothing while the matching callback is null.
     */
    companion object {
        /** Load-more (InquiryRecordRefreshListener): the same as the layout's own load-more listener. */
        @JvmStatic
        fun handleLoadMore(fragment: DoctorAllInquiryRecordListFragment, refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            fragment.uiViewModel.onLoadMore?.invoke()
        }

        /** Pull-to-refresh (InquiryRecordRefreshListener): the same as the layout's own refresh listener. */
        @JvmStatic
        fun handleRefresh(fragment: DoctorAllInquiryRecordListFragment, refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            fragment.uiViewModel.onRefresh?.invoke()
        }
    }

    /**
     * Must run after the view model's callbacks are set to have any effect, since each tap reads
     * the callback at that moment.
     */
    private fun setupRefreshActions() {
        binding.refreshLayout.setOnRefreshListener {
            uiViewModel.onRefresh?.invoke()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            uiViewModel.onLoadMore?.invoke()
        }
    }
    
}
