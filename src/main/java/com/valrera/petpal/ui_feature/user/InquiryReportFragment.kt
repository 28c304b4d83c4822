/*
 * Lists inquiry reports with pull-to-refresh and load-more, driven by a view model shared across
 * the host activity. onViewCreated wires three stages in order: an adapter whose seven item-click
 * slots forward to view-model listeners, three coroutines that map view-model flags onto the
 * refresh layout, and layout listeners that set those flags and ask the view model for data. The
 * view model holds the list and its state. The fragment only reflects that state and forwards user
 * actions to it, and the companion functions let outside callers trigger the same forwarding for a
 * given fragment.
 */
package com.valrera.petpal.ui_feature.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.ui_feature.user.databinding.FragmentInquiryReportBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.InquiryReportAdapter

@AndroidEntryPoint
class InquiryReportFragment : Hilt_InquiryReportFragment() {
    /**
     * Replaced on each onCreateView; only code tied to the current view lifecycle should touch it.
     */
    lateinit var binding: FragmentInquiryReportBinding
    lateinit var inquiryReportAdapter: InquiryReportAdapter

    /**
     * activityViewModels resolves this through the host activity, so the fragment must be attached
     * before the property is first read, including from the companion functions.
     */
    val inquiryReportUIViewModel: InquiryReportUIViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInquiryReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerView runs first so that inquiryReportAdapter is initialized before
        // collectReportListStatus can submit a list to it.
        setupRecyclerView()
        setupObservers()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        // The adapter takes its seven click handlers by position, in the order scan, scan health,
        // create, upload image, create health, create health again, scan chat. Reordering these
        // lambdas sends clicks to the wrong view-model listener without any compile error, since
        // all share the (position, view) shape.
        inquiryReportAdapter = InquiryReportAdapter(
            { position, view ->
                inquiryReportUIViewModel.onInquiryScanReportListener?.invoke(
                    position,
                    view
                )
            },
            { position, view ->
                inquiryReportUIViewModel.onInquiryScanReportHealthListener?.invoke(
                    position,
                    view
                )
            },
            { position, view ->
                inquiryReportUIViewModel.onInquiryCreateReportListener?.invoke(
                    position,
                    view
                )
            },
            { position, view ->
                inquiryReportUIViewModel.onInquiryUploadImageReportListener?.invoke(
                    position,
                    view
                )
            },
            { position, view ->
                inquiryReportUIViewModel.onInquiryCreateReportHealthListener?.invoke(
                    position,
                    view
                )
            },
            { position, view ->
                inquiryReportUIViewModel.onInquiryAgainCreateReportHealthListener?.invoke(
                    position,
                    view
                )
            },
            { position, view ->
                inquiryReportUIViewModel.onInquiryScanChatListener?.invoke(
                    position,
                    view
                )
            }
        )

