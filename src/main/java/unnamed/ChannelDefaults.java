package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class ChannelDefaults {

    /**
     * Holds channel sizing defaults; the buffer falls back to 64 when the property is unset.
     */
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    // Default channel buffer size, overridable through a system property and kept within [1, 2147483646].
    public static final int DEFAULT_BUFFER = (int) SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
