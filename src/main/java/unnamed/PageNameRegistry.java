package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Page names for tracking, keyed by the fragment's class name. The application fills it once
 * when page tracking starts.
 */
public final class PageNameRegistry {

    public static volatile Map pageNames = Collections.emptyMap();

    private PageNameRegistry() {
    }
}
