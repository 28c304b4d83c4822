/*
 * Shows a filterable list of benefit records and passes every user action (back, filter choice,
 * save) to nullable callback properties on BenefitHistoryUIViewModel rather than handling it
 * itself. It redraws itself from the view model's flows: the records, the selected filter, the
 * total count and the loading state. Both view models are activity-scoped, so their state is
 * shared with the hosting activity and survives recreation of this fragment's view. The binding is
 * created in onCreateView and must exist before onViewCreated runs its setup steps.
 */
package com.valrera.petpal.ui_feature.mine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.mine.databinding.FragmentBenefitHistoryBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import unnamed.BenefitHistoryAdapter
import unnamed.BenefitHistoryCollector

@AndroidEntryPoint
class BenefitHistoryFragment : Hilt_BenefitHistoryFragment() {

    val systemStateViewModel: SystemStateViewModel by activityViewModels<SystemStateViewModel>()
    /**
     * Activity-scoped, so whoever sets the listener callbacks here reaches this fragment through
     * the same instance.
     */
    val uiViewModel: BenefitHistoryUIViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBenefitHistoryBinding

    /**
     * Built once per fragment on first access, which is in setupRecyclerView, and a save click
     * does nothing while onSaveClickListener is null.
     */
    val recordAdapter by lazy {
        BenefitHistoryAdapter(
            onSaveClick = {
                uiViewModel.onSaveClickListener?.invoke(it)
            },
        )
    }

    /**
     * For example, "month" darkens tvMonth and greys tvAll and tvDay, while any other unknown
     * value darkens no label but still moves the indicator under tvAll.
     */
    fun renderSelectedFilter(accessTime: String) {
        val selectedTextColor = Color.parseColor("#272829")
        val unselectedTextColor = Color.parseColor("#A2A3A5")

        // A blank filter means "all records"
        binding.tvAll.setTextColor(if (accessTime.isBlank()) selectedTextColor else unselectedTextColor)
        binding.tvMonth.setTextColor(if (accessTime == "month") selectedTextColor else unselectedTextColor)
        binding.tvDay.setTextColor(if (accessTime == "day") selectedTextColor else unselectedTextColor)

        val targetView = when (accessTime) {
            "month" -> binding.tvMonth
            "day" -> binding.tvDay
            else -> binding.tvAll
        }
        // Centre the indicator under the selected filter once layout has happened
        binding.viewIndicator.post {
            // With targetView.x = 100, width 80 and an indicator 20 wide, x becomes 100 + (80 −
            // 20) / 2 = 130.
            binding.viewIndicator.x = targetView.x +
                (targetView.width - binding.viewIndicator.width) / 2f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to the fragment manager.
        binding = FragmentBenefitHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the observers start, so the first list that arrives is
        // rendered.
        setupRecyclerView()
        setupSafeArea()
        setupClickListeners()
        setupObservers()
    }

    private fun setupRecyclerView() {
        binding.rvRecords.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecords.adapter = recordAdapter
    }

    private fun setupSafeArea() {
        // Tied to the view lifecycle, so the job is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The top bar takes the status-bar inset (the tree's SystemStateViewModel helper).
            systemStateViewModel.setListener4ViewPaddingTop(binding.topbar)
        }
    }

    private fun setupClickListeners() {
        binding.topbar.setNavigationOnClickListener {
            uiViewModel.onBackClickListener?.invoke()
        }
        binding.tvAll.setClickDebounce {
            // The filter codes "", "month" and "day" must match the strings compared in
            // renderSelectedFilter.
            uiViewModel.onFilterClickListener?.invoke("")
        }
        binding.tvMonth.setClickDebounce {
            uiViewModel.onFilterClickListener?.invoke("month")
        }
        binding.tvDay.setClickDebounce {
            uiViewModel.onFilterClickListener?.invoke("day")
        }
    }

    private fun setupObservers() {
        // Each flow gets its own child coroutine, because a collect that never completes would
        // block any collect placed after it.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // collectLatest drops an unfinished update when a newer list arrives, and an empty
                // list hides the RecyclerView and shows the empty image and text.
                uiViewModel.records.collectLatest { records ->
                    recordAdapter.submitList(records)
                    binding.rvRecords.isVisible = records.isNotEmpty()
                    binding.ivEmpty.isVisible = records.isEmpty()
                    binding.tvEmpty.isVisible = records.isEmpty()
                }
            }
            launch {
                uiViewModel.selectedQueryTimeType.collectLatest { accessTime ->
                    renderSelectedFilter(accessTime)
                }
            }
            // the total count's label and the loading spinner (the first commit's collector, kinds 1 and 3)
            launch { uiViewModel.totalCount.collect(BenefitHistoryCollector(this@BenefitHistoryFragment, 1)) }
            launch { uiViewModel.isLoading().collect(BenefitHistoryCollector(this@BenefitHistoryFragment, 3)) }
        }
    }
}
