package unnamed;

import java.util.List;

/**
 * A Flow that also exposes its current items directly through getItems.
 */
public abstract interface ItemListSource extends Flow {
    abstract List getItems();
}
