package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the tab titles as observable state. It starts with three titles in a fixed order.
 */
@HiltViewModel
public final class MineUserCenterEnterUiViewModel extends ViewModel {

    private final l7.a0_2 _tabTitles;
    private final l7.j0_2 tabTitles;

    public MineUserCenterEnterUiViewModel() {
        List<String> initTabTitles = m6.k_2.V(new String[]{"笔记", "收藏", "草稿"});
        _tabTitles = l7.h0.c(initTabTitles);
        tabTitles = new l7.b0_2((l7.l0_2) _tabTitles);
    }

    public final l7.j0_2 getTabTitles() {
        return tabTitles;
    }

    /**
     * Replaces the titles without any size check, unlike updateTabTitles.
     */
    public final void setTabTitles(@NotNull List<String> titles) {
        ((l7.l0_2) _tabTitles).j(null, titles);
    }

    // 仅当标题数量一致时整体替换标题
    public final void updateTabTitles(@NotNull List<String> titles) {
        // A list of a different length is silently ignored, so the tab count fixed at construction
        // stays three.
        if (titles.size() != ((List<?>) ((l7.l0_2) _tabTitles).getValue()).size()) return;
        ((l7.l0_2) _tabTitles).j(null, titles);
    }
}
