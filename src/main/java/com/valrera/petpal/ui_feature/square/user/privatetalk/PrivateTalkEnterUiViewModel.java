/*
 * Holds the tab titles and a back-click callback for a tabbed screen. The titles live in a private
 * MutableStateFlow exposed as a StateFlow that is the same object. The callback is a plain field
 * with no flow behind it.
 */
package com.valrera.petpal.ui_feature.square.user.privatetalk;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.BackClickCallback;
import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class PrivateTalkEnterUiViewModel extends ViewModel {

    private BackClickCallback listener;

    /**
     * Starts with two fixed titles, chat and follow, in that order. setTabTitles can replace them
     * with a list of any length.
     */
    private final MutableStateFlow<List<String>> _tabTitles = ContextStateChecks.create(CollectionsKt.listOf(new String[]{"聊天", "关注"}));
    private final StateFlow<List<String>> tabTitles = _tabTitles;

    public PrivateTalkEnterUiViewModel() {
    }

    public final BackClickCallback getListener() {
        return this.listener;
    }

    public final StateFlow<List<String>> getTabTitles() {
        return this.tabTitles;
    }

    /**
     * Only stores the callback, which stays null until this is called.
     */
    public final void setListener(BackClickCallback closeCallback) {
        this.listener = closeCallback;
    }

    /**
     * Writes by casting to StateFlowImpl, so the create factory must return that type or a
     * ClassCastException follows.
     */
    public final void setTabTitles(List<String> tabTitles) {
        ((StateFlowImpl) this._tabTitles).updateState(null, tabTitles);
    }
}
