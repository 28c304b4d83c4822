/*
 * Maps each HxMessageContentType ordinal to a case number, from 1 for TEXT through 11 for
 * MERGE_FORWARD, so switch code can branch on the array instead of on the enum.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.HxMessageContentType;

public abstract class MessageContentTypeSwitchMap {
    public static final int[] $SwitchMap$com$valrera$petpal$core$entity$message$HxMessageContentType;

    static {
        // The array is sized by the enum's value count at run time. Ordinals not assigned below
        // stay 0, which matches no case.
        int[] iArr = new int[HxMessageContentType.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only its own slot at 0 and the others still fill.
        try {
            iArr[HxMessageContentType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[HxMessageContentType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[HxMessageContentType.FILE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[HxMessageContentType.VOICE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[HxMessageContentType.FEED_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[HxMessageContentType.USER_CARD.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[HxMessageContentType.WIKI.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[HxMessageContentType.WORK.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[HxMessageContentType.GOODS.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[HxMessageContentType.GROUP_INVITE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[HxMessageContentType.MERGE_FORWARD.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$valrera$petpal$core$entity$message$HxMessageContentType = iArr;
    }
}
