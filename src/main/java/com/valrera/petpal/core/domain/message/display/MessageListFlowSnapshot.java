/*
 * Captures one comparison between the cached source messages of a conversation and the UI items
 * built from them, for use as anomaly evidence. Companion.from derives stable keys for both lists
 * with separate fallback chains. It counts messages from other conversations, recalled messages
 * still shown, image items without any resource, blank display keys and repeated source keys, and
 * copies group-access values from an optional expected filter. The instance is immutable once
 * built. buildEvidenceText turns it into a one-line summary, and countSameUiKeyWith compares the
 * UI keys of two snapshots.
 */
package com.valrera.petpal.core.domain.message.display;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.huanxinmsg.Msg9QuoteCacheEntity;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.entity.message.HxMessageContentType;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageListExpectedFilterEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 消息列表流程快照：统计源消息与 UI 消息之间的关键差异。
 */
public final class MessageListFlowSnapshot {

    /**
     * At most this many keys per list are written into the evidence text.
     */
    private static final int MAX_KEY_SAMPLE_COUNT = 3;
    /**
     * Only this companion calls the private constructor, through the public marker constructor.
     */
    public static final Companion COMPANION = new Companion(null);

    private final int sourceCount;
    private final int uiCount;
    /**
     * Both key lists skip blank keys, so their sizes can be smaller than sourceCount and uiCount.
     */
    private final List<String> sourceKeys;
    private final List<String> uiKeys;
    /**
     * The four group-access values are all null when no expected filter was given.
     */
    private final Integer groupAccessHiddenCount;
    private final Boolean groupAccessIsJoined;
    private final Long groupAccessLastExitTimeMillis;
    private final Boolean groupAccessIsFreshCache;
    /**
     * Counts source messages that belong to another conversation or chat type. It stays 0 when the
     * target conversation id is blank or the chat type is UNKNOWN.
     */
    private final int crossMessageCount;
    private final int recalledResidualCount;
    private final int imageWithoutResourceCount;
    private final int blankStableKeyCount;
    private final int duplicatedStableKeyCount;
    /**
     * Derived in the constructor rather than passed in, so it always matches uiCount and the
     * hidden count.
     */
    private final int diagnosisUiCount;

    private MessageListFlowSnapshot(
            int sourceCount,
            int uiCount,
            List<String> sourceKeys,
            List<String> uiKeys,
            Integer groupAccessHiddenCount,
            Boolean groupAccessIsJoined,
            Long groupAccessLastExitTimeMillis,
            Boolean groupAccessIsFreshCache,
            int crossMessageCount,
            int recalledResidualCount,
            int imageWithoutResourceCount,
            int blankStableKeyCount,
            int duplicatedStableKeyCount
    ) {
        this.sourceCount = sourceCount;
        this.uiCount = uiCount;
        this.sourceKeys = sourceKeys;
        this.uiKeys = uiKeys;
        this.groupAccessHiddenCount = groupAccessHiddenCount;
        this.groupAccessIsJoined = groupAccessIsJoined;
        this.groupAccessLastExitTimeMillis = groupAccessLastExitTimeMillis;
        this.groupAccessIsFreshCache = groupAccessIsFreshCache;
        this.crossMessageCount = crossMessageCount;
        this.recalledResidualCount = recalledResidualCount;
        this.imageWithoutResourceCount = imageWithoutResourceCount;
        this.blankStableKeyCount = blankStableKeyCount;
        this.duplicatedStableKeyCount = duplicatedStableKeyCount;
        // UI items plus those hidden by group access. For example, 8 UI items with 2 hidden give
        // 10. Without a filter it equals uiCount.
        this.diagnosisUiCount = groupAccessHiddenCount != null
                ? uiCount + groupAccessHiddenCount
                : uiCount;
    }

