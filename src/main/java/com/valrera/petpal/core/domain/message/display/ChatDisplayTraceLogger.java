/*
 * Builds and prints trace lines for the chat display path, but only for two reasons: first-page
 * loading and appending incoming messages. Callers summarize a message list with buildRangeDesc,
 * which reports its size and its earliest and latest entries by timestamp. They then pass that
 * text to log, which drops every call whose reason is not one of the two.
 */
package com.valrera.petpal.core.domain.message.display;

import androidx.annotation.NonNull;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.message.HxChatType;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PplogHelper;

/**
 * 文件说明：聊天展示链路统一日志输出，只在首屏读取和收包追加时打印连贯轨迹。
 * 功能：提供统一的日志开关判断和范围摘要拼装能力。
 */
public final class ChatDisplayTraceLogger {
    /**
     * Used both as the log tag and inside the message text, so each printed trace line carries
     * this tag twice.
     */
    private static final String TAG = "ChatMessageDisplayCoordinator";

    public static final ChatDisplayTraceLogger INSTANCE = new ChatDisplayTraceLogger();

    private ChatDisplayTraceLogger() {
    }

    /**
     * The match is exact and case-sensitive; any other reason, including a differently cased one,
     * suppresses output.
     */
    private static boolean shouldLog(@NonNull String reason) {
        return Intrinsics.areEqual(reason, "loadFirstPageOfflineFirst")
                || Intrinsics.areEqual(reason, "appendIncomingMessages");
    }

    @NonNull
    public static String buildRangeDesc(@NonNull List<HxMessageCacheEntity> messages) {
        // Returning early keeps first and last from being called on an empty list.
        if (messages.isEmpty()) {
            return "【empty】";
        }
        // Ordering by ascending timestamp makes first the oldest and last the newest entry,
        // whatever order the caller passed.
        List<HxMessageCacheEntity> sorted = CollectionUtils.sortedWith(messages, new Comparator<>() {
            @Override
            public int compare(HxMessageCacheEntity t1, HxMessageCacheEntity t2) {
                return ComparisonsKt.compareValues(t1.getTimestamp(), t2.getTimestamp());
            }
        });
        HxMessageCacheEntity first = CollectionUtils.first(sorted);
        HxMessageCacheEntity last = CollectionsKt.last(sorted);
        return "【size】" + messages.size()
                + "，【最早hxMessageId】" + first.getHxMessageId()
                + "，【最早ts】" + first.getTimestamp()
                + "，【最新hxMessageId】" + last.getHxMessageId()
                + "，【最新ts】" + last.getTimestamp()
                + "，【最新type】" + last.getType()
                + "，【最新from】" + last.getFrom();
    }

    public static void log(
            @NonNull String reason,
            @NonNull String functionName,
            @NonNull String conversationId,
            @NonNull HxChatType chatType,
            @NonNull String rangeDesc
    ) {
        // The caller has already built the range text by this point, so the filter saves only the
        // log call itself.
        if (!shouldLog(reason)) {
            return;
        }
        PplogHelper.info(TAG, "dbgtrace 函数（" + TAG + "），" + functionName
                + "，参数#reason: " + reason
                + "，参数#conversationId: " + conversationId
                + "，参数#chatType: " + chatType
                + "，" + rangeDesc);
    }
}