        binding.rvInquiryReport.adapter = inquiryReportAdapter
        binding.rvInquiryReport.layoutManager = LinearLayoutManager(binding.rvInquiryReport.context)
    }

    private fun setupObservers() {
        // The collectors run as separate child coroutines of the view-lifecycle scope. Each one
        // suspends in collect for as long as the view lives, and all of them are cancelled when
        // the view is destroyed.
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
        // Both flows must have emitted before anything happens here. After that, every change to
        // either flag re-evaluates the pair against the layout.
        inquiryReportUIViewModel.isLoadMore
            .combine(
                inquiryReportUIViewModel.isNoneData
            ) { isLoadMore, isNoneData ->
                isLoadMore to isNoneData
            }
            .collect { (isLoadMore, isNoneData) ->
                if (isNoneData) {
                    // With isNoneData true, the footer is switched off even while a load is marked
                    // as running, so an emission of (true, true) also disables it.
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                    // finishLoadMore runs only once the flag has dropped back to false. Because
                    // the load-more listener sets it to true, the spinner keeps showing until
                    // something else clears the flag.
                    if (!isLoadMore) {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
    }

    suspend fun collectRefreshState() {
        // Refresh works like load-more but is gated by isFirstRequest. For example, (false, true)
        // disables pulling, (true, false) enables it and keeps the animation, and (false, false)
        // enables it and ends the animation.
        inquiryReportUIViewModel.isRefresh
            .combine(
                inquiryReportUIViewModel.isFirstRequest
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
        // Each emission triggers a full resubmission of the current list, whatever the emitted
        // value is.
        inquiryReportUIViewModel.inquiryReportListStatus.collect {
            // The emitted value is a change counter; the list itself is read from the view model.
            inquiryReportAdapter.submitList(inquiryReportUIViewModel.inquiryReportList.toList())
        }
    }

    companion object {
        /** A report item's click (InquiryReportClickHandler id 0): onInquiryScanReportListener, as the list's own callback does. */
        @JvmStatic
        fun dispatchInquiryScanReportClick(fragment: InquiryReportFragment, position: Int, view: View) {
            fragment.inquiryReportUIViewModel.onInquiryScanReportListener?.invoke(position, view)
        }

        /** A report item's click (InquiryReportClickHandler id 1): onInquiryScanReportHealthListener, as the list's own callback does. */
        @JvmStatic
        fun dispatchInquiryScanReportHealthClick(fragment: InquiryReportFragment, position: Int, view: View) {
            fragment.inquiryReportUIViewModel.onInquiryScanReportHealthListener?.invoke(position, view)
        }

        /** A report item's click (InquiryReportClickHandler id 2): onInquiryCreateReportListener, as the list's own callback does. */
        @JvmStatic
        fun dispatchInquiryCreateReportClick(fragment: InquiryReportFragment, position: Int, view: View) {
            fragment.inquiryReportUIViewModel.onInquiryCreateReportListener?.invoke(position, view)
        }

        /** A report item's click (InquiryReportClickHandler id 3): onInquiryUploadImageReportListener, as the list's own callback does. */
        @JvmStatic
        fun dispatchInquiryUploadImageClick(fragment: InquiryReportFragment, position: Int, view: View) {
            fragment.inquiryReportUIViewModel.onInquiryUploadImageReportListener?.invoke(position, view)
        }

        /** A report item's click (InquiryReportClickHandler id 4): onInquiryCreateReportHealthListener, as the list's own callback does. */
        @JvmStatic
        fun dispatchInquiryCreateReportHealthClick(fragment: InquiryReportFragment, position: Int, view: View) {
            fragment.inquiryReportUIViewModel.onInquiryCreateReportHealthListener?.invoke(position, view)
        }

        /** A report item's click (InquiryReportClickHandler id 5): onInquiryAgainCreateReportHealthListener, as the list's own callback does. */
        @JvmStatic
        fun dispatchInquiryAgainCreateReportHealthClick(fragment: InquiryReportFragment, position: Int, view: View) {
            fragment.inquiryReportUIViewModel.onInquiryAgainCreateReportHealthListener?.invoke(position, view)
        }

        /** A report item's click (InquiryReportClickHandler id other ids): onInquiryScanChatListener, as the list's own callback does. */
        @JvmStatic
        fun dispatchInquiryScanChatClick(fragment: InquiryReportFragment, position: Int, view: View) {
            fragment.inquiryReportUIViewModel.onInquiryScanChatListener?.invoke(position, view)
        }

        /** Load-more (InquiryReportRefreshListener): the same as the layout's own load-more listener. */
        @JvmStatic
        fun handleInquiryLoadMore(fragment: InquiryReportFragment, refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            // The flag is raised before the callback runs, so collectLoadMoreState already sees a
            // load in progress if the callback clears it again right away.
            fragment.inquiryReportUIViewModel.setIsLoadMore(true)
            fragment.inquiryReportUIViewModel.onInquiryLoadMoreListener?.invoke()
        }

        /** Pull-to-refresh (InquiryReportRefreshListener): the same as the layout's own refresh listener. */
        @JvmStatic
        fun handleInquiryRefresh(fragment: InquiryReportFragment, refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            // The setters run in the same order as in setupClickListeners, and for the same
            // reason: clearing isFirstRequest while isRefresh is still false could end the refresh
            // that is just starting.
            fragment.inquiryReportUIViewModel.setIsRefresh(true)
            fragment.inquiryReportUIViewModel.setIsFirstRequest(false)
            fragment.inquiryReportUIViewModel.onInquiryRefreshListener?.invoke()
        }
    }

    private fun setupClickListeners() {
        binding.refreshLayout.setOnRefreshListener {
            // Raising isRefresh first keeps collectRefreshState from seeing (false, false) in
            // between and calling finishRefresh on the refresh the user just pulled.
            inquiryReportUIViewModel.setIsRefresh(true)
            inquiryReportUIViewModel.setIsFirstRequest(false)
            inquiryReportUIViewModel.onInquiryRefreshListener?.invoke()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The load-more listener never clears the flag; only collectLoadMoreState reacting to
            // a later false value calls finishLoadMore.
            inquiryReportUIViewModel.setIsLoadMore(true)
            inquiryReportUIViewModel.onInquiryLoadMoreListener?.invoke()
        }
    }
}
