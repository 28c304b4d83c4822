/*
 * Shows the user's inquiry records as a paged, pull-to-refresh list with a remaining-quota label
 * above it, and relays every action to an activity-scoped UI view model. onViewCreated first wires
 * the toolbar, the list adapter and the refresh layout, then starts one collector per view model
 * flow. Each collector writes one piece of state into the views, and the view model decides what
 * to load and when.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.FragmentUserInquiryRecordsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.RealPeopleInquiryAdapter

@AndroidEntryPoint
class UserInquiryRecordsFragment : Hilt_UserInquiryRecordsFragment() {

    /**
     * Scoped to the host activity, so its state and callbacks survive view recreation; each
     * callback is nullable and is skipped when unset.
     */
    private val uiViewModel: UserInquiryRecordsUiViewModel by activityViewModels()
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * Reassigned on every onCreateView and only read from code tied to the view lifecycle.
     */
    lateinit var binding: FragmentUserInquiryRecordsBinding
    lateinit var recordAdapter: RealPeopleInquiryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserInquiryRecordsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run first because it assigns the lateinit recordAdapter that
        // collectRecords reads.
        setupViews()
        setupObservers()
    }

    private fun setupViews() = with(binding) {
        // 顶部返回按钮交给 UI 状态容器处理。
        toolbar.setNavigationOnClickListener { uiViewModel.onBack?.invoke() }

        // A row click passes both the record and the clicked view on; the second argument is false
        // here.
        recordAdapter = RealPeopleInquiryAdapter({ record, view ->
            uiViewModel.onRecordClick?.invoke(record, view)
        }, false)
        rvRecords.layoutManager = LinearLayoutManager(requireContext())
        rvRecords.adapter = recordAdapter

        // 下拉刷新与上拉加载均转发给 VM 处理。
        refreshLayout.setOnRefreshListener { uiViewModel.onRefresh?.invoke() }
        refreshLayout.setOnLoadMoreListener { uiViewModel.onLoadMore?.invoke() }
    }

    private fun setupObservers() {
        // All five collectors run side by side in the view lifecycle scope and are cancelled
        // together when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectQuotaText() }
            launch { collectQuotaVisible() }
            launch { collectRecords() }
            launch { collectRequesting() }
            launch { collectToolbarHeight() }
        }
    }

    suspend fun collectQuotaText() {
        // The quota text and its visibility come from separate flows, so the text can change while
        // the label is hidden.
        uiViewModel.quotaText.collect { text ->
            binding.tvRemainingQuota.text = text
        }
    }

    suspend fun collectQuotaVisible() {
        uiViewModel.quotaVisible.collect { visible ->
            binding.tvRemainingQuota.isVisible = visible
        }
    }

    suspend fun collectRecords() {
        uiViewModel.records.collect { recordList ->
            recordAdapter.submitList(recordList)
        }
    }

    suspend fun collectRequesting() {
        // combine waits for a first value from both flows, then emits whenever either one changes.
        uiViewModel.isRequesting
            .combine(uiViewModel.hasMore, ::Pair)
            .collect { (isRequesting, hasMore) ->
                if (!isRequesting) {
                    // Both indicators are stopped once no request is running, whichever gesture
                    // started it.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
                // This is applied on every emission, even during a request; for example, hasMore =
                // false marks the list as having no more data.
                binding.refreshLayout.setNoMoreData(!hasMore)
            }
    }

    suspend fun collectToolbarHeight() {
        // Each emitted height is written straight into the toolbar's layout params.
        systemStateViewModel.topbarHeight.collect { topbarHeight ->
            binding.toolbar.updateLayoutParams<ViewGroup.LayoutParams> {
                height = topbarHeight
            }
        }
    }
}
