/*
 * Lookup table from VocalizationTalkNetworkStatusType ordinals to case numbers used by switch
 * statements. The four listed constants get 1 to 4, and any other constant keeps 0.
 */
package unnamed;

import com.valrera.petpal.core.entity.vocalization.VocalizationTalkNetworkStatusType;

public abstract class VocalizationNetworkStatusSwitchMap {
    public static final int[] $SwitchMap$com$valrera$petpal$core$entity$vocalization$VocalizationTalkNetworkStatusType;

    static {
        // The array is sized from values(), so every constant has a slot. A constant not listed
        // below reads 0.
        int[] iArr = new int[VocalizationTalkNetworkStatusType.values().length];
        // Each assignment has its own try block, so a constant missing at run time throws
        // NoSuchFieldError that only leaves its own slot at 0.
        try {
            iArr[VocalizationTalkNetworkStatusType.NETWORK_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VocalizationTalkNetworkStatusType.OSS_UPLOAD_FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[VocalizationTalkNetworkStatusType.UPLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[VocalizationTalkNetworkStatusType.REQUESTING.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$valrera$petpal$core$entity$vocalization$VocalizationTalkNetworkStatusType = iArr;
    }
}
