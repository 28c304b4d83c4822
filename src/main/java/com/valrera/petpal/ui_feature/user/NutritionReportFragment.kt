/*
 * Shows a paged list of nutrition reports in a RecyclerView inside a layout that supports
 * pull-to-refresh and load-more. The view model is scoped to the activity, so its list, flags and
 * callbacks are shared with any other fragment in the same activity. onCreateView inflates the
 * binding, and onViewCreated then builds the adapter before starting the collectors that use it.
 * Gestures set flags in the view model and invoke its callbacks, and the collected flag changes in
 * turn end the refresh or load-more animations. The collectors run in the view lifecycle scope, so
 * they stop when the view is destroyed.
 */
package com.valrera.petpal.ui_feature.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.ui_feature.user.databinding.FragmentNutritionReportBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.NutritionReportAdapter

@AndroidEntryPoint
class NutritionReportFragment : Hilt_NutritionReportFragment() {
    /**
     * Activity-scoped, so every fragment of the activity gets this same instance and the same
     * callbacks.
     */
    val nutritionReportUIViewModel : NutritionReportUIViewModel by activityViewModels()
    lateinit var binding : FragmentNutritionReportBinding
    /**
     * Assigned in setupRecyclerView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nutritionReportAdapter: NutritionReportAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = FragmentNutritionReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before setupObservers, because the list collector calls it.
        setupRecyclerView()
        setupRecyclerView()
        setupObservers()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        // Row taps go to the view model's callbacks, with scanListener mapped to the create-report
        // callback; if a callback is null, the tap does nothing.
        nutritionReportAdapter = NutritionReportAdapter(
            listener = { position, view ->
                nutritionReportUIViewModel.onNutritionScanReportListener?.invoke(position, view)
            },
            scanListener = { position, view ->
                nutritionReportUIViewModel.onNutritionCreateReportListener?.invoke(position, view)
            },
            chatListener = { position, view ->
                nutritionReportUIViewModel.onNutritionScanChatListener?.invoke(position, view)
            }
        )
        binding.rvNutritionReport.apply {
            adapter = nutritionReportAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setupObservers() {
        // Each collect suspends until its flow completes, so each runs in its own child coroutine;
        // run in sequence, the later ones could wait forever.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                collectNutritionReportList()
            }
            launch {
                collectRefreshState()
            }
            launch {
                collectLoadMoreState()
            }
        }
    }

    suspend fun collectNutritionReportList() {
        nutritionReportUIViewModel.nutritionReportListStatus.collect{
                // The emitted value is a change counter; the list itself is read from the view model.
                nutritionReportAdapter.submitList(nutritionReportUIViewModel.nutritionReportList.toList())
        }
    }

    suspend fun collectRefreshState() {
        // combine emits once both flows have a value, then again whenever either one changes.
        combine(
            nutritionReportUIViewModel.isRefresh,
            nutritionReportUIViewModel.isFirstRequest
        ){isRefresh,isFirstRequest ->
            Pair(isRefresh,isFirstRequest)
        }.collect{(isRefresh,isFirstRequest) ->
            if (isRefresh && !isFirstRequest){
                // A refresh is finished only when it is not the first request: isRefresh true with
                // isFirstRequest true does nothing.
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    suspend fun collectLoadMoreState() {
        combine(
            nutritionReportUIViewModel.isLoadMore,
            nutritionReportUIViewModel.isNoneData
        ){loadMore,noneData->
            Pair(loadMore,noneData)
        }.collect{(loadMore,noneData) ->
            when{
                // loadMore is checked first, so if both flags are true only finishLoadMore runs;
                // if both are false, nothing happens.
                loadMore -> {
                    binding.refreshLayout.finishLoadMore()
                }
                noneData -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.refreshLayout.setOnRefreshListener {
            // Both flags are set before the callback runs, so its handler and the refresh
            // collector see a refresh that is not the first request.
            nutritionReportUIViewModel.setIsRefresh(true)
            nutritionReportUIViewModel.setIsFirstRequest(false)
            nutritionReportUIViewModel.onNutritionRefreshListener?.invoke()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Set before the callback, so the load-more collector can finish the animation once
            // the view model updates the flags.
            nutritionReportUIViewModel.setIsLoadMore(true)
            nutritionReportUIViewModel.onNutritionLoadMoreListener?.invoke()
        }
    }

}
