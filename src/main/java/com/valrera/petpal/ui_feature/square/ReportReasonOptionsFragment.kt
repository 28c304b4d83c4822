/*
 * Shows the report reasons as a pull-to-refresh list with a back arrow and a Next button, driven
 * by a view model shared with the host activity. Options flow from ReportReasonOptionsUiViewModel
 * into the adapter, and tapping an item calls selectReason, which republishes the list with the
 * new selection. Back, Next and refresh only invoke nullable callbacks that the host sets on that
 * view model. Root padding follows the bar heights from SystemStateViewModel. setupUI has to run
 * before setupObservers, because the options collector uses the lateinit adapter.
 */
package com.valrera.petpal.ui_feature.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels as viewModelsOutside
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentReportReasonOptionsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ReportReasonAdapter

@AndroidEntryPoint
class ReportReasonOptionsFragment : Hilt_ReportReasonOptionsFragment() {
    private val TAG = "ReportReasonOptionsFragment"

    lateinit var binding: FragmentReportReasonOptionsBinding
    lateinit var reportReasonAdapter: ReportReasonAdapter

    /**
     * Scoped to the activity, so the host that sets the options and listeners works on this same
     * instance.
     */
    val reportReasonUiViewModel: ReportReasonOptionsUiViewModel by viewModelsOutside()
    private val systemStateViewModel: SystemStateViewModel by viewModelsOutside()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportReasonOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObservers()
        setupClickListeners()
    }

    private fun setupObservers() {
        // Each collect on a StateFlow suspends for as long as it runs, so every flow needs its own
        // child coroutine. Using the view lifecycle stops them when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycleScope.launch {
                collectReportReasonOptions()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                collectTopbarHeight()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                collectBottombarHeight()
            }
        }
    }

    suspend fun collectReportReasonOptions() {
        // A StateFlow hands its current value to a new collector, so the list shows at once. Every
        // later emission, including a selection change, also ends the refresh indicator.
        reportReasonUiViewModel.reportReasonOptions.collect {
            reportReasonAdapter.submitList(it)
            binding.swipeRefreshLayout.finishRefresh()
        }
    }

    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect {
            // updatePadding leaves the other sides as they are, so the top and bottom collectors
            // don't overwrite each other.
            binding.root.updatePadding(top = it)
        }
    }

    suspend fun collectBottombarHeight() {
        systemStateViewModel.bottombarHeight.collect {
            binding.root.updatePadding(bottom = it)
        }
    }

    private fun setupClickListeners() {
        binding.btnNext.setClickDebounce {
            onNextClick()
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackClick()
        }
    }

    private fun setupUI() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        reportReasonAdapter = ReportReasonAdapter { entity ->
            reportReasonUiViewModel.selectReason(entity.id, entity.text)
        }

        binding.rvReportReasons.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reportReasonAdapter
        }

        binding.swipeRefreshLayout.apply {
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setOnRefreshListener {
                onRefreshList()
            }
        }
    }

    private fun onBackClick() {
        reportReasonUiViewModel.onBackListener?.invoke()
    }

    private fun onNextClick() {
        reportReasonUiViewModel.onNextListener?.invoke()
    }

    private fun onRefreshList() {
        // The refresh indicator is only finished in collectReportReasonOptions, so it stays until
        // the view model emits a list.
        lifecycleScope.launch {
            reportReasonUiViewModel.onRefreshListListener?.invoke()
        }
    }
}
