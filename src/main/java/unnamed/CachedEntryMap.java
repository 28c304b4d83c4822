package unnamed;

import java.util.LinkedHashMap;

public final class CachedEntryMap extends BaseViewModel {
    /**
     * Created empty for each instance. Iteration follows insertion order.
     */
    public final LinkedHashMap cache;

    public CachedEntryMap() {
        this.cache = new LinkedHashMap();
    }
}
