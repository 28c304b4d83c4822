package unnamed;

import com.valrera.petpal.core.entity.agent.PageType;

/**
 * Maps each PageType ordinal to a case number from 1 to 6 for a switch.
 */
public abstract class PageTypeMapping {
    public static final int[] $SwitchMap$com$valrera$petpal$core$entity$agent$PageType;

    static {
        int[] is = new int[PageType.values().length];
        // A constant missing at runtime is skipped, so its slot stays 0 and the switch falls to
        // its default.
        try {
            is[PageType.NUTRITIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageType.INQUIRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageType.MEDICATION_ADVICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageType.HEALTH_MANAGEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageType.COMMON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageType.STRESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valrera$petpal$core$entity$agent$PageType = is;
    }
}
