/*
 * A Flow that also hands out its current items as a List through getItems.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public abstract interface ItemListSource extends Flow {
    abstract List getItems();
}
