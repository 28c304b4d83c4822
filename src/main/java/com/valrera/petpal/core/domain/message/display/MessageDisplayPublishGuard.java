/*
 * Decides whether to refuse a DB snapshot publish that would sharply shrink the shown window
 * without an explicit reason. shouldRejectSharpSnapshotDrop runs a chain of early exits on the
 * mode, the reason text, the list sizes and the conversation identity. Only a snapshot that passes
 * all of them is then judged by whether it is empty or by the window size.
 */
package com.valrera.petpal.core.domain.message.display;

import androidx.annotation.NonNull;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.message.MessageDisplayPublishModeEntity;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 文件说明：消息展示发布保护器，负责拦截可疑的快照缩窗发布。
 * 功能：同一会话的 DB 快照缩小到当前窗口一半及以下、且原因不是删除/撤回/清空时，
 * 若快照为空或当前窗口不少于 80 条，则拒绝发布。
 */
public final class MessageDisplayPublishGuard {
    private static final int MIN_BASE_SIZE = 80;
    private static final int SHRINK_RATIO = 2;

    public static final MessageDisplayPublishGuard INSTANCE = new MessageDisplayPublishGuard();

    private MessageDisplayPublishGuard() {
    }

    private static boolean isDifferentConversation(
            @NonNull List<HxMessageCacheEntity> activeMessages,
            @NonNull List<HxMessageCacheEntity> incomingMessages
    ) {
        // Only the first item of each list is compared, and an empty list counts as the same
        // conversation.
        HxMessageCacheEntity activeSample = CollectionsKt.firstOrNull(activeMessages);
        if (activeSample == null) {
            return false;
        }
        HxMessageCacheEntity incomingSample = CollectionsKt.firstOrNull(incomingMessages);
        if (incomingSample == null) {
            return false;
        }
        return !Intrinsics.areEqual(activeSample.getConversationId(), incomingSample.getConversationId())
                || activeSample.getChatType() != incomingSample.getChatType();
    }

    private static boolean isExplicitShrinkReason(@NonNull String reason) {
        // Lowercasing with Locale.ROOT lets the case-sensitive contains calls match any casing;
        // for example, onDeleteMessage contains delete.
        String normalizedReason = reason.toLowerCase(Locale.ROOT);
        return StringsKt.contains(normalizedReason, "delete", false)
                || StringsKt.contains(normalizedReason, "recall", false)
                || StringsKt.contains(normalizedReason, "clear", false);
    }

    public static boolean shouldRejectSharpSnapshotDrop(
            @NonNull List<HxMessageCacheEntity> activeMessages,
            @NonNull List<HxMessageCacheEntity> incomingMessages,
            @NonNull MessageDisplayPublishModeEntity publishMode,
            @NonNull String reason
    ) {
        if (publishMode != MessageDisplayPublishModeEntity.DB_SNAPSHOT) {
            return false;
        }
        if (isExplicitShrinkReason(reason)) {
            return false;
        }
        if (activeMessages.isEmpty()) {
            return false;
        }
        // The publish goes ahead when the snapshot keeps more than half of the window; for
        // example, 100 active and 51 incoming pass here, while 100 and 50 go on to the next check.
        if (incomingMessages.size() * 2 > activeMessages.size()) {
            return false;
        }
        if (isDifferentConversation(activeMessages, incomingMessages)) {
            return false;
        }
        // For example, 100 active and 50 incoming is rejected, 60 and 30 is allowed, and 10 active
        // with an empty snapshot is rejected.
        return incomingMessages.isEmpty() || activeMessages.size() >= 80;
    }
}
