/*
 * Builds a lookup from each FileSendStatus ordinal to a switch case number: SENDING 1, SUCCESS 2,
 * FAILED 3, UNKNOWN 4.
 */
package unnamed;

import com.valrera.petpal.core.entity.huanxinmsg.FileSendStatus;

public abstract class FileSendStatusSwitchMap {
    public static final int[] $SwitchMap$com$valrera$petpal$core$entity$huanxinmsg$FileSendStatus;

    static {
        // Constants missing at runtime are skipped.
        int[] ordinals = new int[FileSendStatus.values().length];
        try {
            ordinals[FileSendStatus.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FileSendStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FileSendStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FileSendStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valrera$petpal$core$entity$huanxinmsg$FileSendStatus = ordinals;
    }
}
