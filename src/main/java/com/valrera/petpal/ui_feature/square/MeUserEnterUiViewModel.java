package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

@HiltViewModel
public final class MeUserEnterUiViewModel extends ViewModel {

    /**
     * Starts with three titles. getTabTitles exposes only the i7.b0_2 wrapper, while writes go
     * through _tabTitles.
     */
    private final i7.a0_2 _tabTitles = i7.h0.c(j6.k_2.M(new String[]{"笔记", "收藏", "草稿"}));
    private final i7.j0_2 tabTitles = new i7.b0_2((i7.l0_2) _tabTitles);

    public final i7.j0_2 getTabTitles() {
        return tabTitles;
    }

    /**
     * Replaces the titles whatever the list size.
     */
    public final void setTabTitles(List<String> titles) {
        i7.l0_2 mutableTitles = (i7.l0_2) _tabTitles;
        mutableTitles.j(null, titles);
    }

    public final void updateTabTitles(List<String> titles) {

        // Keeps the tab count fixed. With three current titles, a two-item list is silently
        // ignored, and a null list throws NullPointerException.
        if (titles.size() == ((List<?>) ((i7.l0_2) _tabTitles).getValue()).size()) {
            i7.l0_2 mutableTitles = (i7.l0_2) _tabTitles;
            mutableTitles.j(null, titles);
        }
    }
}
