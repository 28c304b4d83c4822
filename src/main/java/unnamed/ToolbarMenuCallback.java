package unnamed;

import android.view.MenuItem;

/**
 * Callbacks for changes to, and selection of, menu items held by MenuHolder.
 */
public interface ToolbarMenuCallback {
    void onMenuItemChanged(MenuHolder menuHolder, SwipeConfig swipeConfig);

    void onMenuItemSelected(MenuHolder menuHolder, MenuItem menuItem);
}
