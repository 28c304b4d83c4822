// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout; not served by Maven Central).
// Remembers which rows (by key) are open across view recycling; with openOnlyOne, opening one
// row closes the others.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openKeys = new HashSet<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(final SwipeRevealLayout layout, final String key) {
        layouts.values().remove(layout);
        layouts.put(key, layout);
        layout.openListener = null;
        if (openKeys.contains(key)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.openListener = (opened, open) -> {
            if (!open) {
                openKeys.remove(key);
                return;
            }
            if (openOnlyOne) {
                for (Map.Entry<String, SwipeRevealLayout> e : layouts.entrySet()) {
                    if (e.getValue() != opened && e.getValue().isOpened()) {
                        e.getValue().close(true);
                    }
                }
                openKeys.clear();
            }
            openKeys.add(key);
        };
    }
}
