package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.TabConfig;

/**
 * Makes the bottom-bar item view of one tab (business_widget MultiTabWidget.setTabItemViewCreator):
 * context, list position, the tab's config and the layout params the bar gives every item. The
 * returned item must be a View to be added to the bar.
 */
public interface TabItemViewCreator {
    CardTabView create(Context context, int position, TabConfig config, LinearLayout.LayoutParams layoutParams);
}
