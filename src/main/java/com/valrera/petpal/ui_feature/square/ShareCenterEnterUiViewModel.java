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
    /**
     * Starts with exactly two titles. updateTabTitles keeps that count, so only setTabTitles can
     * change it.
     */
    private final l7.a0_2 _tabTitles = l7.h0.c(m6.k_2.V(new String[]{"最新", "最热"}));
    private final l7.j0_2 tabTitles = new l7.b0_2((l7.l0_2) _tabTitles);

    @Inject
    public ShareCenterEnterUiViewModel() {
    }

    public final l7.j0_2 getTabTitles() {
        return tabTitles;
    }

    public final void setTabTitles(List<String> titles) {
        ((l7.l0_2) _tabTitles).j(null, titles);
    }

    /**
     * A list whose size differs from the current one is ignored without notice. A null list throws
     * here.
     */
    public final void updateTabTitles(List<String> titles) {
        if (titles.size() == ((List) ((l7.l0_2) _tabTitles).getValue()).size()) {
            ((l7.l0_2) _tabTitles).j(null, titles);
        }
    }
}
