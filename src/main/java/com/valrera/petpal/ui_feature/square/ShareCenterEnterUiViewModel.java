/*
 * Holds the pager's tab titles in a StateFlow that starts with two titles. Callers observe
 * getTabTitles, a read-only view of the same flow. setTabTitles replaces the list unconditionally,
 * while updateTabTitles replaces it only when the tab count stays the same.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment级ViewModel - Tab管理
 */
@HiltViewModel
public final class ShareCenterEnterUiViewModel extends ViewModel {
    private final kotlinx.coroutines.flow.MutableStateFlow _tabTitles = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.listOf(new String[]{"最新", "最热"}));
    private final kotlinx.coroutines.flow.StateFlow tabTitles = kotlinx.coroutines.flow.FlowKt.asStateFlow(_tabTitles);

    @Inject
    public ShareCenterEnterUiViewModel() {
    }

    public final kotlinx.coroutines.flow.StateFlow getTabTitles() {
        return tabTitles;
    }

    public final void setTabTitles(List<String> titles) {
        _tabTitles.setValue(titles);
    }

    public final void updateTabTitles(List<String> titles) {
        // Example: with two current titles, a two-item list is applied and a three-item list is
        // silently dropped. A null list throws NullPointerException on size(), and StateFlow emits
        // nothing when the new list equals the current one.
        if (titles.size() == ((List) _tabTitles.getValue()).size()) {
            _tabTitles.setValue(titles);
        }
    }
}
