/*
 * Shows the identification reports in a list with pull-to-refresh and load-more, and keeps the
 * refresh layout's controls in step with flags held in an activity-scoped view model. On view
 * creation it builds the adapter, starts three collectors, then attaches the refresh and load-more
 * listeners. Those listeners raise flags and call view-model callbacks. The collectors read the
 * flags back to enable, disable or finish the layout's loading states, and resubmit the list
 * whenever its status flow emits. The companion functions run the same steps as the layout
 * listeners when called from outside with a fragment instance.
 */
package com.valrera.petpal.ui_feature.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.ui_feature.user.databinding.FragmentIdentificationReportBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.IdentificationReportAdapter

@AndroidEntryPoint
class IdentificationReportFragment : Hilt_IdentificationReportFragment() {
    /**
     * A new binding is inflated each time the view is created. Collectors launched from
     * viewLifecycleOwner are cancelled with the view, so they do not write into an old binding.
     */
    lateinit var binding: FragmentIdentificationReportBinding
    lateinit var identificationReportAdapter: IdentificationReportAdapter

    /**
     * Scoped to the host activity through activityViewModels, so other fragments of the same
     * activity share this instance and its state outlives this fragment's view.
     */
    val identificationReportUIViewModel: IdentificationReportUIViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIdentificationReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the collectors start, because collectReportListStatus
        // reads the lateinit adapter; if a flow emits at once on launch, the reversed order would
        // throw on the uninitialized property.
        setupRecyclerView()
        setupObservers()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        // Each lambda looks up the view-model listener when the click happens, not when the
        // adapter is built. A listener assigned later is therefore used, and a null listener makes
        // the click do nothing.
        identificationReportAdapter = IdentificationReportAdapter(
            { position: Int, view: View ->
                identificationReportUIViewModel.onIdentificationScanReportListener?.invoke(
                    position,
                    view
                )
            },
            { position: Int, view: View ->
                identificationReportUIViewModel.onIdentificationUploadImageReportListener?.invoke(
                    position,
                    view
                )
            },
            { position: Int, view: View ->
                identificationReportUIViewModel.onIdentificationCreateReportListener?.invoke(
                    position,
                    view
                )
            }
        )

        binding.rvIdentificationReport.adapter = identificationReportAdapter
        binding.rvIdentificationReport.layoutManager =
            LinearLayoutManager(binding.rvIdentificationReport.context)
    }

    private fun setupObservers() {
        // The three collectors run as sibling coroutines because each collect suspends until
        // cancelled; putting them in sequence would stop the later ones from ever starting.
        viewLifecycleOwner.lifecycleScope.launch {

            launch {
                collectLoadMoreState()
            }

            launch {
                collectRefreshState()
            }

            launch {
                collectReportListStatus()
            }
        }
    }

    suspend fun collectLoadMoreState() {
        // combine emits only after both flows have produced a value, then re-emits the latest pair
        // when either changes. For example, (true, false) enables load-more and leaves its spinner
        // running, while (false, false) enables it and stops the spinner.
        identificationReportUIViewModel.isLoadMore
            .combine(
                identificationReportUIViewModel.isNoneData
            ) { isLoadMore, isNoneData ->
                isLoadMore to isNoneData
            }
            .collect { (isLoadMore, isNoneData) ->
                if (isNoneData) {
                    // When there is no data, load-more is turned off whatever isLoadMore holds.
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                    if (!isLoadMore) {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
    }

    suspend fun collectRefreshState() {
        identificationReportUIViewModel.isRefresh
            .combine(
                identificationReportUIViewModel.isFirstRequest
            ) { isRefresh, isFirstRequest ->
                isRefresh to isFirstRequest
            }
            .collect { (isRefresh, isFirstRequest) ->
                if (isFirstRequest) {
                    binding.refreshLayout.setEnableRefresh(false)
                } else {
                    binding.refreshLayout.setEnableRefresh(true)

                    if (!isRefresh) {
                        binding.refreshLayout.finishRefresh()
                    }
                }
            }
    }

    suspend fun collectReportListStatus() {
        // The emitted value is a change counter; the list itself is read from the view model.
        identificationReportUIViewModel.identificationReportListStatus.collect {
            // toList() hands the adapter a new copy, so later changes to the view model's list do
            // not alter the list the adapter already holds.
            identificationReportAdapter.submitList(identificationReportUIViewModel.identificationReportList.toList())
        }
    }

    companion object {
        /** Load-more (IdentificationReportRefreshListener): the same as the layout's own load-more listener. */
        @JvmStatic
        fun handleIdentificationLoadMore(fragment: IdentificationReportFragment, refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            fragment.identificationReportUIViewModel.setIsLoadMore(true)
            fragment.identificationReportUIViewModel.onIdentificationLoadMoreListener?.invoke()
        }

        /** Pull-to-refresh (IdentificationReportRefreshListener): the same as the layout's own refresh listener. */
        @JvmStatic
        fun handleIdentificationRefresh(fragment: IdentificationReportFragment, refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            fragment.identificationReportUIViewModel.setIsRefresh(true)
            fragment.identificationReportUIViewModel.setIsFirstRequest(false)
            fragment.identificationReportUIViewModel.onIdentificationRefreshListener?.invoke()
        }
    }

    private fun setupClickListeners() {
        binding.refreshLayout.setOnRefreshListener {
            // isRefresh is set before isFirstRequest is cleared. In the reverse order, with
            // isRefresh still false, collectRefreshState could see (false, false) and call
            // finishRefresh on the refresh that just started.
            identificationReportUIViewModel.setIsRefresh(true)
            identificationReportUIViewModel.setIsFirstRequest(false)
            identificationReportUIViewModel.onIdentificationRefreshListener?.invoke()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            identificationReportUIViewModel.setIsLoadMore(true)
            identificationReportUIViewModel.onIdentificationLoadMoreListener?.invoke()
        }
    }
}
