/*
 * Callback for a TabLayout tab being selected, unselected or selected again.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public interface TabSelectionListener {

    void onTabReselected(TabLayout.Tab tab);

    void onTabSelected(TabLayout.Tab tab);

    void onTabUnselected(TabLayout.Tab tab);
}
