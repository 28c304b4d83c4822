package unnamed;

import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.TabConfig;

/**
 * A tab card of the bottom navigation bar (BaseTabItemView implements it): click listener, selected state, red dot
 * and the tab's configuration. The other navigation bar version calls the same role ITabItem.
 */
public interface CardTabView {
    void setOnCardClickListener(CardClickListener listener);

    void setCardSelected(boolean selected);

    void setRedDot(boolean visible);

    void applyConfig(TabConfig tabConfig);
}
