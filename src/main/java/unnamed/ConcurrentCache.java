package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {

    public final ConcurrentHashMap entries;

    /**
     * Both branches create the same empty map, so the argument does not change behaviour.
     */
    public ConcurrentCache(int i) {
        switch (i) {
            case 1:
                this.entries = new ConcurrentHashMap();
                break;
            default:
                this.entries = new ConcurrentHashMap();
                break;
        }
    }
}
