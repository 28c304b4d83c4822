package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public abstract class DefaultValues
{
    /**
     * The default click-name config: Kotlin's shared empty map (ids are added at run time through
     * ClickTrackerViewModel.register/registerBatch).
     */
    public static Map defaults = MapsKt.emptyMap();
}
