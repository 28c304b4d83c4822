/*
 * Lookup table indexed by HxMessageContentType ordinal that gives TEXT the value 1 and IMAGE the
 * value 2; every other constant maps to 0.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.HxMessageContentType;

public abstract class MessageContentTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$valrera$petpal$core$entity$message$HxMessageContentType;

    // Maps enum ordinals to the case labels used by switches over HxMessageContentType
    static {
        int[] mapping = new int[HxMessageContentType.values().length];
        try {
            // NoSuchFieldError is swallowed, so a constant absent from the enum at run time just
            // leaves its slot at 0.
            mapping[HxMessageContentType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[HxMessageContentType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$valrera$petpal$core$entity$message$HxMessageContentType = mapping;
    }
}
