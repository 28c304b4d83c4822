/*
 * Connects the SmartRefreshLayout's pull-down and pull-up gestures to coroutines launched in the
 * lifecycle scope that AppUtils gives for the fragment's view lifecycle owner. Refresh, load-more
 * and the setup step each launch a GroupJoinProcessedListObserver, and the three launches differ
 * only in the integer they pass it. observeList separately launches a ProcessedItemsCollector with
 * the fragment's group join view model. The public static methods are how code outside the class
 * reaches the private helpers.
 */
package com.valrera.petpal.ui_feature.message_common.list;

import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.AppUtils;
import kotlinx.coroutines.BuildersKt;
import unnamed.DispatchRunnable2;
import unnamed.GroupJoinProcessedListObserver;
import unnamed.GroupJoinRefreshListener;
import unnamed.ProcessedItemsCollector;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 入群申请已处理列表 Fragment
 */
@AndroidEntryPoint
public final class GroupJoinApplicationProcessedListFragment extends Hilt_GroupJoinApplicationProcessedListFragment {

    /**
     * These public forwarders exist because the helpers they call are private, and code in other
     * top-level classes cannot reach private members.
     */
    public static void onRefreshListener(GroupJoinApplicationProcessedListFragment fragment, RefreshLayout layout) {
        refreshProcessedList(fragment, layout);
    }

    public static void triggerAutoRefresh(GroupJoinApplicationProcessedListFragment fragment) {
        autoRefreshLayout(fragment);
    }

    public static void onLoadMoreListener(GroupJoinApplicationProcessedListFragment fragment, RefreshLayout layout) {
        loadMoreProcessedList(fragment, layout);
    }

    /**
     * getViewLifecycleOwner throws IllegalStateException when the fragment has no view, before the
     * view is created or after it is destroyed, so this may only run while the view exists.
     */
    private static final void refreshProcessedList(GroupJoinApplicationProcessedListFragment fragment, RefreshLayout layout) {
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        BuildersKt.launch(AppUtils.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GroupJoinProcessedListObserver(fragment, null, 0));
    }

    /**
     * This is the same launch as refreshProcessedList except that the observer gets 1 instead of
     * 0. Nothing here stops a refresh and a load-more from running at the same time.
     */
    private static final void loadMoreProcessedList(GroupJoinApplicationProcessedListFragment fragment, RefreshLayout layout) {
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        BuildersKt.launch(AppUtils.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GroupJoinProcessedListObserver(fragment, null, 1));
    }

    private static final void autoRefreshLayout(GroupJoinApplicationProcessedListFragment fragment) {
        // autoRefresh starts a refresh as if the user had pulled down, which fires the
        // OnRefreshListener installed in setupSwipeRefresh.
        fragment.getBinding().swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void observeList() {
        // The view model is fetched on the calling thread and handed to the collector's
        // constructor.
        GroupJoinApplicationUIViewModel viewModel = getGroupJoinApplicationUIViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        BuildersKt.launch(AppUtils.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ProcessedItemsCollector(this, viewModel, null));
    }

    @Override
    public void setupSwipeRefresh() {
        // The listeners must be in place before the post below schedules the automatic refresh, or
        // that refresh would have no handler.
        SmartRefreshLayout refreshLayout = getBinding().swipeRefreshLayout;
        
        // 设置下拉刷新监听
        refreshLayout.setOnRefreshListener(new GroupJoinRefreshListener(this));
        // 设置上拉加载监听
        refreshLayout.setOnLoadMoreListener(new GroupJoinRefreshListener(this));
        // Both gestures are switched on explicitly, so the listeners above fire whatever the
        // layout was set to before.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // This launch runs on every setupSwipeRefresh call, independent of any gesture. It uses
        // the same view-lifecycle scope as the gesture launches.
        BuildersKt.launch(AppUtils.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GroupJoinProcessedListObserver(this, null, 3));

        // 布局完成后触发一次自动刷新
        getBinding().swipeRefreshLayout.post(new DispatchRunnable2(this, 20));
    }
}
