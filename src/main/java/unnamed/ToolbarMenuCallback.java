/*
 * Callback for menu events: one method for a changed menu item, one for a selected menu item.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import android.view.MenuItem;

public interface ToolbarMenuCallback {
    void onMenuItemChanged(MenuBuilder menuHolder, MenuItemImpl swipeConfig);

    void onMenuItemSelected(MenuBuilder menuHolder, MenuItem menuItem);
}