    /**
     * The marker is ignored. This constructor only forwards to the private one so that the
     * companion can create instances.
     */
    public MessageListFlowSnapshot(
            int sourceCount,
            int uiCount,
            List sourceKeys,
            List uiKeys,
            Integer groupAccessHiddenCount,
            Boolean groupAccessIsJoined,
            Long groupAccessLastExitTimeMillis,
            Boolean groupAccessIsFreshCache,
            int crossMessageCount,
            int recalledResidualCount,
            int imageWithoutResourceCount,
            int blankStableKeyCount,
            int duplicatedStableKeyCount,
            DefaultConstructorMarker marker
    ) {
        this(sourceCount, uiCount, sourceKeys, uiKeys, groupAccessHiddenCount, groupAccessIsJoined,
                groupAccessLastExitTimeMillis, groupAccessIsFreshCache, crossMessageCount, recalledResidualCount,
                imageWithoutResourceCount, blankStableKeyCount, duplicatedStableKeyCount);
    }

    public final int getBlankStableKeyCount() {
        return blankStableKeyCount;
    }

    public final int getCrossMessageCount() {
        return crossMessageCount;
    }

    public final int getDiagnosisUiCount() {
        return diagnosisUiCount;
    }

    public final int getDuplicatedStableKeyCount() {
        return duplicatedStableKeyCount;
    }

    public final Integer getGroupAccessHiddenCount() {
        return groupAccessHiddenCount;
    }

    public final Boolean getGroupAccessIsFreshCache() {
        return groupAccessIsFreshCache;
    }

    public final Boolean getGroupAccessIsJoined() {
        return groupAccessIsJoined;
    }

    public final Long getGroupAccessLastExitTimeMillis() {
        return groupAccessLastExitTimeMillis;
    }

    public final int getImageWithoutResourceCount() {
        return imageWithoutResourceCount;
    }

    public final int getRecalledResidualCount() {
        return recalledResidualCount;
    }

    public final int getSourceCount() {
        return sourceCount;
    }

    public final List<String> getSourceKeys() {
        return sourceKeys;
    }

    public final int getUiCount() {
        return uiCount;
    }

    public final List<String> getUiKeys() {
        return uiKeys;
    }

    /**
     * It can be false while uiCount is positive, when every UI item resolved to a blank key.
     */
    public final boolean hasAnyUiKey() {
        return !uiKeys.isEmpty();
    }

    /**
     * Counts distinct keys present in both snapshots. For example, this [a, b, b] and other [b, c]
     * give 1, because duplicates collapse in the sets.
     */
    public final int countSameUiKeyWith(MessageListFlowSnapshot other) {
        Set<String> selfKeys = CollectionUtils.toSet(uiKeys);
        Set<String> otherKeys = CollectionUtils.toSet(other.uiKeys);
        // A mutable copy is used, so retainAll changes neither snapshot's key set.
        Set<String> sharedKeys = CollectionsKt.toMutableSet(selfKeys);
        sharedKeys.retainAll(otherKeys);
        return sharedKeys.size();
    }

