package unnamed;

import androidx.core.view.MenuProvider;

/**
 * Host that MenuProvider instances are added to and removed from.
 */
public interface MenuProviderHost {
    void addMenuProvider(MenuProvider provider);

    void removeMenuProvider(MenuProvider provider);
}
