/*
 * ViewModel that owns one raw LinkedHashMap, created empty, which callers read and fill directly.
 */
package unnamed;

import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModel;

public final class CachedEntryMap extends ViewModel {
    public final LinkedHashMap cache;

    public CachedEntryMap() {
        this.cache = new LinkedHashMap();
    }
}
