package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The ten tables of tracking page names (fragment class name -> page name) that MyApplication
 * merges into PageNameRegistry.pageNames. The names themselves are not in this tree, so every
 * table is empty: pages without a name are simply not tracked (TrackHost skips them).
 */
public final class PageNameTables {
    public static final Map<String, String> firstPages = Collections.emptyMap();
    public static final Map<String, String> secondPages = Collections.emptyMap();
    public static final Map<String, String> thirdPages = Collections.emptyMap();
    public static final Map<String, String> fourthPages = Collections.emptyMap();
    public static final Map<String, String> fifthPages = Collections.emptyMap();
    public static final Map<String, String> sixthPages = Collections.emptyMap();
    public static final Map<String, String> seventhPages = Collections.emptyMap();
    public static final Map<String, String> eighthPages = Collections.emptyMap();
    public static final Map<String, String> ninthPages = Collections.emptyMap();
    public static final Map<String, String> tenthPages = Collections.emptyMap();

    private PageNameTables() {
    }
}
