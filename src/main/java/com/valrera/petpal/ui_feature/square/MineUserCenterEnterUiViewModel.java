/*
 * Holds the screen's tab titles as a StateFlow that starts with three entries. Callers read the
 * read-only view, and change it through setTabTitles, which always replaces the list, or
 * updateTabTitles, which replaces it only on a size match.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class MineUserCenterEnterUiViewModel extends ViewModel {

    private final kotlinx.coroutines.flow.MutableStateFlow _tabTitles;
    private final kotlinx.coroutines.flow.StateFlow tabTitles;

    public MineUserCenterEnterUiViewModel() {
        List<String> initTabTitles = kotlin.collections.CollectionsKt.listOf(new String[]{"笔记", "收藏", "草稿"});
        _tabTitles = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initTabTitles);
        // asStateFlow exposes a read-only view, so outside code can change the value only through
        // this class's setters.
        tabTitles = kotlinx.coroutines.flow.FlowKt.asStateFlow(_tabTitles);
    }

    public final kotlinx.coroutines.flow.StateFlow getTabTitles() {
        return tabTitles;
    }

    public final void setTabTitles(@NotNull List<String> titles) {
        _tabTitles.setValue(titles);
    }

    // 仅当标题数量一致时整体替换标题
    public final void updateTabTitles(@NotNull List<String> titles) {
        // Example: with the starting three titles, a two-item list is ignored and a three-item
        // list replaces them. The cast is needed because the raw flow's getValue returns Object.
        if (titles.size() != ((List<?>) _tabTitles.getValue()).size()) return;
        _tabTitles.setValue(titles);
    }
}
