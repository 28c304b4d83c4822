/*
 * A Hilt view model that holds the page's tab titles in a read-only state flow, which starts with
 * three default titles. Writes go through the private mutable flow.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

@HiltViewModel
public final class MeUserEnterUiViewModel extends ViewModel {

    private final kotlinx.coroutines.flow.MutableStateFlow _tabTitles = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.listOf(new String[]{"笔记", "收藏", "草稿"}));
    private final kotlinx.coroutines.flow.StateFlow tabTitles = kotlinx.coroutines.flow.FlowKt.asStateFlow(_tabTitles);

    public final kotlinx.coroutines.flow.StateFlow getTabTitles() {
        return tabTitles;
    }

    public final void setTabTitles(List<String> titles) {
        _tabTitles.setValue(titles);
    }

    /**
     * Replaces the titles only when the count matches the current list, so with three titles held,
     * a two-item list is silently ignored; setTabTitles has no such check.
     */
    public final void updateTabTitles(List<String> titles) {

        if (titles.size() == ((List<?>) _tabTitles.getValue()).size()) {
            _tabTitles.setValue(titles);
        }
    }
}
