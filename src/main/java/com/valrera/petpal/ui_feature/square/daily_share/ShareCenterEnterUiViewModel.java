/*
 * Keeps the tab titles in a mutable state flow seeded with two defaults and exposes only a
 * read-only wrapper, so titles change just through setTabTitles or updateTabTitles; it also holds
 * one settable listener.
 */
package com.valrera.petpal.ui_feature.square.daily_share;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.ArraysKt;
import unnamed.ReadOnlyInstallStateFlow;
import unnamed.ShareCenterEnterListener;
import unnamed.StateHolders;
import unnamed.StateFlowImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * desc ：分享中心入口的ViewModel，持有tab标题和监听器
 */
public final class ShareCenterEnterUiViewModel extends ViewModel {


    private final MutableStateFlow tabTitlesState = StateHolders.create(ArraysKt.asList(new String[]{"最新", "最热"}));



    public final StateFlow getTabTitles() {
        return tabTitles;
    }

    /**
     * Must stay below tabTitlesState: field initializers run in textual order, so declared above
     * it the wrapper would receive null.
     */
    private final StateFlow tabTitles = new ReadOnlyInstallStateFlow(tabTitlesState);

    private ShareCenterEnterListener listener;

    public final ShareCenterEnterListener getListener() {
        return listener;
    }

    public final void setListener(ShareCenterEnterListener listener) {
        this.listener = listener;
    }

    public final void setTabTitles(List<String> list) {
        ((StateFlowImpl) tabTitlesState).updateState(null, list);
    }

    public final void updateTabTitles(List<String> list) {
        // For example, a state holding two titles ignores a three-item list entirely, while
        // setTabTitles replaces the list whatever its size; a null list throws at size().
        if (list.size() == ((List) ((StateFlowImpl) tabTitlesState).getValue()).size()) {//只更新标题内容，tab数量不变
            ((StateFlowImpl) tabTitlesState).updateState(null, list);
        }
    }

}
