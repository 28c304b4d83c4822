package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.entity.message.HxMessageContentType;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageRecallQueryType;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;

/**
 * Stateless recall rules, reached through INSTANCE.
 */
public final class MsgRecallRule {
    public static final MsgRecallRule INSTANCE;
    private static final Set<HxMessageContentType> privateChatSupportedTypeSet;

    private MsgRecallRule() {
    }

    /**
     * CHAT and GROUP_CHAT (the enum's only values) each yield a key; the default branch is the
     * exhaustive-when guard and throws NoWhenBranchMatchedException.
     */
    public static String buildRecallTimeCacheKey(MessageRecallQueryType recallTimeType, String groupId) {
        switch (recallTimeType) {
            case CHAT: return recallTimeType.getNetValue();
            // A null groupId is passed on as an empty string, so the key is always built from the
            // net value, "_" and an id.
            case GROUP_CHAT: return recallTimeType.getNetValue() + "_" + (groupId == null ? "" : groupId);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A message qualifies only when its HX message id fails the StringsKt.isBlank check, and then only if it
     * is a right-side item.
     */
    public static boolean canStartRecall(MessageChatItemUiEntity itemEntity) {
        if (!StringsKt.isBlank(itemEntity.getHxMessageId())) {
            return itemEntity.isRight();
        } else {
            return false;
        }
    }

    /**
     * Whether a content type may be recalled in a private chat; types missing from the set are
     * refused.
     */
    public static boolean isSupportedPrivateChatType(HxMessageContentType contentType) {
        return privateChatSupportedTypeSet.contains(contentType);
    }

    static {
        MsgRecallRule msgRecallRule;
        msgRecallRule = new MsgRecallRule();
        INSTANCE = msgRecallRule;
        // The five types allowed in private chat. Adding or removing one here directly changes
        // isSupportedPrivateChatType.
        privateChatSupportedTypeSet = SetsKt.setOf(new HxMessageContentType[]{HxMessageContentType.TEXT, HxMessageContentType.VOICE, HxMessageContentType.IMAGE, HxMessageContentType.MERGE_FORWARD, HxMessageContentType.GROUP_INVITE});
    }
}
