/*
 * Only TEXT, IMAGE and VOICE, matched by ordinals 0 to 2, support read receipts, and inserting a
 * constant ahead of them in HxMessageContentType would shift this check.
 */
package com.valrera.petpal.core.entity.message;

public final class HxMessageReadReceiptHelperKt {

    public static final boolean isSupportMessageReadReceipt(HxMessageContentType hxMessageContentType) {
        switch (hxMessageContentType.ordinal()) {
            case 0: //TEXT
            case 1: //IMAGE
            case 2: //VOICE
                return true;
            default:
                return false;
        }
    }
}
