package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Single-method predicate over a MenuItemImpl, so a lambda can implement it.
 */
public interface MessageFilter {
    boolean matches(MenuItemImpl message);
}
