package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Loads a tab icon from a URL for the navigation bar (MultiTabWidget/BaseTabItemView); the same role as
 * IUrlIconLoader of the other navigation bar version: onSuccess gets the Drawable, onFailure lets the tab fall back to
 * its local icons.
 */
public interface UrlIconLoader {
    void loadUrlIcon(String url, Function1 onSuccess, Function0 onFailure);
}
