/*
 * Contract a tab cell meets: click callback, config with icon loader, selection, and badge text
 * and colors.
 */
package com.valrera.petpal.os.widget.naviagtionbar.core;

import kotlin.jvm.functions.Function1;

public interface ITabItem {
    void setOnCardClickListener(Function1<? super Integer, kotlin.Unit> listener);

    void setCardConfig(TabConfig config, IUrlIconLoader iconLoader);

    void setCardSelected(boolean selected);

    void setBadge(String text, boolean isVisible);

    void setBadgeBackgroundColor(int color);

    void setBadgeTextColor(int color);
}
