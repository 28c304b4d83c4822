package com.valrera.petpal.ui_feature.square.daily_share;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.CollectionsHelper;
import unnamed.ReadOnlyInstallStateFlow;
import unnamed.ShareCenterEnterListener;
import unnamed.StateHolders;
import unnamed.bi4;
import unnamed.m43;
import unnamed.zh4;

/**
 * desc ：分享中心入口的ViewModel，持有tab标题和监听器
 */
public final class ShareCenterEnterUiViewModel extends BaseViewModel {


    /**
     * Starts with two tabs, newest then hottest, and this count is what updateTabTitles checks
     * against.
     */
    private final m43 tabTitlesState = StateHolders.create(CollectionsHelper.asList(new String[]{"最新", "最热"}));



    public final zh4 getTabTitles() {
        return tabTitles;
    }

    /**
     * Keep this below tabTitlesState: field initializers run in text order, so moving it up would
     * wrap a null holder.
     */
    private final zh4 tabTitles = new ReadOnlyInstallStateFlow(tabTitlesState);

    private ShareCenterEnterListener listener;

    public final ShareCenterEnterListener getListener() {
        return listener;
    }

    public final void setListener(ShareCenterEnterListener listener) {
        this.listener = listener;
    }

    /**
     * Takes any list, including one of a different length, so it can change the tab count.
     */
    public final void setTabTitles(List<String> list) {
        ((bi4) tabTitlesState).k(null, list);
    }

    /**
     * A list of another size is ignored, e.g. three titles against two tabs changes nothing; a
     * null list throws NullPointerException.
     */
    public final void updateTabTitles(List<String> list) {
        if (list.size() == ((List) ((bi4) tabTitlesState).getValue()).size()) {//只更新标题内容，tab数量不变
            ((bi4) tabTitlesState).k(null, list);
        }
    }

}
