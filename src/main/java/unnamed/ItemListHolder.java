/*
 * Wraps a single mutable list of untyped items that callers fill and read directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder {
    public final ArrayList<Object> items = new ArrayList<>();
}
