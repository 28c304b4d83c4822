/*
 * The table is built once in the static initializer. SENDING, SUCCESS, FAILED and UNKNOWN receive
 * case numbers 1 to 4, in that order.
 */
package unnamed;

import com.valrera.petpal.core.entity.huanxinmsg.FileSendStatus;

// Maps each FileSendStatus ordinal to its switch case index
public abstract class FileSendStatusMapping {
    /**
     * Slots for constants not listed stay 0. Each assignment sits in its own try, so a missing
     * constant leaves only its own slot at 0.
     */
    public static final int[] $SwitchMap$com$valrera$petpal$core$entity$huanxinmsg$FileSendStatus;

    static {
        int[] iArr = new int[FileSendStatus.values().length];
        try {
            iArr[FileSendStatus.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FileSendStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FileSendStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FileSendStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$valrera$petpal$core$entity$huanxinmsg$FileSendStatus = iArr;
    }
}