    /**
     * Builds one line of evidence, such as
     * "reason#source=5/ui=4/sourceIds=a|b|c/uiIds=a|b/expectedGroupExit=none/diagnosisUi=4/cross=0".
     * It includes neither the recall, image, blank-key nor duplicate counts.
     */
    public final String buildEvidenceText(String fallbackReason) {
        // When no filter was given, the hidden count is written as "none" rather than 0, so the
        // two cases stay distinct.
        String groupAccessHiddenText =
                groupAccessHiddenCount == null ? "none" : groupAccessHiddenCount.toString();
        return fallbackReason
                + "#source=" + sourceCount
                + "/ui=" + uiCount
                + "/sourceIds=" + MessageListFlowSnapshot.COMPANION.buildKeyText(sourceKeys)
                + "/uiIds=" + MessageListFlowSnapshot.COMPANION.buildKeyText(uiKeys)
                + "/expectedGroupExit=" + groupAccessHiddenText
                + "/diagnosisUi=" + diagnosisUiCount
                + "/cross=" + crossMessageCount;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a snapshot in one pass per measure. Key resolution for the source and UI sides
         * differs, so the same message can map to different keys on each side.
         */
        public final MessageListFlowSnapshot from(
                String conversationId,
                HxChatType chatType,
                List<HxMessageCacheEntity> sourceMessages,
                List<MessageChatItemUiEntity> uiMessages,
                MessageListExpectedFilterEntity expectedFilter
        ) {
            // Blank keys are dropped instead of being added, so a message with no usable id leaves
            // no trace in sourceKeys.
            List<String> sourceKeys = new ArrayList<>();
            for (HxMessageCacheEntity message : sourceMessages) {
                String stableKey = resolveStableKey(message);
                if (StringsKt.isBlank(stableKey)) {
                    stableKey = null;
                }
                if (stableKey != null) {
                    sourceKeys.add(stableKey);
                }
            }
            List<String> uiKeys = new ArrayList<>();
            for (MessageChatItemUiEntity item : uiMessages) {
                String stableKey = resolveStableKey(item);
                if (StringsKt.isBlank(stableKey)) {
                    stableKey = null;
                }
                if (stableKey != null) {
                    uiKeys.add(stableKey);
                }
            }
            // All four group-access values are read only when a filter exists. Otherwise all stay
            // null, and diagnosisUiCount falls back to uiCount.
            Integer groupAccessHiddenCount = expectedFilter != null
                    ? Integer.valueOf(expectedFilter.getGroupAccessHiddenCount()) : null;
            Boolean groupAccessIsJoined = expectedFilter != null ? expectedFilter.getGroupAccessIsJoined() : null;
            Long groupAccessLastExitTimeMillis = expectedFilter != null
                    ? Long.valueOf(expectedFilter.getGroupAccessLastExitTimeMillis()) : null;
            Boolean groupAccessIsFreshCache = expectedFilter != null
                    ? Boolean.valueOf(expectedFilter.getGroupAccessIsFreshCache()) : null;
            int crossMessageCount = countCrossConversation(conversationId, chatType, sourceMessages);
            int recalledResidualCount = countRecalledDisplayResidualMessages(sourceMessages, uiMessages);
            // Counts IMAGE items whose three image sources are all blank.
            int imageWithoutResourceCount = 0;
            for (MessageChatItemUiEntity item : uiMessages) {
                if (isImageWithoutResource(item)) {
                    imageWithoutResourceCount++;
                    // The count only goes negative after an int overflow, and then it throws
                    // instead of returning a wrong count.
                    if (imageWithoutResourceCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Only the display key itself is checked here, not the fallback chain. An item with a
            // main id but a blank display key still counts.
            int blankStableKeyCount = 0;
            for (MessageChatItemUiEntity item : uiMessages) {
                if (StringsKt.isBlank(item.getStableDisplayKey())) {
                    blankStableKeyCount++;
                    if (blankStableKeyCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Duplicates are measured on the source keys only, not on the UI keys.
            int duplicatedStableKeyCount = countDuplicatedKeys(sourceKeys);
            return new MessageListFlowSnapshot(
                    sourceMessages.size(),
                    uiMessages.size(),
                    sourceKeys,
                    uiKeys,
                    groupAccessHiddenCount,
                    groupAccessIsJoined,
                    groupAccessLastExitTimeMillis,
                    groupAccessIsFreshCache,
                    crossMessageCount,
                    recalledResidualCount,
                    imageWithoutResourceCount,
                    blankStableKeyCount,
                    duplicatedStableKeyCount,
                    null
            );
        }

        /**
         * Writes up to the first three keys joined by "|". An empty list gives "empty".
         */
        private final String buildKeyText(List<String> keys) {
            String keyText = CollectionUtils.joinToString(
                    CollectionUtils.take(keys, MAX_KEY_SAMPLE_COUNT), "|", null, null, null, 62);
            return StringsKt.isBlank(keyText) ? "empty" : keyText;
        }

        /**
         * UI items fall back from main id to display key to Huanxin message id. They have no
         * client trace id step, and the last id is returned even when blank.
         */
        private final String resolveStableKey(MessageChatItemUiEntity item) {
            String stableKey = item.getMsgMainId();
            if (StringsKt.isBlank(stableKey)) {
                stableKey = item.getStableDisplayKey();
            }
            return StringsKt.isBlank(stableKey) ? item.getHxMessageId() : stableKey;
        }

        /**
         * Source messages add the client trace id as a third choice before the Huanxin message id.
         * This order matches the helper's key resolution for final display digests.
         */
        private final String resolveStableKey(HxMessageCacheEntity item) {
            String stableKey = item.getMsgMainId();
            if (StringsKt.isBlank(stableKey)) {
                stableKey = item.getStableDisplayKey();
            }
            if (StringsKt.isBlank(stableKey)) {
                stableKey = item.getClientTraceId();
            }
            return StringsKt.isBlank(stableKey) ? item.getHxMessageId() : stableKey;
        }

        /**
         * Counts extra copies rather than distinct repeated keys. For example, [a, b, a, a] gives
         * 4 − 2 = 2.
         */
        private final int countDuplicatedKeys(List<String> keys) {
            return keys.size() - CollectionUtils.toSet(keys).size();
        }

        private final int countCrossConversation(
                String conversationId,
                HxChatType chatType,
                List<HxMessageCacheEntity> sourceMessages
        ) {
            // Without a known target conversation and chat type, no message can be judged foreign,
            // so the result is 0.
            if (StringsKt.isBlank(conversationId) || chatType == HxChatType.UNKNOWN) {
                return 0;
            }
            int count = 0;
            for (HxMessageCacheEntity message : sourceMessages) {
                String messageConversationId = message.getConversationId();
                // Messages with no conversation id or an UNKNOWN type are skipped rather than
                // counted as foreign.
                if (StringsKt.isBlank(messageConversationId)
                        || message.getChatType() == HxChatType.UNKNOWN) {
                    continue;
                }
                // Both the id and the chat type must match. For target c1 as Chat, the messages
                // (c1, Chat), (c2, Chat), (c1, GroupChat) and (blank, Chat) give a count of 2.
                boolean sameConversation = Intrinsics.areEqual(
                        message.getConversationId(),
                        conversationId
                ) && message.getChatType() == chatType;
                if (!sameConversation) {
                    count++;
                    if (count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            return count;
        }

        /**
         * Counts recalled source messages whose key still appears among the non-system UI items,
         * which means they are still shown.
         */
        private final int countRecalledDisplayResidualMessages(
                List<HxMessageCacheEntity> sourceMessages,
                List<MessageChatItemUiEntity> uiMessages
        ) {
            // System items are left out first, so a system notice reusing a recalled message's key
            // does not count as residue.
            List<MessageChatItemUiEntity> nonSystemItems = new ArrayList<>();
            for (MessageChatItemUiEntity item : uiMessages) {
                if (item.getType() != HxMessageContentType.SYSTEM) {
                    nonSystemItems.add(item);
                }
            }
            List<String> uiKeyList = new ArrayList<>();
            for (MessageChatItemUiEntity item : nonSystemItems) {
                String stableKey = resolveStableKey(item);
                if (StringsKt.isBlank(stableKey)) {
                    stableKey = null;
                }
                if (stableKey != null) {
                    uiKeyList.add(stableKey);
                }
            }
            // A set makes each lookup independent of how often a key repeats in the UI.
            Set uiKeySet = CollectionUtils.toSet(uiKeyList);
            int count = 0;
            for (HxMessageCacheEntity message : sourceMessages) {
                // The source key is resolved with the source chain, which can pick the client
                // trace id. Such a key matches only if a UI item resolves to the same text.
                if (isRecalledSourceMessage(message) && uiKeySet.contains(resolveStableKey(message))) {
                    count++;
                    if (count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            return count;
        }

        /**
         * Only single- or group-chat, non-system messages whose quote has isRecall exactly TRUE
         * count. A null isRecall counts as not recalled.
         */
        private final boolean isRecalledSourceMessage(HxMessageCacheEntity message) {
            if (message.getChatType() != HxChatType.Chat && message.getChatType() != HxChatType.GroupChat) return false;
            if (message.getType() == HxMessageContentType.SYSTEM) return false;
            Msg9QuoteCacheEntity quote = message.getExtQuote();
            if (quote == null) return false;
            if (!Intrinsics.areEqual(quote.isRecall(), Boolean.TRUE)) return false;
            return true;
        }

        /**
         * Only IMAGE items count, and only when the local path, the OSS URL and the image URL are
         * all blank. Any one of them present excludes the item.
         */
        private final boolean isImageWithoutResource(MessageChatItemUiEntity item) {
            if (item.getType() != HxMessageContentType.IMAGE) return false;
            if (!StringsKt.isBlank(item.getExtImage().getLocalImagePath())) return false;
            if (!StringsKt.isBlank(item.getExtImage().getOssImageUrl())) return false;
            if (!StringsKt.isBlank(item.getExtImage().getImageUrl())) return false;
            return true;
        }
    }
}
