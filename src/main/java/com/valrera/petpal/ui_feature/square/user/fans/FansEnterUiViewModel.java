/*
 * Holds a BackClickListener slot and a tab title list in a MutableStateFlow. The list starts with
 * two default titles and is exposed read-only through getTabTitles.
 */
package com.valrera.petpal.ui_feature.square.user.fans;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.BackClickListener;
import unnamed.StateFlowImpl;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ContextStateChecks;
import kotlinx.coroutines.flow.StateFlow;

public final class FansEnterUiViewModel extends ViewModel {
    private BackClickListener listener;
    private final MutableStateFlow _tabTitles = ContextStateChecks.mutableStateFlow(CollectionsKt.listOf(new String[]{"粉丝", "关注"}));
    private final StateFlow<List<String>> tabTitles = this._tabTitles;

    public final BackClickListener getListener() {
        return this.listener;
    }

    public final StateFlow<List<String>> getTabTitles() {
        return this.tabTitles;
    }

    public final void setListener(BackClickListener backClickListener) {
        this.listener = backClickListener;
    }

    /**
     * Hands the whole new list to updateState, whereas the sell-center view model rewrites only
     * the second title; the list's size is not checked.
     */
    public final void setTabTitles(List<String> list) {
        ((StateFlowImpl) this._tabTitles).updateState(null, list);
    }
}
