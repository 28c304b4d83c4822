package com.valrera.petpal.os.widget.naviagtionbar.core;

import y6.l_2;

/**
 * Contract for one tab view: click callback, config, selection state and badge.
 */
public interface ITabItem {
    void setOnCardClickListener(l_2 listener);

    void setCardConfig(TabConfig config, IUrlIconLoader iconLoader);

    void setCardSelected(boolean selected);

    void setBadge(String text, boolean isVisible);

    void setBadgeBackgroundColor(int color);

    void setBadgeTextColor(int color);
}
