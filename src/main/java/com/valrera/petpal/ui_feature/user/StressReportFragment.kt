/*
 * Shows a pull-to-refresh, pageable list of stress reports, with its data and actions held in a
 * view model scoped to the activity. onViewCreated builds the adapter first, then starts
 * collectors tied to the view's lifecycle, then installs the gesture listeners. A refresh or
 * load-more gesture sets flags in the view model before calling its optional callback, and the
 * combined flag flows then drive refreshLayout's enable and finish calls. Item scan and retry
 * clicks are forwarded to optional listeners on the view model.
 */
package com.valrera.petpal.ui_feature.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.ui_feature.user.databinding.FragmentStressReportBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.StressReportAdapter
import unnamed.StressReportCollector

@AndroidEntryPoint
class StressReportFragment : Hilt_StressReportFragment() {

    lateinit var binding: FragmentStressReportBinding
    /**
     * Scoped to the activity, so this fragment and anything else in the same activity share one
     * instance, and its state outlives this fragment's view.
     */
    val uiViewModel by activityViewModels<StressReportUIViewModel>()
    lateinit var reportAdapter: StressReportAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStressReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView() // 封装RecyclerView的初始化
        setupObservers()   // 封装所有数据的观察者
        setupClickListeners() // 封装所有的UI事件监听器
    }

    /**
     * 准备RecyclerView的配置：适配器、布局管理器。
     */
    private fun setupRecyclerView() {
        // The lambdas read the view model's listener when the click happens, so a listener
        // assigned after setup still takes effect, and a null listener makes the click do nothing.
        reportAdapter = StressReportAdapter(
            scanListener = { report, view ->
                uiViewModel.onScanReportListener?.invoke(report, view)
            },
            retryListener = { report, view ->
                uiViewModel.onRetryReportListener?.invoke(report, view)
            },
        )
        binding.rvStressReport.apply {
            adapter = reportAdapter // 给RecyclerView设上适配器，绑定数据与视图
            layoutManager = LinearLayoutManager(requireContext()) // 配置RecyclerView的子项目的排列（这里是纵向列表）
        }
    }

    /**
     * 监听ViewModel里的数据变化，使用协程收集
     */
    private fun setupObservers() {
        // Using the view lifecycle's scope cancels these collectors when the view is destroyed;
        // onViewCreated starts them again against the new binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // 1&2. 组合多个状态流，一次性处理UI加载状态
            launch {
                // Each collector gets its own child coroutine because a collect call suspends for
                // as long as its flow stays active, so calling them one after another could block
                // the later ones.
                collectLoadMoreState()
            }
            launch {
                collectRefreshState()
            }

            // 3. 监听历史报告列表数据的变化
            launch {
                collectReportList()
            }
        }
    }

    internal suspend fun collectLoadMoreState() {
        // combine emits once both flows have a value, and again whenever either one changes. For
        // example, isNoneData = true disables load-more, and isLoadMore = false passes true to
        // finishLoadMore.
        combine(
            uiViewModel.isLoadMore, uiViewModel.isNoneData, ::Pair
        ).collect { (isLoadMore, isNoneData) ->
            binding.refreshLayout.setEnableLoadMore(isNoneData.not())
            binding.refreshLayout.finishLoadMore(!isLoadMore)
        }
    }

    internal suspend fun collectRefreshState() {
        combine(
            uiViewModel.isRefresh, uiViewModel.isFirstRequest, ::Pair
        ).collect { (isRefresh, isFirstRequest) ->
            binding.refreshLayout.setEnableRefresh(isFirstRequest.not())
            binding.refreshLayout.finishRefresh(!isRefresh)
        }
    }

    internal suspend fun collectReportList() {
        // The emitted version is only a signal; the list itself is read from the view model on each
        // emission, and an empty list shows the empty page instead (StressReportCollector's default case).
        uiViewModel.reportListVersion.collect(StressReportCollector(this, 2))
    }

    /**
     * 初始化所有视图的点击监听器。
     */
    private fun setupClickListeners() {
        binding.refreshLayout.apply {
            setOnRefreshListener {
                uiViewModel.apply {
                    // The flags are set before the callback runs, so the collectors above already
                    // see a refresh in progress when the refresh work starts.
                    setFirstRequest(false)
                    setRefreshing(true)
                }
                uiViewModel.onRefreshListener?.invoke()
            }
            setOnLoadMoreListener {
                // The loading flag is raised before the callback is invoked, as with refresh.
                uiViewModel.setLoadingMore(true)
                uiViewModel.onLoadMoreListener?.invoke()
            }
        }
    }

}
